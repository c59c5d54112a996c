<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Form of the CNI registre; registrepass.jsp sets titre and piece="pass" and includes it. --%>
<c:if test="${empty piece}">
<c:set var="titre" value="Registre de délivrance des cartes nationales d'identité"/>
<c:set var="piece" value="cni"/>
</c:if>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<jsp:useBean id="maintenant" class="java.util.Date"/>
<p>Dernier bordereau de l'année :
<c:choose><c:when test="${date != null}">du <fmt:formatDate value="${date}" pattern="dd/MM/yyyy"/></c:when><c:otherwise>aucun</c:otherwise></c:choose></p>
<form:form method="post" action="registre${piece}.action">
<form:errors cssClass="erreur" element="p"/>
<fieldset><legend>Retrouver des pages du registre</legend>
  <label for="nomin">De la page</label> <input type="number" min="0" id="nomin" name="nomin"/><br>
  <label for="nomax">à la page</label> <input type="number" min="0" id="nomax" name="nomax"/><br>
  <label for="annee">de l'année</label> <input type="number" min="0" id="annee" name="annee" value="<fmt:formatDate value='${maintenant}' pattern='yyyy'/>"/><br>
  <input type="submit" name="recherche" value="Rechercher"/>
</fieldset>
<fieldset><legend>Nouvelles pages</legend>
  <input type="submit" name="creer" value="Inscrire au registre les titres revenus"/>
  <input type="submit" name="affiche" value="Réafficher les dernières pages créées"/>
</fieldset>
</form:form>
</body></html>
