<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Page introuvable"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p class="erreur">La page demandée n'existe pas.</p>
<p><a href="<c:url value='/index.action'/>">Retour au menu</a></p>
</body></html>
