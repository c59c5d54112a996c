<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<c:set var="titre" value="Paramètres"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<style>
  td.aide span:before { content: "?"; cursor: help; color: #036; font-weight: bold; }
  #infobulle { position: absolute; display: none; background: #ffc; border: 1px solid #999; padding: .3em; max-width: 30em; }
</style>
<script>
function Tip(texte) {
  var bulle = document.getElementById('infobulle');
  bulle.innerHTML = texte;
  bulle.style.display = 'block';
  document.onmousemove = function(e) {
    bulle.style.left = (e.pageX + 12) + 'px';
    bulle.style.top = (e.pageY + 12) + 'px';
  };
}
function UnTip() {
  document.getElementById('infobulle').style.display = 'none';
  document.onmousemove = null;
}
</script>
<div id="infobulle"></div>
<p>Catégorie :
  <a href="parametrage.action">toutes</a>
  <c:set var="vues" value="|"/>
  <c:forEach items="${modele.parametres}" var="p">
    <c:set var="cle">|${p.categorie}|</c:set>
    <c:if test="${not empty p.categorie and not fn:contains(vues, cle)}">
      <c:set var="vues" value="${vues}${p.categorie}|"/>
      | <a href="<c:url value='parametrage.action'><c:param name='categorie' value='${p.categorie}'/></c:url>"><c:out value="${p.categorie}"/></a>
    </c:if>
  </c:forEach>
</p>
<display:table name="${modele.parametres}" id="parametre" class="liste" decorator="org.garrofen.web.displaytag.decorator.PropertyDecorator">
  <display:column property="nom" title="Nom" escapeXml="true"/>
  <display:column property="valeur" title="Valeur" escapeXml="true"/>
  <display:column property="unite" title="Unité" escapeXml="true"/>
  <display:column property="categorie" title="Catégorie" escapeXml="true"/>
  <display:column property="commentaire" title="Commentaire" class="aide"/>
  <display:column property="modifier" title=""/>
</display:table>
</body></html>
