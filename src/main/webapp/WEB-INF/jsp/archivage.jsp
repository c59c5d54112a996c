<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Archivage des dossiers"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p>Archive les dossiers de CNI, de passeport, d'attestation d'accueil, d'autorisation de sortie et les plis
remis, créés jusqu'à la date choisie. Les dossiers archivés ne sortent plus dans les recherches
que si la case « Inclure les dossiers archivés » est cochée.</p>
<c:if test="${archive != null}"><p><strong>Les dossiers jusqu'au <fmt:formatDate value="${archive}" pattern="dd/MM/yyyy"/> sont archivés.</strong></p></c:if>
<form method="post" action="archivage.action">
<fieldset><legend>Archiver</legend>
  <label for="date">Jusqu'au (jj/mm/aaaa)</label> <input type="text" id="date" name="date" value="<c:out value='${param.date}'/>"/>
  <c:if test="${erreur}"><span class="erreur">Saisissez une date au format jj/mm/aaaa.</span></c:if><br>
  <input type="submit" value="Archiver"/>
</fieldset>
</form>
</body></html>
