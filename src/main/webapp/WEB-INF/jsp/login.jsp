<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Connexion</title></head>
<body>
<h1>Connexion</h1>
<c:if test="${param.erreur != null}"><p class="erreur">Identifiant ou mot de passe incorrect.</p></c:if>
<form method="post" action="j_security_check">
  <label>Identifiant <input type="text" name="j_username"/></label>
  <label>Mot de passe <input type="password" name="j_password"/></label>
  <input type="submit" value="Se connecter"/>
</form>
</body></html>
