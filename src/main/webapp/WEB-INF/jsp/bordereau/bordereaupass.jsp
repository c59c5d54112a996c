<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Bordereaux des passeports"/>
<c:set var="piece" value="pass"/>
<%@ include file="/WEB-INF/jsp/bordereau/bordereaucni.jsp" %>
