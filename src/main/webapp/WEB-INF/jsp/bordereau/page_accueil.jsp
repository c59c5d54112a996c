<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="titre" value="Bordereau des attestations d'accueil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p class="nepasimprimer"><a href="bordereauaccueil.action">Retour</a> - <a href="javascript:window.print()">Imprimer</a></p>
<c:if test="${empty modele.bordereau}"><p>Aucune attestation sur ce bordereau.</p></c:if>
<c:forEach var="page" items="${modele.bordereau}" varStatus="s">
<div style="${s.last ? '' : 'page-break-after: always;'}">
<table style="width: 100%"><tr>
  <td><img src="${modele.logo.valeur}" alt="" height="60"/></td>
  <td style="text-align: right">Destinataire :<br><c:out value="${modele.prefecture.valeur}"/><br><c:out value="${modele.souspref.valeur}"/><br>
    le <fmt:formatDate value="${modele.datejour}" pattern="dd/MM/yyyy"/></td>
</tr></table>
<h2>Bordereau n° ${page[0].nobordereau} / ${page[0].annee} - <c:out value="${modele.type[page[0].typebordereau]}"/></h2>
<p>Dossiers du <fmt:formatDate value="${modele.datedebut}" pattern="dd/MM/yyyy"/> au <fmt:formatDate value="${modele.datefin}" pattern="dd/MM/yyyy"/></p>
<table class="liste">
<tr><th>N°</th><th>Dossier du</th><th>Hébergeant</th><th>Hébergé</th><th>Nationalité</th><th>Séjour</th><th>N° Cerfa</th></tr>
<c:forEach var="a" items="${page}">
<tr><td>${a.num}/${a.annee}</td><td><fmt:formatDate value="${a.datedossier}" pattern="dd/MM/yyyy"/></td>
  <td><c:out value="${a.nomhebergeant} ${a.prenomhebergeant}"/></td><td><c:out value="${a.nomheberge} ${a.prenomheberge}"/></td>
  <td><c:out value="${a.nationaliteheberge}"/></td>
  <td><fmt:formatDate value="${a.datedebutsejour}" pattern="dd/MM/yyyy"/> - <fmt:formatDate value="${a.datefinsejour}" pattern="dd/MM/yyyy"/></td>
  <td><c:out value="${a.nocerfa}"/></td></tr>
</c:forEach>
</table>
<p>${fn:length(page)} attestation(s).</p>
</div>
</c:forEach>
</body></html>
