<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Registre de délivrance des passeports"/>
<c:set var="piece" value="pass"/>
<%@ include file="/WEB-INF/jsp/registre/registrecni.jsp" %>
