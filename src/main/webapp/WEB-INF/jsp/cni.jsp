<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Form of a CNI request (cni.action); pass.jsp sets titre and piece="pass" and includes it. --%>
<c:if test="${empty piece}">
<c:set var="titre" value="Carte nationale d'identité"/>
<c:set var="piece" value="cni"/>
</c:if>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="action" value="${piece}.action"/>
<c:if test="${cni.id != 0}">
<c:set var="action" value="${piece}.action?id=${cni.id}"/>
<p class="nepasimprimer">Demande n° ${cni.id}
 &mdash; <a href="imprimer.action?type=${piece}&amp;id=${cni.id}&amp;doc=${piece}">Imprimer</a></p>
</c:if>
<form:form commandName="cni" action="${action}" method="post">
<fieldset><legend>Dossier</legend>
<div><form:label path="numeroDemande">N° de demande *</form:label><form:input path="numeroDemande"/>&#32;<form:errors path="numeroDemande" cssClass="erreur"/></div>
<div><form:label path="typeDeDossier">Type de dossier *</form:label><form:select path="typeDeDossier">
 <form:option value="0" label="-- choisir --"/><form:options items="${typesDossier}"/></form:select>&#32;<form:errors path="typeDeDossier" cssClass="erreur"/></div>
<c:if test="${piece == 'pass'}">
<div><form:label path="ae">Pièce pour *</form:label><form:select path="ae">
 <form:option value="0" label="-- choisir --"/><form:options items="${piecePour}"/></form:select>&#32;<form:errors path="ae" cssClass="erreur"/></div>
</c:if>
<div><form:label path="codeInternet">Code internet</form:label><form:input path="codeInternet"/>
 (généré à l'enregistrement s'il est vide)</div>
<div><label for="perduVole1">Perte ou vol</label><form:checkbox path="perduVole"/></div>
<div><label for="payant1">Payant</label><form:checkbox path="payant"/></div>
<div><form:label path="dateUrgence">Urgence, le</form:label><form:input path="dateUrgence" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateUrgence" cssClass="erreur"/></div>
<div><label>Créée le</label><fmt:formatDate value="${cni.dateCreation}" pattern="dd/MM/yyyy"/></div>
<div><label>Délai</label><c:out value="${cni.delai}"/></div>
<div><label>Suivie par</label><c:out value="${cni.suivi}"/></div>
</fieldset>

<fieldset><legend>Demandeur</legend>
<div><label>Sexe *</label><form:radiobutton path="sexe" value="1"/>Homme&#32;<form:radiobutton path="sexe" value="2"/>Femme&#32;<form:errors path="sexe" cssClass="erreur"/></div>
<div><form:label path="nom">Nom *</form:label><form:input path="nom"/>&#32;<form:errors path="nom" cssClass="erreur"/></div>
<div><form:label path="prenom">Prénom *</form:label><form:input path="prenom"/>&#32;<form:errors path="prenom" cssClass="erreur"/></div>
<div><form:label path="nomEpouse">Nom d'épouse</form:label><form:input path="nomEpouse"/></div>
<div><form:label path="nomUsage">Nom d'usage</form:label><form:input path="nomUsage"/></div>
<div><form:label path="nomVeuve">Nom de veuve</form:label><form:input path="nomVeuve"/></div>
<div><form:label path="dateDeNaissance">Date de naissance *</form:label><form:input path="dateDeNaissance" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateDeNaissance" cssClass="erreur"/></div>
<div><form:label path="lieuDeNaissance">Lieu de naissance *</form:label><form:input path="lieuDeNaissance"/>&#32;<form:errors path="lieuDeNaissance" cssClass="erreur"/></div>
<div><form:label path="numadresse">N° et adresse *</form:label><form:input path="numadresse" size="4"/>&#32;<form:input path="adresse" size="40"/>&#32;<form:errors path="numadresse" cssClass="erreur"/>&#32;<form:errors path="adresse" cssClass="erreur"/></div>
<div><form:label path="telDom">Téléphone domicile</form:label><form:input path="telDom"/></div>
<div><form:label path="telBur">Téléphone bureau</form:label><form:input path="telBur"/></div>
<div><form:label path="email">Email</form:label><form:input path="email"/>&#32;<form:errors path="email" cssClass="erreur"/></div>
</fieldset>

<fieldset><legend>Autorité parentale</legend>
<div><form:label path="autoriteParentale">Autorité parentale *</form:label><form:select path="autoriteParentale">
 <form:option value="0" label="-- choisir --"/><form:options items="${autorites}"/></form:select>&#32;<form:errors path="autoriteParentale" cssClass="erreur"/></div>
<div><form:label path="pere">Père</form:label><form:input path="pere"/></div>
<div><form:label path="mere">Mère</form:label><form:input path="mere"/></div>
<div><form:label path="tuteur">Tuteur</form:label><form:input path="tuteur"/></div>
</fieldset>

<fieldset><legend>Suivi</legend>
<div><form:label path="dateDeRetour">Date de retour</form:label><form:input path="dateDeRetour" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateDeRetour" cssClass="erreur"/></div>
<div><form:label path="dateEtablTitre">Titre établi le</form:label><form:input path="dateEtablTitre" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateEtablTitre" cssClass="erreur"/></div>
<div><form:label path="noDuTitre">N° du titre</form:label><form:input path="noDuTitre"/></div>
<div><label for="rejete1">Rejetée</label><form:checkbox path="rejete"/> motif <form:input path="motifDuRejet" size="40"/></div>
<div><label for="instance1">En instance</label><form:checkbox path="instance"/> motif <form:input path="motifInstance" size="40"/></div>
<div><label for="notified1">Usager prévenu</label><form:checkbox path="notified"/></div>
<div><form:label path="dateDeRemise">Remise le</form:label><form:input path="dateDeRemise" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateDeRemise" cssClass="erreur"/></div>
<div><label for="cniRestituer1">Ancien titre restitué</label><form:checkbox path="cniRestituer"/></div>
<div><label for="annuler1">Annulée</label><form:checkbox path="annuler"/></div>
<div><label for="archive1">Archivée</label><form:checkbox path="archive"/></div>
<div><form:label path="observations">Observations</form:label><form:textarea path="observations" rows="4" cols="60"/></div>
<c:if test="${cni.noBordereau != 0}">
<div><label>Bordereau</label>n° ${cni.noBordereau} / ${cni.anneeBordereau}, rang ${cni.noDansPage}
 du <fmt:formatDate value="${cni.dateBordereau}" pattern="dd/MM/yyyy"/></div>
</c:if>
<c:if test="${cni.noPageDelivr != 0}">
<div><label>Registre de délivrance</label>page ${cni.noPageDelivr} n° ${cni.noDansPageDelivr} / ${cni.anneeRegistre}</div>
</c:if>
</fieldset>
<input type="submit" value="Enregistrer"/>
</form:form>
</body></html>
