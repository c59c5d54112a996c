<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Étiquettes du registre de délivrance"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<p class="nepasimprimer"><a href="registrecni.action">Retour au registre</a> - <a href="javascript:window.print()">Imprimer</a></p>
<c:if test="${empty modele.bordereau}"><p>Aucune page.</p></c:if>
<c:forEach var="page" items="${modele.bordereau}" varStatus="s">
<div style="${s.last ? '' : 'page-break-after: always;'}">
<h2><img src="${modele.logo.valeur}" alt="" height="30"/> <c:out value="${modele.mairie.valeur}"/> - page n° ${page[0].noPageDelivr} / ${page[0].anneeRegistre}</h2>
<c:forEach var="cni" items="${page}">
<div style="display: inline-block; width: 18em; height: 7em; margin: .3em; padding: .4em; border: 1px dashed #999; vertical-align: top">
  <strong>${cni.noPageDelivr}-${cni.noDansPageDelivr}</strong> <c:out value="${modele.type[cni.typeDeDossier]}"/><br>
  <c:out value="${cni.nom} ${cni.prenom}"/><br>
  né(e) le <fmt:formatDate value="${cni.dateDeNaissance}" pattern="dd/MM/yyyy"/><br>
  titre n° <c:out value="${cni.noDuTitre}"/><br>
  remis le <fmt:formatDate value="${cni.dateDeRemise}" pattern="dd/MM/yyyy"/>
</div>
</c:forEach>
</div>
</c:forEach>
</body></html>
