<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<c:set var="titre" value="Recherche de plis d'huissier"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<form:form commandName="plis" method="post" action="rechercheplis.action">
<fieldset><legend>Critères</legend>
  <label for="nomdestinataire">Nom du destinataire</label> <form:input path="nomdestinataire"/><br>
  <label for="huissier.nomhuissier">Nom de l'huissier</label> <form:input path="huissier.nomhuissier"/><br>
  <label for="clepli">N° du pli (0 : tous)</label> <form:input path="clepli"/> <form:errors path="clepli" cssClass="erreur"/><br>
  <label for="datededepot">Date de dépôt (jj/mm/aaaa)</label> <form:input path="datededepot"/> <form:errors path="datededepot" cssClass="erreur"/><br>
  <label for="archive1">Inclure les plis archivés</label> <form:checkbox path="archive"/>
</fieldset>
<input type="submit" value="Rechercher"/>
</form:form>
<c:if test="${sessionScope.resultatplis != null}">
<h2>Résultats</h2>
<display:table name="sessionScope.resultatplis" uid="ligne" class="liste" pagesize="20" requestURI="rechercheplis.action"
    decorator="org.garrofen.web.displaytag.decorator.PlisRechercheDecorator">
  <display:setProperty name="basic.msg.empty_list" value="Aucun dossier trouvé."/>
  <display:column property="clepli" title="N°"/>
  <display:column title="N° dans l'année">${ligne.nodossierdansannee}/${ligne.annee}</display:column>
  <display:column property="datededepot" title="Déposé le" format="{0,date,dd/MM/yyyy HH:mm}"/>
  <display:column property="nomdestinataire" title="Destinataire"/>
  <display:column property="nomhuissier" title="Huissier"/>
  <display:column property="datederemise" title="Remis le" format="{0,date,dd/MM/yyyy HH:mm}"/>
</display:table>
</c:if>
</body></html>
