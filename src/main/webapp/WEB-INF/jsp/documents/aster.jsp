<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Autorisation de sortie du territoire (imprimer.action?type=aster&id=&annee=&doc=aster): the model "modele" of PrinterController. --%>
<c:set var="titre" value="Autorisation de sortie du territoire"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="m" value="${modele}"/>
<c:set var="e" value="${m.enfant}"/>
<c:set var="p" value="${m.parent}"/>
<%@ include file="/WEB-INF/jsp/include/entete_document.jsp" %>

<p>Expéditeur : <c:out value="${m.expediteur.valeur}"/> (tél. <c:out value="${m.telService.valeur}"/>)<br/>
 Destinataire : <c:out value="${m.destinataire.valeur}"/></p>
<p><strong>Dossier n° <c:out value="${e.id}/${e.annee}"/></strong> du <fmt:formatDate value="${e.datedossier}" pattern="dd/MM/yyyy"/></p>
<p>Je soussigné(e), <c:out value="${m.maireadj.valeur}"/>, certifie que
 <c:out value="${p.civiliteparent == 1 ? 'Monsieur' : (p.civiliteparent == 3 ? 'Mademoiselle' : 'Madame')} ${p.nomparent} ${p.prenomparent}"/>
 <c:if test="${not empty p.nomusage}"> (nom d'usage <c:out value="${p.nomusage}"/>)</c:if>,
 demeurant <c:out value="${p.numadresse} ${p.rueadresse}"/>, <c:out value="${m.codepostal.valeur} ${m.ville.valeur}"/>
 (tél. <c:out value="${p.telephone}"/>), <c:out value="${e.pereoumere}"/>,
 autorise <c:out value="${e.sexe == 2 ? 'sa fille' : 'son fils'}"/> :</p>
<p style="margin-left:3em"><strong><c:out value="${e.nomenfant} ${e.prenomenfant}"/></strong>,
 né(e) le <fmt:formatDate value="${e.datedenaissance}" pattern="dd/MM/yyyy"/> à <c:out value="${e.villedenaissance}"/>
 (<c:out value="${e.dptnaissance}"/>), titulaire de la carte nationale d'identité n° <c:out value="${e.nocni}"/>
 délivrée le <fmt:formatDate value="${e.datedelivrcni}" pattern="dd/MM/yyyy"/>,</p>
<p>à quitter le territoire français du <fmt:formatDate value="${e.datedebutsejour}" pattern="dd/MM/yyyy"/>
 au <fmt:formatDate value="${e.datefinsejour}" pattern="dd/MM/yyyy"/>.</p>
<p>Autorité parentale :
<c:choose><c:when test="${e.autoriteparentale == 1}">conjointe</c:when><c:when test="${e.autoriteparentale == 2}">exclusive du père</c:when>
<c:when test="${e.autoriteparentale == 3}">exclusive de la mère</c:when><c:when test="${e.autoriteparentale == 4}">tuteur</c:when><c:otherwise>non précisée</c:otherwise></c:choose>
<c:if test="${not empty e.datedivorce}"> (divorce du <fmt:formatDate value="${e.datedivorce}" pattern="dd/MM/yyyy"/>, <c:out value="${e.tgidivorce}"/>)</c:if>.</p>
<c:if test="${e.oppositionsp}"><p><strong>Une opposition à la sortie du territoire est enregistrée.</strong></p></c:if>
<p>Fait à <c:out value="${m.ville.valeur}"/>, le <fmt:formatDate value="${m.datejour}" pattern="dd/MM/yyyy"/>.</p>
<p style="margin-left:55%">Pour le Maire,<br/><c:out value="${m.maireadj.valeur}"/><br/><c:out value="${m.service.valeur}"/></p>
</body></html>
