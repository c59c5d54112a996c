<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="piece" value="${modele.bordereau[0][0].typeDePiece == 2 ? 'pass' : 'cni'}"/>
<c:set var="titre" value="Registre de délivrance des cartes nationales d'identité"/>
<c:if test="${piece == 'pass'}"><c:set var="titre" value="Registre de délivrance des passeports"/></c:if>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p class="nepasimprimer"><a href="registre${piece}.action">Retour au registre</a> - <a href="javascript:window.print()">Imprimer</a>
<c:if test="${modele.creer == 1}"> - ${fn:length(modele.bordereau)} page(s) créée(s).</c:if></p>
<c:if test="${empty modele.bordereau}"><p>Aucune page.</p></c:if>
<c:forEach var="page" items="${modele.bordereau}" varStatus="s">
<div style="${s.last ? '' : 'page-break-after: always;'}">
<table style="width: 100%"><tr>
  <td><img src="${modele.logo.valeur}" alt="" height="60"/></td>
  <td style="text-align: right"><c:out value="${modele.mairie.valeur}"/><br>le <fmt:formatDate value="${modele.datejour}" pattern="dd/MM/yyyy"/></td>
</tr></table>
<h2>Page n° ${page[0].noPageDelivr} / ${page[0].anneeRegistre}</h2>
<table class="liste">
<tr><th>N°</th><th>Nom</th><th>Prénom</th><th>Né(e) le</th><th>Dossier</th><th>N° du titre</th><th>Remis le</th><th>Signature</th></tr>
<c:forEach var="cni" items="${page}">
<tr><td>${cni.noDansPageDelivr}</td><td><c:out value="${cni.nom}"/></td><td><c:out value="${cni.prenom}"/></td>
  <td><fmt:formatDate value="${cni.dateDeNaissance}" pattern="dd/MM/yyyy"/></td><td><c:out value="${modele.type[cni.typeDeDossier]}"/></td>
  <td><c:out value="${cni.noDuTitre}"/></td><td><fmt:formatDate value="${cni.dateDeRemise}" pattern="dd/MM/yyyy"/></td>
  <td style="width: 10em; height: 2.5em"></td></tr>
</c:forEach>
</table>
</div>
</c:forEach>
</body></html>
