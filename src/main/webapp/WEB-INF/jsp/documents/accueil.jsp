<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Attestation d'accueil (imprimer.action?type=accueil&id=num&annee=&doc=accueil): the model "modele" of PrinterController. --%>
<c:set var="titre" value="Attestation d'accueil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="m" value="${modele}"/>
<c:set var="a" value="${m.accueil}"/>
<%@ include file="/WEB-INF/jsp/include/entete_document.jsp" %>

<p><strong>Attestation d'accueil n° <c:out value="${a.num}/${a.annee}"/></strong>, imprimé Cerfa n° <c:out value="${a.nocerfa}"/>,
 déposée le <fmt:formatDate value="${a.datedossier}" pattern="dd/MM/yyyy"/>.</p>
<table class="liste">
<tr><th>Hébergeant</th><td><c:out value="${a.civilitehebergeant == 1 ? 'Monsieur' : (a.civilitehebergeant == 3 ? 'Mademoiselle' : 'Madame')} ${a.nomhebergeant} ${a.prenomhebergeant}"/>, <c:out value="${a.nationalitehebergeant}"/><br/>
 <c:out value="${a.numadresse} ${a.adresse}"/>, <c:out value="${m.codepostal.valeur} ${m.ville.valeur}"/></td></tr>
<tr><th>Hébergé</th><td><c:out value="${a.civiliteheberge == 1 ? 'Monsieur' : (a.civiliteheberge == 3 ? 'Mademoiselle' : 'Madame')} ${a.nomheberge} ${a.prenomheberge}"/>, <c:out value="${a.nationaliteheberge}"/>
 <c:if test="${a.avecconjoint}">, avec son conjoint</c:if>, <c:out value="${a.nbfils}"/> enfant(s)</td></tr>
<tr><th>Séjour</th><td>du <fmt:formatDate value="${a.datedebutsejour}" pattern="dd/MM/yyyy"/> au
 <fmt:formatDate value="${a.datefinsejour}" pattern="dd/MM/yyyy"/> : <c:out value="${m.duree}"/> jours</td></tr>
<tr><th>Logement</th><td><c:out value="${m.nbinvite}"/> personne(s) accueillie(s) + <c:out value="${a.nboccupantpermanent}"/> occupant(s)
 permanent(s) + <c:out value="${a.nboccupanttemp}"/> temporaire(s) = <c:out value="${m.totalpersonne}"/> personnes ;
 <c:out value="${a.nbpiece}"/> pièce(s) pour <c:out value="${m.piecerequis}"/> requise(s) :
 <strong><c:out value="${m.logementok ? 'conforme' : 'non conforme'}"/></strong></td></tr>
<tr><th>Ressources</th><td><fmt:formatNumber value="${a.euroannuel}" pattern="0.00"/> euros par an pour un minimum de
 <c:out value="${m.smic.valeur} ${m.smic.unite}"/> :
 <strong><c:out value="${m.salaireok ? 'suffisantes' : 'insuffisantes'}"/></strong></td></tr>
<tr><th>Timbre fiscal</th><td><c:out value="${m.timbre.valeur} ${m.timbre.unite}"/></td></tr>
</table>
<c:if test="${not empty a.typerefus}">
<p>La validation de l'attestation est refusée pour les motifs suivants :</p>
<ul><c:forEach items="${m.motifs}" var="motif"><c:if test="${not empty motif}"><li><c:out value="${motif}"/></li></c:if></c:forEach></ul>
</c:if>
<p>Fait à <c:out value="${m.ville.valeur}"/>, le <fmt:formatDate value="${m.datejour}" pattern="dd/MM/yyyy"/>.</p>
<p style="margin-left:55%">Pour <c:out value="${m.maire.valeur}"/>,<br/><c:out value="${m.delegue.valeur}"/></p>
</body></html>
