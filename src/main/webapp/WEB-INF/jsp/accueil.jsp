<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Attestation d'accueil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="action" value="accueil.action"/>
<c:if test="${not empty param.id}">
<c:set var="action" value="accueil.action?id=${accueil.num}&annee=${accueil.annee}"/>
<p class="nepasimprimer"><a href="imprimer.action?type=accueil&amp;id=${accueil.num}&amp;annee=${accueil.annee}&amp;doc=accueil">Imprimer</a></p>
</c:if>
<form:form commandName="accueil" action="${action}" method="post">
<fieldset><legend>Dossier</legend>
<div><label>Attestation n°</label>${accueil.num} / ${accueil.annee}
 <c:if test="${empty param.id}">&nbsp;(numéro attribué à l'enregistrement)</c:if>&#32;<form:errors path="num" cssClass="erreur"/></div>
<div><label>Dossier du</label><fmt:formatDate value="${accueil.datedossier}" pattern="dd/MM/yyyy"/></div>
<div><label>Agent</label><c:out value="${accueil.agent}"/></div>
<div><form:label path="nocerfa">N° Cerfa *</form:label><form:input path="nocerfa"/>&#32;<form:errors path="nocerfa" cssClass="erreur"/></div>
</fieldset>

<fieldset><legend>Hébergeant</legend>
<div><form:label path="civilitehebergeant">Civilité *</form:label><form:select path="civilitehebergeant">
 <form:option value="0" label="-- choisir --"/><form:options items="${civilites}"/></form:select>&#32;<form:errors path="civilitehebergeant" cssClass="erreur"/></div>
<div><form:label path="nomhebergeant">Nom *</form:label><form:input path="nomhebergeant"/>&#32;<form:errors path="nomhebergeant" cssClass="erreur"/></div>
<div><form:label path="prenomhebergeant">Prénom *</form:label><form:input path="prenomhebergeant"/>&#32;<form:errors path="prenomhebergeant" cssClass="erreur"/></div>
<div><form:label path="nomepousehebergeant">Nom d'épouse</form:label><form:input path="nomepousehebergeant"/></div>
<div><form:label path="nomusagehebergeant">Nom d'usage</form:label><form:input path="nomusagehebergeant"/></div>
<div><form:label path="nationalitehebergeant">Nationalité</form:label><form:input path="nationalitehebergeant"/></div>
<div><form:label path="telephonehebergeant">Téléphone</form:label><form:input path="telephonehebergeant"/></div>
<div><form:label path="smshebergeant">Portable (SMS)</form:label><form:input path="smshebergeant"/></div>
<div><form:label path="emailhebergeant">Email</form:label><form:input path="emailhebergeant"/>&#32;<form:errors path="emailhebergeant" cssClass="erreur"/></div>
<div><form:label path="lienparentehebergeant">Lien de parenté</form:label><form:input path="lienparentehebergeant"/></div>
<div><form:label path="euroannuel">Ressources annuelles (€)</form:label><form:input path="euroannuel" size="10"/>
 minimum <c:out value="${smic.valeur} ${smic.unite}"/>&#32;<form:errors path="euroannuel" cssClass="erreur"/></div>
<div><label for="conformiteressource1">Ressources conformes</label><form:checkbox path="conformiteressource"/></div>
</fieldset>

<fieldset><legend>Logement</legend>
<div><form:label path="numadresse">N° et adresse *</form:label><form:input path="numadresse" size="4"/>&#32;<form:input path="adresse" size="40"/>&#32;<form:errors path="adresse" cssClass="erreur"/></div>
<div><form:label path="numbatiment">Bâtiment</form:label><form:input path="numbatiment" size="6"/>
 étage <form:input path="numetage" size="4"/> code <form:input path="codebatiment" size="8"/></div>
<div><form:label path="nbpiece">Nombre de pièces</form:label><form:input path="nbpiece" size="3"/>&#32;<form:errors path="nbpiece" cssClass="erreur"/></div>
<div><form:label path="nboccupantpermanent">Occupants permanents</form:label><form:input path="nboccupantpermanent" size="3"/>
 temporaires <form:input path="nboccupanttemp" size="3"/>&#32;<form:errors path="nboccupantpermanent" cssClass="erreur"/>&#32;<form:errors path="nboccupanttemp" cssClass="erreur"/></div>
<div><label for="conformitelogement1">Logement conforme</label><form:checkbox path="conformitelogement"/></div>
</fieldset>

<fieldset><legend>Hébergé</legend>
<div><form:label path="civiliteheberge">Civilité *</form:label><form:select path="civiliteheberge">
 <form:option value="0" label="-- choisir --"/><form:options items="${civilites}"/></form:select>&#32;<form:errors path="civiliteheberge" cssClass="erreur"/></div>
<div><form:label path="nomheberge">Nom *</form:label><form:input path="nomheberge"/>&#32;<form:errors path="nomheberge" cssClass="erreur"/></div>
<div><form:label path="prenomheberge">Prénom *</form:label><form:input path="prenomheberge"/>&#32;<form:errors path="prenomheberge" cssClass="erreur"/></div>
<div><form:label path="nomepouseheberge">Nom d'épouse</form:label><form:input path="nomepouseheberge"/></div>
<div><form:label path="nomusageheberge">Nom d'usage</form:label><form:input path="nomusageheberge"/></div>
<div><form:label path="nationaliteheberge">Nationalité</form:label><form:input path="nationaliteheberge"/></div>
<div><label for="avecconjoint1">Avec son conjoint</label><form:checkbox path="avecconjoint"/></div>
<div><form:label path="nbfils">Nombre d'enfants</form:label><form:input path="nbfils" size="3"/>&#32;<form:errors path="nbfils" cssClass="erreur"/></div>
<div><form:label path="datedebutsejour">Séjour du *</form:label><form:input path="datedebutsejour" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="datedebutsejour" cssClass="erreur"/></div>
<div><form:label path="datefinsejour">au *</form:label><form:input path="datefinsejour" size="10" placeholder="jj/mm/aaaa"/>
 (au plus <c:out value="${dureesejour.valeur} ${dureesejour.unite}"/>)&#32;<form:errors path="datefinsejour" cssClass="erreur"/></div>
</fieldset>

<fieldset><legend>Instruction</legend>
<div><label for="enqueteomi1">Enquête OMI</label><form:checkbox path="enqueteomi"/></div>
<div><form:label path="dateenvoiomi">Envoi à l'OMI le</form:label><form:input path="dateenvoiomi" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateenvoiomi" cssClass="erreur"/></div>
<div><form:label path="dateretouromi">Retour de l'OMI le</form:label><form:input path="dateretouromi" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateretouromi" cssClass="erreur"/></div>
<div><form:label path="resultatomi">Enquête favorable</form:label><form:select path="resultatomi">
 <form:option value="0" label="--"/><form:options items="${ouinon}"/></form:select></div>
<div><form:label path="dateenvoimaire">Envoi au maire le</form:label><form:input path="dateenvoimaire" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateenvoimaire" cssClass="erreur"/></div>
<div><form:label path="dateretourmaire">Retour du maire le</form:label><form:input path="dateretourmaire" size="10" placeholder="jj/mm/aaaa"/>&#32;<form:errors path="dateretourmaire" cssClass="erreur"/></div>
<div><label for="avis1">Avis favorable</label><form:checkbox path="avis"/></div>
</fieldset>

<fieldset><legend>Décision</legend>
<div><form:label path="typebordereau">Décision</form:label><form:select path="typebordereau">
 <form:option value="0" label="--"/><form:options items="${typebordereau}"/></form:select></div>
<c:set var="refus" value=",${accueil.typerefus},"/>
<input type="hidden" name="_typerefus" value="on"/>
<c:forEach items="${motifrefus}" var="motif" varStatus="s">
<c:set var="cle" value=",${motif.key},"/>
<div><label><c:if test="${s.first}">Motifs de refus</c:if></label><input type="checkbox" name="typerefus" id="typerefus${motif.key}"
 value="${motif.key}"<c:if test="${fn:contains(refus, cle)}"> checked</c:if>/> <c:out value="${motif.value}"/></div>
</c:forEach>
<div><label for="visaconsulat1">Visa du consulat</label><form:checkbox path="visaconsulat"/></div>
<div><form:label path="nobordereau">Bordereau n°</form:label><form:input path="nobordereau" size="4"/>
 <fmt:formatDate value="${accueil.datebordereau}" pattern="dd/MM/yyyy"/>&#32;<form:errors path="nobordereau" cssClass="erreur"/></div>
<c:if test="${not empty accueil.dateretrait}">
<div><label>Retirée le</label><fmt:formatDate value="${accueil.dateretrait}" pattern="dd/MM/yyyy"/></div>
</c:if>
<div><label for="annuler1">Annulée</label><form:checkbox path="annuler"/></div>
<div><label for="archive1">Archivée</label><form:checkbox path="archive"/></div>
<div><form:label path="observations">Observations</form:label><form:textarea path="observations" rows="4" cols="60"/></div>
</fieldset>
<input type="submit" value="Enregistrer"/>
</form:form>
</body></html>
