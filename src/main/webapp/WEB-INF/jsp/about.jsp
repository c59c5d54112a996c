<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="À propos"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p>Garrofen, gestion du service de l'état civil.</p>
<h2>Propriétés de la machine virtuelle Java</h2>
<table class="liste">
  <tr><th>Propriété</th><th>Valeur</th></tr>
  <c:forEach items="${jvm}" var="propriete">
  <tr><td><c:out value="${propriete.key}"/></td><td><c:out value="${propriete.value}"/></td></tr>
  </c:forEach>
</table>
</body></html>
