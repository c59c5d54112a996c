<%-- Included at the top of every page: tag libraries, style sheet and the link back to the menu.
     The page declares the c taglib, sets "titre" with c:set, then includes this file; it closes
     body and html itself. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<%@ taglib prefix="form" uri="http://www.springframework.org/tags/form" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title><c:out value="${titre}"/></title>
<link rel="stylesheet" href="<c:url value='/css/garrofen.css'/>">
</head>
<body>
<div class="entete">
  <a href="<c:url value='/index.action'/>">Menu</a>
  <span class="agent"><c:out value="${pageContext.request.remoteUser}"/></span>
</div>
<h1><c:out value="${titre}"/></h1>
