<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="titre" value="Registre des plis d'huissier"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p class="nepasimprimer"><a href="registreplis.action">Retour</a> - <a href="javascript:window.print()">Imprimer</a></p>
<c:if test="${empty modele.registre}"><p>Aucun pli en attente de remise pour cette recherche.</p></c:if>
<c:forEach var="page" items="${modele.registre}" varStatus="s">
<div style="${s.last ? '' : 'page-break-after: always;'}">
<table style="width: 100%"><tr>
  <td><img src="${modele.logo.valeur}" alt="" height="60"/></td>
  <td style="text-align: right"><c:out value="${modele.mairie.valeur}"/><br>le <fmt:formatDate value="${modele.datejour}" pattern="dd/MM/yyyy"/></td>
</tr></table>
<h2>Page ${s.count} / ${fn:length(modele.registre)}</h2>
<table class="liste">
<tr><th>N°</th><th>Déposé le</th><th>Huissier</th><th>Destinataire</th><th>Adresse</th><th>Grand pli</th><th>Remis le</th><th>Signature</th></tr>
<c:forEach var="pli" items="${page}">
<tr><td>${pli.clepli} (${pli.nodossierdansannee}/${pli.annee})</td><td><fmt:formatDate value="${pli.datededepot}" pattern="dd/MM/yyyy HH:mm"/></td>
  <td><c:out value="${pli.huissier.nomhuissier} ${pli.huissier.prenomhuissier}"/></td>
  <td><c:out value="${pli.nomdestinataire} ${pli.prenomdestinataire}"/><c:if test="${not empty pli.raisonsocialdestinataire}"><br><c:out value="${pli.raisonsocialdestinataire}"/></c:if></td>
  <td><c:out value="${pli.adresse}"/></td><td>${pli.grandpli ? 'Oui' : 'Non'}</td>
  <td style="width: 7em"></td><td style="width: 10em; height: 2.5em"></td></tr>
</c:forEach>
</table>
</div>
</c:forEach>
</body></html>
