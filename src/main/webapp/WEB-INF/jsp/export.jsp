<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="display" uri="http://displaytag.sf.net" %>
<c:set var="titre" value="Export des dernières recherches"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<c:if test="${sessionScope.recherchecni == null && sessionScope.recherchepass == null && sessionScope.rechercheaccueil == null
    && sessionScope.rechercheaster == null && sessionScope.resultatplis == null && sessionScope.resultatRecMil == null}">
<p>Aucune recherche dans cette session : faites d'abord une recherche
(<a href="../recherchecni.action">CNI</a>, <a href="../recherchepass.action">passeports</a>,
<a href="../rechercheaccueil.action">attestations d'accueil</a>, <a href="../rechercheaster.action">autorisations de sortie</a>,
<a href="../rechercheplis.action">plis</a>, <a href="../rechercherecmil.action">recensements</a>).</p>
</c:if>
<c:forEach var="cle" items="recherchecni,recherchepass">
<c:if test="${sessionScope[cle] != null}">
<h2>${cle == 'recherchecni' ? "Cartes nationales d'identité" : 'Passeports'}</h2>
<display:table name="sessionScope.${cle}" uid="${cle}" class="liste" pagesize="20" export="true" requestURI="export.action">
  <display:setProperty name="export.csv.filename" value="${cle}.csv"/>
  <display:setProperty name="export.excel.filename" value="${cle}.xls"/>
  <display:setProperty name="export.xml.filename" value="${cle}.xml"/>
  <display:column property="id" title="N°"/>
  <display:column property="nom" title="Nom"/>
  <display:column property="prenom" title="Prénom"/>
  <display:column property="dateDeNaissance" title="Né(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="lieuDeNaissance" title="Lieu de naissance"/>
  <display:column property="adresse" title="Adresse"/>
  <display:column property="numeroDemande" title="N° de demande"/>
  <display:column property="dateCreation" title="Demande du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="noBordereau" title="Bordereau"/>
  <display:column property="noDuTitre" title="N° du titre"/>
  <display:column property="dateDeRemise" title="Remise le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="archive" title="Archivé"/>
</display:table>
</c:if>
</c:forEach>
<c:if test="${sessionScope.rechercheaccueil != null}">
<h2>Attestations d'accueil</h2>
<display:table name="sessionScope.rechercheaccueil" uid="accueil" class="liste" pagesize="20" export="true" requestURI="export.action">
  <display:setProperty name="export.csv.filename" value="accueil.csv"/>
  <display:setProperty name="export.excel.filename" value="accueil.xls"/>
  <display:setProperty name="export.xml.filename" value="accueil.xml"/>
  <display:column property="num" title="N°"/>
  <display:column property="annee" title="Année"/>
  <display:column property="datedossier" title="Dossier du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="nomhebergeant" title="Nom de l'hébergeant"/>
  <display:column property="prenomhebergeant" title="Prénom de l'hébergeant"/>
  <display:column property="nomheberge" title="Nom de l'hébergé"/>
  <display:column property="prenomheberge" title="Prénom de l'hébergé"/>
  <display:column property="nationaliteheberge" title="Nationalité"/>
  <display:column property="datedebutsejour" title="Séjour du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="datefinsejour" title="au" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="archive" title="Archivé"/>
</display:table>
</c:if>
<c:if test="${sessionScope.rechercheaster != null}">
<h2>Autorisations de sortie</h2>
<display:table name="sessionScope.rechercheaster" uid="aster" class="liste" pagesize="20" export="true" requestURI="export.action">
  <display:setProperty name="export.csv.filename" value="aster.csv"/>
  <display:setProperty name="export.excel.filename" value="aster.xls"/>
  <display:setProperty name="export.xml.filename" value="aster.xml"/>
  <display:column property="id" title="N°"/>
  <display:column property="annee" title="Année"/>
  <display:column property="datedossier" title="Dossier du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="nomenfant" title="Nom de l'enfant"/>
  <display:column property="prenomenfant" title="Prénom de l'enfant"/>
  <display:column property="datedenaissance" title="Né(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="parent.nomparent" title="Nom du parent"/>
  <display:column property="parent.prenomparent" title="Prénom du parent"/>
  <display:column property="datedebutsejour" title="Sortie du" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="datefinsejour" title="au" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="archive" title="Archivé"/>
</display:table>
</c:if>
<c:if test="${sessionScope.resultatplis != null}">
<h2>Plis d'huissier</h2>
<display:table name="sessionScope.resultatplis" uid="plis" class="liste" pagesize="20" export="true" requestURI="export.action">
  <display:setProperty name="export.csv.filename" value="plis.csv"/>
  <display:setProperty name="export.excel.filename" value="plis.xls"/>
  <display:setProperty name="export.xml.filename" value="plis.xml"/>
  <display:column property="clepli" title="N°"/>
  <display:column property="nodossierdansannee" title="N° dans l'année"/>
  <display:column property="annee" title="Année"/>
  <display:column property="datededepot" title="Déposé le" format="{0,date,dd/MM/yyyy HH:mm}"/>
  <display:column property="huissier.nomhuissier" title="Huissier"/>
  <display:column property="nomdestinataire" title="Nom du destinataire"/>
  <display:column property="prenomdestinataire" title="Prénom du destinataire"/>
  <display:column property="adresse" title="Adresse"/>
  <display:column property="datederemise" title="Remis le" format="{0,date,dd/MM/yyyy HH:mm}"/>
  <display:column property="archive" title="Archivé"/>
</display:table>
</c:if>
<c:if test="${sessionScope.resultatRecMil != null}">
<h2>Recensements militaires</h2>
<display:table name="sessionScope.resultatRecMil" uid="recmil" class="liste" pagesize="20" export="true" requestURI="export.action">
  <display:setProperty name="export.csv.filename" value="recmil.csv"/>
  <display:setProperty name="export.excel.filename" value="recmil.xls"/>
  <display:setProperty name="export.xml.filename" value="recmil.xml"/>
  <display:column property="idRecensement" title="N°"/>
  <display:column property="nomRec" title="Nom"/>
  <display:column property="prenomRec" title="Prénom"/>
  <display:column property="dateNaissRec" title="Né(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="villeNaisRec" title="Lieu de naissance"/>
  <display:column property="dateRecens" title="Recensé(e) le" format="{0,date,dd/MM/yyyy}"/>
  <display:column property="annee" title="Année"/>
  <display:column property="periode" title="Période"/>
</display:table>
</c:if>
</body></html>
