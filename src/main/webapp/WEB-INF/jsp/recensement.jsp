<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Recensement militaire"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="action" value="recensement.action"/>
<c:if test="${recMil.idRecensement != 0}"><c:set var="action" value="recensement.action?idRecensement=${recMil.idRecensement}"/></c:if>
<form:form commandName="recMil" method="post" action="${action}">
<fieldset><legend>Recensement</legend>
  <p><label>Année, période</label> <c:out value="${recMil.annee}"/>, période <c:out value="${recMil.periode}"/></p>
  <p><label>Liste</label> <c:choose><c:when test="${recMil.listeRecensement != 0}"><c:out value="${recMil.listeRecensement}"/></c:when><c:otherwise>calculée à l'enregistrement</c:otherwise></c:choose></p>
  <p><label>Agent</label> <c:out value="${recMil.nomagentRec}"/></p>
  <p><label for="dateRecens">Date du recensement</label> <form:input path="dateRecens" size="10"/>&nbsp;<form:errors path="dateRecens" cssClass="erreur"/></p>
  <p><label for="ordre">N° d'ordre</label> <form:input path="ordre" size="10"/></p>
  <p><label for="noActe">N° d'acte</label> <form:input path="noActe" size="10"/></p>
  <p><label for="dateAvis">Date de l'avis</label> <form:input path="dateAvis" size="10"/>&nbsp;<form:errors path="dateAvis" cssClass="erreur"/></p>
</fieldset>
<fieldset><legend>Personne recensée</legend>
  <p><label for="nomRec">Nom</label> <form:input path="nomRec" size="40"/>&nbsp;<form:errors path="nomRec" cssClass="erreur"/></p>
  <p><label for="nomUsageRec">Nom d'usage</label> <form:input path="nomUsageRec" size="40"/></p>
  <p><label for="prenomRec">Prénom</label> <form:input path="prenomRec" size="40"/>&nbsp;<form:errors path="prenomRec" cssClass="erreur"/></p>
  <p><label for="autresPrenomRec">Autres prénoms</label> <form:input path="autresPrenomRec" size="40"/></p>
  <p><label>Sexe</label> <form:radiobutton path="sexeRec" value="true" label="Masculin"/> <form:radiobutton path="sexeRec" value="false" label="Féminin"/></p>
  <p><label for="dateNaissRec">Né(e) le (jj/mm/aaaa)</label> <form:input path="dateNaissRec" size="10"/>&nbsp;<form:errors path="dateNaissRec" cssClass="erreur"/></p>
  <p><label for="villeNaisRec">À</label> <form:input path="villeNaisRec" size="40"/>&nbsp;<form:errors path="villeNaisRec" cssClass="erreur"/></p>
  <p><label for="deptNais">Département de naissance</label> <form:input path="deptNais" size="3"/>&nbsp;<form:errors path="deptNais" cssClass="erreur"/></p>
  <p><label for="paysNaiss">Pays de naissance</label> <form:input path="paysNaiss" size="30"/>&nbsp;<form:errors path="paysNaiss" cssClass="erreur"/></p>
  <p><label for="nationaliteRec">Nationalité</label> <form:input path="nationaliteRec" size="30"/>&nbsp;<form:errors path="nationaliteRec" cssClass="erreur"/></p>
  <p><label for="binationalite">Binationalité</label> <form:input path="binationalite" size="30"/></p>
  <p><label for="convInternat">Convention internationale</label> <form:input path="convInternat" size="30"/></p>
  <p><label for="dateDecesRec">Décédé(e) le</label> <form:input path="dateDecesRec" size="10"/>&nbsp;<form:errors path="dateDecesRec" cssClass="erreur"/></p>
  <p><label for="villeDecesRec">À</label> <form:input path="villeDecesRec" size="40"/></p>
