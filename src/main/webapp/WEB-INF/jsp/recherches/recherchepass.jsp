<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Recherche de passeports"/>
<c:set var="piece" value="pass"/>
<%@ include file="/WEB-INF/jsp/recherches/recherchecni.jsp" %>
