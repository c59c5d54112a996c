<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<c:set var="titre" value="Recherche de recensements militaires"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<form:form commandName="recMil" method="post" action="rechercherecmil.action">
<fieldset><legend>Critères</legend>
  <label for="nomRec">Nom</label> <form:input path="nomRec"/><br>
  <label for="prenomRec">Prénom</label> <form:input path="prenomRec"/>
</fieldset>
<input type="submit" value="Rechercher"/>
</form:form>
<c:if test="${sessionScope.resultatRecMil != null}">
<h2>Résultats</h2>
<display:table name="sessionScope.resultatRecMil" uid="ligne" class="liste" pagesize="20" requestURI="rechercherecmil.action"
    decorator="org.garrofen.web.displaytag.decorator.RecMilRechercheDecorator">
  <display:setProperty name="basic.msg.empty_list" value="Aucun dossier trouvé."/>
  <display:column property="idRecensement" title="N°"/>
  <display:column property="nom" title="Nom prénom"/>
  <display:column property="dateNaissRec" title="Né(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="villeNaisRec" title="à"/>
  <display:column property="dateRecens" title="Recensé(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column title="Liste">${ligne.annee} - période ${ligne.periode}</display:column>
</display:table>
</c:if>
</body></html>
