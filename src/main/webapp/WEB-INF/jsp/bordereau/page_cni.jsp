<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Slips of CNI requests; page_passeport.jsp sets titre and piece="pass" and includes it. --%>
<c:if test="${empty piece}">
<c:set var="titre" value="Bordereaux des cartes nationales d'identité"/>
<c:set var="piece" value="cni"/>
</c:if>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p class="nepasimprimer"><a href="bordereau${piece}.action">Retour aux bordereaux</a> - <a href="javascript:window.print()">Imprimer</a>
<c:if test="${modele.creer == 1}"> - ${fn:length(modele.bordereau)} bordereau(x) créé(s).</c:if></p>
<c:if test="${empty modele.bordereau}"><p>Aucun bordereau.</p></c:if>
<c:forEach var="page" items="${modele.bordereau}" varStatus="s">
<div style="${s.last ? '' : 'page-break-after: always;'}">
<table style="width: 100%"><tr>
  <td><img src="${modele.logo.valeur}" alt="" height="60"/></td>
  <td style="text-align: right">Destinataire :<br><c:out value="${modele.prefecture.valeur}"/><br><c:out value="${modele.souspref.valeur}"/><br>
    le <fmt:formatDate value="${modele.datejour}" pattern="dd/MM/yyyy"/></td>
</tr></table>
<h2>Bordereau n° ${page[0].noBordereau} / ${page[0].anneeBordereau} du <fmt:formatDate value="${page[0].dateBordereau}" pattern="dd/MM/yyyy"/></h2>
<table class="liste">
<tr><th>N°</th><th>Nom</th><th>Prénom</th><th>Né(e) le</th><th>à</th><th>Dossier</th><th>N° de demande</th></tr>
<c:forEach var="cni" items="${page}">
<tr><td>${cni.noDansPage}</td><td><c:out value="${cni.nom}"/></td><td><c:out value="${cni.prenom}"/></td>
  <td><fmt:formatDate value="${cni.dateDeNaissance}" pattern="dd/MM/yyyy"/></td><td><c:out value="${cni.lieuDeNaissance}"/></td>
  <td><c:out value="${modele.type[cni.typeDeDossier]}"/></td><td><c:out value="${cni.numeroDemande}"/></td></tr>
</c:forEach>
</table>
<p>${fn:length(page)} dossier(s) transmis.</p>
</div>
</c:forEach>
</body></html>
