<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="État civil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p>Menu (coming)</p>
</body></html>
