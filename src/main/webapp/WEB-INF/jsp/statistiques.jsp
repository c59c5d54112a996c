<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="cewolf" uri="http://cewolf.sourceforge.net/taglib/cewolf.tld" %>
<%-- Statistics of a year (statistiques.action?annee=): the producers are the request attributes the
     controller sets; the images are drawn by the cewolf servlet on /cewolf. --%>
<c:set var="titre" value="Statistiques de l'année ${param.annee}"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<cewolf:chart id="cni" type="verticalBar" title="Cartes nationales d'identité" xaxislabel="Mois" yaxislabel="Dossiers">
  <cewolf:data><cewolf:producer id="nbCniDS"/></cewolf:data>
</cewolf:chart>
<cewolf:chart id="pass" type="verticalBar" title="Passeports" xaxislabel="Mois" yaxislabel="Dossiers">
  <cewolf:data><cewolf:producer id="nbPassDS"/></cewolf:data>
</cewolf:chart>
<cewolf:chart id="accueil" type="verticalBar" title="Attestations d'accueil" xaxislabel="Mois" yaxislabel="Dossiers">
  <cewolf:data><cewolf:producer id="nbAccueilDS"/></cewolf:data>
</cewolf:chart>
<cewolf:chart id="sortie" type="verticalBar" title="Autorisations de sortie" xaxislabel="Mois" yaxislabel="Dossiers">
  <cewolf:data><cewolf:producer id="nbSortieDS"/></cewolf:data>
</cewolf:chart>
<cewolf:chart id="plis" type="verticalBar" title="Plis d'huissier" xaxislabel="Mois" yaxislabel="Plis">
  <cewolf:data><cewolf:producer id="nbPlisDS"/></cewolf:data>
</cewolf:chart>
<cewolf:chart id="globale" type="pie" title="Total de l'année ${param.annee}">
  <cewolf:data><cewolf:producer id="globaleDS"/></cewolf:data>
</cewolf:chart>
<p>
<cewolf:img chartid="cni" renderer="/cewolf" width="480" height="300" alt="CNI par mois"/>
<cewolf:img chartid="pass" renderer="/cewolf" width="480" height="300" alt="Passeports par mois"/>
</p>
<p>
<cewolf:img chartid="accueil" renderer="/cewolf" width="480" height="300" alt="Attestations d'accueil par mois"/>
<cewolf:img chartid="sortie" renderer="/cewolf" width="480" height="300" alt="Autorisations de sortie par mois"/>
</p>
<p>
<cewolf:img chartid="plis" renderer="/cewolf" width="480" height="300" alt="Plis d'huissier par mois"/>
<cewolf:img chartid="globale" renderer="/cewolf" width="480" height="300" alt="Total par type de dossier"/>
</p>
</body></html>
