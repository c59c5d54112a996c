<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Bordereau des attestations d'accueil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<jsp:useBean id="maintenant" class="java.util.Date"/>
<form method="post" action="bordereauaccueil.action">
<fieldset><legend>Bordereau</legend>
  <label for="dossier">Type</label> <select id="dossier" name="dossier">
  <c:forEach var="t" items="${type}"><option value="${t.key}"><c:out value="${t.value}"/></option></c:forEach>
  </select><br>
  <label for="annee">Année</label> <input type="number" min="0" id="annee" name="annee" value="<fmt:formatDate value='${maintenant}' pattern='yyyy'/>"/><br>
  <label for="nobordereau">N° du bordereau (vide : 1)</label> <input type="number" min="1" id="nobordereau" name="nobordereau"/><br>
  <input type="submit" value="Afficher"/>
</fieldset>
</form>
</body></html>
