<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Autorisation de sortie du territoire"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<%-- A saved child is reopened by id and annee; a new one gets its number on save. --%>
<c:set var="enregistre" value="${not empty param.id and not empty param.annee}"/>
<c:set var="action" value="sortie.action"/>
<c:if test="${enregistre}"><c:set var="action" value="sortie.action?id=${enfant.id}&annee=${enfant.annee}"/></c:if>
<form:form commandName="enfant" method="post" action="${action}">
<%-- An existing parent is posted by its id (AsterParentProperty); a new parent posts none. --%>
<c:if test="${enfant.parent.idparent != 0}"><form:hidden path="parent"/></c:if>
<fieldset><legend>Dossier</legend>
  <p><label>N°</label> <c:out value="${enfant.id}/${enfant.annee}"/><c:if test="${not enregistre}"> (provisoire)</c:if></p>
  <p><label>Date du dossier</label> <fmt:formatDate value="${enfant.datedossier}" pattern="dd/MM/yyyy"/></p>
  <p><label>Agent</label> <c:out value="${enfant.agent}"/></p>
</fieldset>
<fieldset><legend>Parent</legend>
  <c:if test="${enfant.parent.idparent != 0}"><p>Parent enregistré n° <c:out value="${enfant.parent.idparent}"/></p></c:if>
  <p><label for="parent.civiliteparent">Civilité</label>
    <form:select path="parent.civiliteparent"><form:option value="0">-- choisir --</form:option><form:options items="${civilites}"/></form:select>&nbsp;<form:errors path="parent.civiliteparent" cssClass="erreur"/></p>
  <p><label for="parent.nomparent">Nom</label> <form:input path="parent.nomparent" size="40"/>&nbsp;<form:errors path="parent.nomparent" cssClass="erreur"/></p>
  <p><label for="parent.prenomparent">Prénom</label> <form:input path="parent.prenomparent" size="40"/>&nbsp;<form:errors path="parent.prenomparent" cssClass="erreur"/></p>
  <p><label for="parent.nomepouse">Nom d'épouse</label> <form:input path="parent.nomepouse" size="40"/></p>
  <p><label for="parent.nomusage">Nom d'usage</label> <form:input path="parent.nomusage" size="40"/></p>
  <p><label for="parent.numadresse">N° de voie</label> <form:input path="parent.numadresse" size="5"/></p>
  <p><label for="parent.rueadresse">Rue</label> <form:input path="parent.rueadresse" size="50"/>&nbsp;<form:errors path="parent.rueadresse" cssClass="erreur"/></p>
  <p><label for="parent.telephone">Téléphone</label> <form:input path="parent.telephone" size="15"/></p>
</fieldset>
<fieldset><legend>Enfant</legend>
  <p><label for="sexe">Sexe</label>
    <form:select path="sexe"><form:option value="0">-- choisir --</form:option><form:options items="${sexeenfant}"/></form:select>&nbsp;<form:errors path="sexe" cssClass="erreur"/></p>
  <p><label for="nomenfant">Nom</label> <form:input path="nomenfant" size="40"/>&nbsp;<form:errors path="nomenfant" cssClass="erreur"/></p>
  <p><label for="prenomenfant">Prénom</label> <form:input path="prenomenfant" size="40"/>&nbsp;<form:errors path="prenomenfant" cssClass="erreur"/></p>
  <p><label for="datedenaissance">Né(e) le (jj/mm/aaaa)</label> <form:input path="datedenaissance" size="10"/>&nbsp;<form:errors path="datedenaissance" cssClass="erreur"/></p>
  <p><label for="villedenaissance">À</label> <form:input path="villedenaissance" size="40"/></p>
  <p><label for="dptnaissance">Département de naissance</label> <form:input path="dptnaissance" size="3"/>&nbsp;<form:errors path="dptnaissance" cssClass="erreur"/></p>
  <p><label for="nocni">N° de CNI</label> <form:input path="nocni" size="15"/></p>
  <p><label for="datedelivrcni">CNI délivrée le</label> <form:input path="datedelivrcni" size="10"/>&nbsp;<form:errors path="datedelivrcni" cssClass="erreur"/></p>
</fieldset>
<fieldset><legend>Autorité parentale</legend>
  <p><label for="autoriteparentale">Autorité parentale</label>
    <form:select path="autoriteparentale"><form:option value="0">-- choisir --</form:option><form:options items="${autoriteParentalaster}"/></form:select></p>
  <p><label for="pereoumere">Demandée par</label>
    <form:select path="pereoumere"><form:option value=""/><form:option value="Père"/><form:option value="Mère"/></form:select></p>
  <p><label for="datedivorce">Date du divorce</label> <form:input path="datedivorce" size="10"/>&nbsp;<form:errors path="datedivorce" cssClass="erreur"/></p>
  <p><label for="tgidivorce">TGI du divorce</label> <form:input path="tgidivorce" size="40"/></p>
</fieldset>
<fieldset><legend>Pièces fournies</legend>
  <p><form:checkbox path="apieceidentite" label="Pièce d'identité"/></p>
  <p><form:checkbox path="alivretfamleg" label="Livret de famille légitime"/></p>
  <p><form:checkbox path="alivretfamnat" label="Livret de famille naturelle"/></p>
  <p><form:checkbox path="aactenaissance" label="Acte de naissance"/></p>
  <p><form:checkbox path="ajustdomicile" label="Justificatif de domicile"/></p>
</fieldset>
<fieldset><legend>Séjour</legend>
  <p><label for="datedebutsejour">Du</label> <form:input path="datedebutsejour" size="10"/>&nbsp;<form:errors path="datedebutsejour" cssClass="erreur"/></p>
  <p><label for="datefinsejour">Au</label> <form:input path="datefinsejour" size="10"/>&nbsp;<form:errors path="datefinsejour" cssClass="erreur"/></p>
  <p><label for="dateretour">Date de retour</label> <form:input path="dateretour" size="10"/>&nbsp;<form:errors path="dateretour" cssClass="erreur"/></p>
  <p><label for="oppositionsp1">Opposition à la sortie</label> <form:checkbox path="oppositionsp"/></p>
  <p><label for="dateretrait">Retiré le</label> <form:input path="dateretrait" size="10"/>&nbsp;<form:errors path="dateretrait" cssClass="erreur"/></p>
  <p><label for="observation">Observation</label> <form:textarea path="observation" rows="3" cols="60"/></p>
  <p><label for="annuler1">Annulé</label> <form:checkbox path="annuler"/></p>
</fieldset>
<input type="submit" value="Enregistrer"/>
<a href="sortie.action">Nouvelle autorisation</a>
<c:if test="${enregistre}">
  | <a href="sortie.action?idparent=${enfant.parent.idparent}">Nouvel enfant pour ce parent</a>
  | <a href="imprimer.action?type=aster&amp;id=${enfant.id}&amp;annee=${enfant.annee}&amp;doc=aster">Imprimer</a>
</c:if>
</form:form>
</body></html>