</fieldset>
<fieldset><legend>Adresse</legend>
  <p><label for="numRue">N°</label> <form:input path="numRue" size="5"/>&nbsp;<form:errors path="numRue" cssClass="erreur"/></p>
  <p><label for="nomRue">Rue</label> <form:input path="nomRue" size="50"/>&nbsp;<form:errors path="nomRue" cssClass="erreur"/></p>
  <p><label for="immeuble">Immeuble</label> <form:input path="immeuble" size="30"/></p>
  <p><label for="cPostal">Code postal</label> <form:input path="cPostal" size="5"/>&nbsp;<form:errors path="cPostal" cssClass="erreur"/></p>
  <p><label for="commune">Commune</label> <form:input path="commune" size="40"/>&nbsp;<form:errors path="commune" cssClass="erreur"/></p>
  <p><label for="pays">Pays</label> <form:input path="pays" size="30"/>&nbsp;<form:errors path="pays" cssClass="erreur"/></p>
</fieldset>
<fieldset><legend>Père</legend>
  <p><label for="nomPere">Nom</label> <form:input path="nomPere" size="40"/></p>
  <p><label for="prenomPere">Prénom</label> <form:input path="prenomPere" size="40"/></p>
  <p><label for="dNaissPere">Né le</label> <form:input path="dNaissPere" size="10"/>&nbsp;<form:errors path="dNaissPere" cssClass="erreur"/></p>
  <p><label for="villeNaissPere">À</label> <form:input path="villeNaissPere" size="40"/></p>
  <p><label for="deptNaissPere">Département</label> <form:input path="deptNaissPere" size="3"/>&nbsp;<form:errors path="deptNaissPere" cssClass="erreur"/></p>
  <p><label for="paysNaissPere">Pays de naissance</label> <form:input path="paysNaissPere" size="30"/></p>
  <p><label for="nationalitePere">Nationalité</label> <form:input path="nationalitePere" size="30"/></p>
</fieldset>
<fieldset><legend>Mère</legend>
  <p><label for="nomMere">Nom</label> <form:input path="nomMere" size="40"/></p>
  <p><label for="prenomMere">Prénom</label> <form:input path="prenomMere" size="40"/></p>
  <p><label for="dNaissMere">Née le</label> <form:input path="dNaissMere" size="10"/>&nbsp;<form:errors path="dNaissMere" cssClass="erreur"/></p>
  <p><label for="villeNaissMere">À</label> <form:input path="villeNaissMere" size="40"/></p>
  <p><label for="deptNaissMere">Département</label> <form:input path="deptNaissMere" size="3"/>&nbsp;<form:errors path="deptNaissMere" cssClass="erreur"/></p>
  <p><label for="paysNaissMere">Pays de naissance</label> <form:input path="paysNaissMere" size="30"/></p>
  <p><label for="nationaliteMere">Nationalité</label> <form:input path="nationaliteMere" size="30"/></p>
</fieldset>
<fieldset><legend>Situation</legend>
  <p><label for="nbFrSo">Nombre de frères et sœurs</label> <form:input path="nbFrSo" size="3"/>&nbsp;<form:errors path="nbFrSo" cssClass="erreur"/></p>
  <p><label for="nbEnfant">Nombre d'enfants</label> <form:input path="nbEnfant" size="3"/>&nbsp;<form:errors path="nbEnfant" cssClass="erreur"/></p>
  <p><label for="situationFamiliale">Situation familiale (code)</label> <form:input path="situationFamiliale" size="3"/>&nbsp;<form:errors path="situationFamiliale" cssClass="erreur"/></p>
  <p><label for="pupille">Pupille (code)</label> <form:input path="pupille" size="3"/>&nbsp;<form:errors path="pupille" cssClass="erreur"/></p>
  <p><label for="nomDeptPupille">Département de la pupille</label> <form:input path="nomDeptPupille" size="30"/></p>
  <p><label for="profession">Profession</label> <form:input path="profession" size="40"/></p>
  <p><label for="diplome">Diplôme</label> <form:input path="diplome" size="40"/></p>
  <p><form:checkbox path="grandInfirme" label="Grand infirme"/> <form:checkbox path="invalide" label="Invalide"/></p>
</fieldset>
<input type="submit" value="Enregistrer"/>
<a href="recensement.action">Nouveau recensement</a>
</form:form>
</body></html>
