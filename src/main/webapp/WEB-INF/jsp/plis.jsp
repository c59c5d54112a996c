<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Pli d'huissier"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="action" value="plis.action"/>
<c:if test="${plis.clepli != 0}"><c:set var="action" value="plis.action?id=${plis.clepli}"/></c:if>
<form:form commandName="plis" method="post" action="${action}">
<fieldset><legend>Dossier</legend>
  <p><label>N° dans l'année</label> <c:out value="${plis.nodossierdansannee}/${plis.annee}"/></p>
  <p><label>Géré par</label> <c:out value="${plis.gererpar}"/></p>
  <p><label for="huissier">Huissier</label>
    <form:select path="huissier">
      <form:option value="">-- choisir --</form:option>
      <c:forEach items="${huissiers}" var="h">
        <c:set var="cle">${h.clehuissier}</c:set>
        <form:option value="${cle}"><c:out value="${h.nomhuissier} ${h.prenomhuissier} (${h.ville})"/></form:option>
      </c:forEach>
    </form:select>&nbsp;<a href="huissier.action">Ajouter un huissier</a>&nbsp;<form:errors path="huissier" cssClass="erreur"/></p>
  <p><label for="datededepot">Date de dépôt (jj/mm/aaaa hh:mm)</label> <form:input path="datededepot" size="16"/>&nbsp;<form:errors path="datededepot" cssClass="erreur"/></p>
  <p><label for="datederemise">Date de remise (jj/mm/aaaa hh:mm)</label> <form:input path="datederemise" size="16"/>&nbsp;<form:errors path="datederemise" cssClass="erreur"/></p>
  <p><label for="grandpli1">Grand pli</label> <form:checkbox path="grandpli"/></p>
</fieldset>
<fieldset><legend>Destinataire</legend>
  <p><label for="nomdestinataire">Nom</label> <form:input path="nomdestinataire" size="40"/>&nbsp;<form:errors path="nomdestinataire" cssClass="erreur"/></p>
  <p><label for="prenomdestinataire">Prénom</label> <form:input path="prenomdestinataire" size="40"/></p>
  <p><label for="raisonsocialdestinataire">Raison sociale</label> <form:input path="raisonsocialdestinataire" size="40"/></p>
  <p><label for="adresse">Adresse</label> <form:input path="adresse" size="60"/></p>
  <p><label for="parprocuration1">Remis par procuration</label> <form:checkbox path="parprocuration"/></p>
</fieldset>
<input type="submit" value="Enregistrer"/>
<a href="plis.action">Nouveau pli</a>
</form:form>
</body></html>
