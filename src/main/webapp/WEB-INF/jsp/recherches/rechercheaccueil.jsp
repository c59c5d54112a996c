<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<c:set var="titre" value="Recherche d'attestations d'accueil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<form:form commandName="accueil" method="post" action="rechercheaccueil.action">
<fieldset><legend>Critères</legend>
  <label for="nomhebergeant">Nom de l'hébergeant</label> <form:input path="nomhebergeant"/><br>
  <label for="num">N° de l'attestation (0 : tous)</label> <form:input path="num"/> <form:errors path="num" cssClass="erreur"/><br>
  <label for="nocerfa">N° Cerfa</label> <form:input path="nocerfa"/><br>
  <label for="datedossier">Date du dossier (jj/mm/aaaa)</label> <form:input path="datedossier"/> <form:errors path="datedossier" cssClass="erreur"/><br>
  <label for="archive1">Inclure les dossiers archivés</label> <form:checkbox path="archive"/>
</fieldset>
<input type="submit" value="Rechercher"/>
</form:form>
<c:if test="${sessionScope.rechercheaccueil != null}">
<h2>Résultats</h2>
<display:table name="sessionScope.rechercheaccueil" uid="ligne" class="liste" pagesize="20" requestURI="rechercheaccueil.action"
    decorator="org.garrofen.web.displaytag.decorator.AccueilRechercheDecorator">
  <display:setProperty name="basic.msg.empty_list" value="Aucun dossier trouvé."/>
  <display:column property="num" title="N°"/>
  <display:column property="datedossier" title="Dossier du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="nomhebergeant" title="Hébergeant"/>
  <display:column title="Hébergé"><c:out value="${ligne.nomheberge} ${ligne.prenomheberge}"/></display:column>
  <display:column property="datedebutsejour" title="Séjour du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="datefinsejour" title="au" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="avis" title="Avis"/>
</display:table>
</c:if>
</body></html>
