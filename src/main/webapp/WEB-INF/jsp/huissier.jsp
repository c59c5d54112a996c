<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Huissier"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="action" value="huissier.action"/>
<c:if test="${huissier.clehuissier != 0}"><c:set var="action" value="huissier.action?id=${huissier.clehuissier}"/></c:if>
<form:form commandName="huissier" method="post" action="${action}">
<fieldset>
  <c:if test="${huissier.clehuissier != 0}"><p><label>N°</label> <c:out value="${huissier.clehuissier}"/></p></c:if>
  <p><label for="nomhuissier">Nom</label> <form:input path="nomhuissier" size="40"/>&nbsp;<form:errors path="nomhuissier" cssClass="erreur"/></p>
  <p><label for="prenomhuissier">Prénom</label> <form:input path="prenomhuissier" size="40"/></p>
  <p><label for="adresse">Adresse</label> <form:input path="adresse" size="60"/></p>
  <p><label for="codepostal">Code postal</label> <form:input path="codepostal" size="5"/></p>
  <p><label for="ville">Ville</label> <form:input path="ville" size="40"/>&nbsp;<form:errors path="ville" cssClass="erreur"/></p>
</fieldset>
<input type="submit" value="Enregistrer"/>
<a href="huissier.action">Nouvel huissier</a> | <a href="plis.action">Nouveau pli</a>
</form:form>
</body></html>
