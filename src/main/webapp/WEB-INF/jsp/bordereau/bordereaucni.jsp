<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Form of the CNI slips; bordereaupass.jsp sets titre and piece="pass" and includes it. --%>
<c:if test="${empty piece}">
<c:set var="titre" value="Bordereaux des cartes nationales d'identité"/>
<c:set var="piece" value="cni"/>
</c:if>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<jsp:useBean id="maintenant" class="java.util.Date"/>
<p>Dernier bordereau de l'année :
<c:choose><c:when test="${date != null}">du <fmt:formatDate value="${date}" pattern="dd/MM/yyyy"/></c:when><c:otherwise>aucun</c:otherwise></c:choose></p>
<form:form method="post" action="bordereau${piece}.action">
<form:errors cssClass="erreur" element="p"/>
<fieldset><legend>Retrouver des bordereaux</legend>
  <label for="nomin">Du n°</label> <input type="number" min="0" id="nomin" name="nomin"/><br>
  <label for="nomax">au n°</label> <input type="number" min="0" id="nomax" name="nomax"/><br>
  <label for="annee">de l'année</label> <input type="number" min="0" id="annee" name="annee" value="<fmt:formatDate value='${maintenant}' pattern='yyyy'/>"/><br>
  <input type="submit" name="recherche" value="Rechercher"/>
</fieldset>
<fieldset><legend>Nouveaux bordereaux</legend>
  <input type="submit" name="creer" value="Créer les bordereaux des demandes en attente"/>
  <input type="submit" name="affiche" value="Réafficher les derniers bordereaux créés"/>
</fieldset>
</form:form>
</body></html>
