<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<c:set var="titre" value="Recherche d'autorisations de sortie"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<form:form commandName="enfant" method="post" action="rechercheaster.action">
<fieldset><legend>Critères</legend>
  <label for="nomenfant">Nom de l'enfant</label> <form:input path="nomenfant"/><br>
  <label for="parent.nomparent">Nom du parent</label> <form:input path="parent.nomparent"/><br>
  <label for="id">N° du dossier (0 : tous)</label> <form:input path="id"/> <form:errors path="id" cssClass="erreur"/><br>
  <label for="datedossier">Date du dossier (jj/mm/aaaa)</label> <form:input path="datedossier"/> <form:errors path="datedossier" cssClass="erreur"/><br>
  <label for="archive1">Inclure les dossiers archivés</label> <form:checkbox path="archive"/>
</fieldset>
<input type="submit" value="Rechercher"/>
</form:form>
<c:if test="${sessionScope.rechercheaster != null}">
<h2>Résultats</h2>
<display:table name="sessionScope.rechercheaster" uid="ligne" class="liste" pagesize="20" requestURI="rechercheaster.action"
    decorator="org.garrofen.web.displaytag.decorator.AsterRechercheDecorator">
  <display:setProperty name="basic.msg.empty_list" value="Aucun dossier trouvé."/>
  <display:column property="id" title="N°"/>
  <display:column property="datedossier" title="Dossier du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="enfant" title="Enfant"/>
  <display:column property="datedenaissance" title="Né(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="parent" title="Parent"/>
  <display:column property="datedebutsejour" title="Sortie du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="datefinsejour" title="au" format="{0,date,dd/MM/yyyy}"/>
</display:table>
</c:if>
</body></html>
