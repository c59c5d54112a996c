<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Notice of a passport request (imprimer.action?type=pass&id=&doc=pass): the model "modele" of PrinterController. --%>
<c:set var="titre" value="Passeport"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="m" value="${modele}"/>
<c:set var="cni" value="${m.cni}"/>
<%@ include file="/WEB-INF/jsp/include/entete_document.jsp" %>

<p style="margin-left:55%"><c:out value="${cni.sexe == 2 ? 'Madame' : 'Monsieur'} ${cni.nom} ${cni.prenom}"/><br/>
 <c:out value="${cni.numadresse} ${cni.adresse}"/><br/>
 <c:out value="${m.codepostal.valeur} ${m.ville.valeur}"/></p>

<p><strong>Objet : votre demande de passeport n° <c:out value="${cni.numeroDemande}"/></strong></p>
<p>Demande déposée le <fmt:formatDate value="${cni.dateCreation}" pattern="dd/MM/yyyy"/> pour
 <c:out value="${cni.nom} ${cni.prenom}"/>, né(e) le
 <fmt:formatDate value="${cni.dateDeNaissance}" pattern="dd/MM/yyyy"/> à <c:out value="${cni.lieuDeNaissance}"/>
 (<c:out value="${m.ageEnfant}"/> ans cette année). Délai de délivrance indicatif :
 <c:set var="delai" value="${m.params.getParametre('delaiPASS')}"/><c:out value="${delai.valeur} ${delai.unite}"/>.
 Code internet de suivi : <c:out value="${cni.codeInternet}"/>.</p>
<c:choose>
<c:when test="${not empty m.datemaxretrait}">
<p>Votre passeport nous est parvenu le <fmt:formatDate value="${cni.dateDeRetour}" pattern="dd/MM/yyyy"/>.
 Vous pouvez le retirer au service muni(e) de ce courrier et de votre ancien passeport, <strong>au plus tard le
 <fmt:formatDate value="${m.datemaxretrait}" pattern="dd/MM/yyyy"/></strong>.</p>
</c:when>
<c:otherwise><p>Votre demande est en cours d'instruction : nous vous préviendrons dès le retour du passeport.</p></c:otherwise>
</c:choose>
<c:choose>
<c:when test="${m.ageEnfant < 15}"><c:set var="timbre" value="${m.enfant_moins15}"/></c:when>
<c:when test="${m.ageEnfant < 18}"><c:set var="timbre" value="${m.enfant_plus15}"/></c:when>
<c:otherwise><c:set var="timbre" value="${m.adulte}"/></c:otherwise>
</c:choose>
<p>Timbre fiscal à fournir : <c:out value="${timbre.valeur} ${timbre.unite}"/>
<c:if test="${not empty cni.dateUrgence}">, plus <c:out value="${m.urgent.valeur} ${m.urgent.unite}"/> pour une demande urgente</c:if>.</p>
<c:if test="${m.ageEnfant < 18}">
<p>Le demandeur étant mineur, le passeport est remis en présence de son représentant légal
 (<c:out value="${cni.pere} ${cni.mere} ${cni.tuteur}"/>).</p>
</c:if>
<p style="margin-left:55%">Pour le Maire,<br/><c:out value="${m.maireadj.valeur}"/><br/><br/>
 <c:out value="${m.resp.valeur}"/><br/><c:out value="${m.chef.valeur}"/></p>
</body></html>
