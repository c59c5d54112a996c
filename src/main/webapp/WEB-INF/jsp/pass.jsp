<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Passeport"/>
<%-- Same form as the CNI's, posted to pass.action, with the "Pièce pour" list. --%>
<c:set var="piece" value="pass"/>
<%@ include file="/WEB-INF/jsp/cni.jsp" %>
