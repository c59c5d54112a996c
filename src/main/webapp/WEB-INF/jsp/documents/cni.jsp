<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Notice of a CNI request (imprimer.action?type=cni&id=&doc=cni): the model "modele" of PrinterController. --%>
<c:set var="titre" value="Carte nationale d'identité"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:set var="m" value="${modele}"/>
<c:set var="cni" value="${m.cni}"/>
<%@ include file="/WEB-INF/jsp/include/entete_document.jsp" %>

<p style="margin-left:55%"><c:out value="${cni.sexe == 2 ? 'Madame' : 'Monsieur'} ${cni.nom} ${cni.prenom}"/><br/>
 <c:out value="${cni.numadresse} ${cni.adresse}"/><br/>
 <c:out value="${m.codepostal.valeur} ${m.ville.valeur}"/></p>

<p><strong>Objet : votre demande de carte nationale d'identité n° <c:out value="${cni.numeroDemande}"/></strong></p>
<p>Demande déposée le <fmt:formatDate value="${cni.dateCreation}" pattern="dd/MM/yyyy"/> pour
 <c:out value="${cni.nom} ${cni.prenom}"/>, né(e) le
 <fmt:formatDate value="${cni.dateDeNaissance}" pattern="dd/MM/yyyy"/> à <c:out value="${cni.lieuDeNaissance}"/>
 (<c:out value="${m.ageEnfant}"/> ans cette année). Délai de délivrance indicatif :
 <c:out value="${m.delaiCNI.valeur} ${m.delaiCNI.unite}"/>.
 Code internet de suivi : <c:out value="${cni.codeInternet}"/>.</p>
<c:choose>
<c:when test="${not empty m.datemaxretrait}">
<p>Votre carte nous est parvenue le <fmt:formatDate value="${cni.dateDeRetour}" pattern="dd/MM/yyyy"/>.
 Vous pouvez la retirer au service muni(e) de ce courrier, <strong>au plus tard le
 <fmt:formatDate value="${m.datemaxretrait}" pattern="dd/MM/yyyy"/></strong>.</p>
</c:when>
<c:otherwise><p>Votre demande est en cours d'instruction : nous vous préviendrons dès le retour de la carte.</p></c:otherwise>
</c:choose>
<c:if test="${m.ageEnfant < 18}">
<p>Le demandeur étant mineur, la carte est remise en présence de son représentant légal
 (<c:out value="${cni.pere} ${cni.mere} ${cni.tuteur}"/>).</p>
</c:if>
<p style="margin-left:55%">Pour le Maire,<br/><c:out value="${m.maireadj.valeur}"/><br/><br/>
 <c:out value="${m.resp.valeur}"/><br/><c:out value="${m.chef.valeur}"/></p>
</body></html>
