<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Modifier un paramètre"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:url var="action" value="formulaireParametre.action"><c:param name="param" value="${parametre.nom}"/></c:url>
<form:form commandName="parametre" method="post" action="${action}">
<form:hidden path="nom"/>
<form:hidden path="categorie"/>
<fieldset>
  <p><label>Nom</label> <c:out value="${parametre.nom}"/></p>
  <p><label>Catégorie</label> <c:out value="${parametre.categorie}"/></p>
  <p><label for="valeur">Valeur</label> <form:input path="valeur" size="60"/>&nbsp;<form:errors path="valeur" cssClass="erreur"/></p>
  <p><label for="unite">Unité</label> <form:input path="unite" size="20"/></p>
  <p><label for="commentaire">Commentaire</label> <form:textarea path="commentaire" rows="3" cols="60"/></p>
  <c:if test="${not empty parametre.utilisateur}">
  <p><label>Dernière modification</label> <c:out value="${parametre.utilisateur}"/>, le
    <fmt:formatDate value="${parametre.maj}" pattern="dd/MM/yyyy HH:mm"/></p>
  </c:if>
</fieldset>
<input type="submit" value="Enregistrer"/>
<a href="<c:url value='parametrage.action'><c:param name='categorie' value='${parametre.categorie}'/></c:url>">Retour à la liste</a>
</form:form>
</body></html>
