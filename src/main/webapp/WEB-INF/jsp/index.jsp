<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="État civil"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<jsp:useBean id="maintenant" class="java.util.Date"/>
<fieldset><legend>Dossiers</legend>
<ul>
  <li><a href="cni.action">Carte nationale d'identité</a></li>
  <li><a href="pass.action">Passeport</a></li>
  <li><a href="accueil.action">Attestation d'accueil</a></li>
  <li><a href="sortie.action">Autorisation de sortie du territoire</a></li>
  <li><a href="plis.action">Pli d'huissier</a> (<a href="huissier.action">nouvel huissier</a>)</li>
  <li><a href="recensement.action">Recensement militaire</a></li>
</ul>
</fieldset>
<fieldset><legend>Recherches</legend>
<ul>
  <li><a href="recherchecni.action">Cartes nationales d'identité</a></li>
  <li><a href="recherchepass.action">Passeports</a></li>
  <li><a href="rechercheaccueil.action">Attestations d'accueil</a></li>
  <li><a href="rechercheaster.action">Autorisations de sortie</a></li>
  <li><a href="rechercheplis.action">Plis d'huissier</a></li>
  <li><a href="rechercherecmil.action">Recensements militaires</a></li>
</ul>
</fieldset>
<fieldset><legend>Bordereaux et registres</legend>
<ul>
  <li>Bordereaux : <a href="bordereaucni.action">CNI</a>, <a href="bordereaupass.action">passeports</a>,
    <a href="bordereauaccueil.action">attestations d'accueil</a></li>
  <li>Registres : <a href="registrecni.action">CNI</a>, <a href="registrepass.action">passeports</a>,
    <a href="registreplis.action">plis d'huissier</a></li>
</ul>
</fieldset>
<fieldset><legend>Statistiques</legend>
<form method="get" action="statistiques.action">
  <label for="annee">Année</label>
  <input type="text" id="annee" name="annee" size="4" value="<fmt:formatDate value='${maintenant}' pattern='yyyy'/>"/>
  <input type="submit" value="Afficher"/>
</form>
</fieldset>
<fieldset><legend>Administration</legend>
<ul>
  <li><a href="administration/parametrage.action">Paramètres</a></li>
  <li><a href="administration/archivage.action">Archivage</a></li>
  <li><a href="administration/export.action">Export</a></li>
  <li><a href="about.action">À propos</a></li>
</ul>
</fieldset>
</body></html>
