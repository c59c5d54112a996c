<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<%-- CNI search; recherchepass.jsp sets titre and piece="pass" and includes it. --%>
<c:if test="${empty piece}">
<c:set var="titre" value="Recherche de cartes nationales d'identité"/>
<c:set var="piece" value="cni"/>
</c:if>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<form:form commandName="cni" method="post" action="recherche${piece}.action">
<fieldset><legend>Critères</legend>
  <label for="nom">Nom</label> <form:input path="nom"/><br>
  <label for="numeroDemande">N° de demande</label> <form:input path="numeroDemande"/><br>
  <label for="dateDeNaissance">Date de naissance (jj/mm/aaaa)</label> <form:input path="dateDeNaissance"/> <form:errors path="dateDeNaissance" cssClass="erreur"/><br>
  <label for="dateCreation">Date de la demande</label> <form:input path="dateCreation"/> <form:errors path="dateCreation" cssClass="erreur"/><br>
  <label for="dateDeRemise">Date de remise</label> <form:input path="dateDeRemise"/> <form:errors path="dateDeRemise" cssClass="erreur"/><br>
  <label for="noBordereau">N° de bordereau (0 : tous)</label> <form:input path="noBordereau"/> <form:errors path="noBordereau" cssClass="erreur"/><br>
  <label for="cniRestituer1">Seulement les pièces restituées</label> <form:checkbox path="cniRestituer"/><br>
  <label for="archive1">Inclure les dossiers archivés</label> <form:checkbox path="archive"/>
</fieldset>
<input type="submit" value="Rechercher"/>
</form:form>
<c:if test="${sessionScope['recherche'+=piece] != null}">
<h2>Résultats</h2>
<display:table name="sessionScope.recherche${piece}" uid="ligne" class="liste" pagesize="20" requestURI="recherche${piece}.action"
    decorator="org.garrofen.web.displaytag.decorator.CniRechercheDecorator">
  <display:setProperty name="basic.msg.empty_list" value="Aucun dossier trouvé."/>
  <display:column property="id" title="N°"/>
  <display:column property="nom" title="Nom prénom"/>
  <display:column property="dateDeNaissance" title="Né(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="lieuDeNaissance" title="à"/>
  <display:column property="numeroDemande" title="N° de demande"/>
  <display:column property="dateCreation" title="Demande du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="noBordereau" title="Bordereau"/>
  <display:column property="dateDeRemise" title="Remise le" format="{0,date,dd/MM/yyyy}"/>
  <display:column title="Archive"><c:if test="${ligne.archive}">Archivé</c:if></display:column>
</display:table>
</c:if>
</body></html>
