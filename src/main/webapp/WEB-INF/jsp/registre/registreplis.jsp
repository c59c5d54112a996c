<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="titre" value="Registre des plis d'huissier"/>
<%@ include file="/WEB-INF/jsp/include/entete.jsp" %>
<jsp:useBean id="maintenant" class="java.util.Date"/>
<form:form method="post" action="registreplis.action">
<form:errors cssClass="erreur" element="p"/>
<fieldset><legend><label><input type="radio" name="typerecherche" value="date" checked="checked"/> Plis déposés entre deux dates</label></legend>
  <label for="datedeb">Du (jj/mm/aaaa)</label> <input type="text" id="datedeb" name="datedeb"/><br>
  <label for="datefin">au (jj/mm/aaaa)</label> <input type="text" id="datefin" name="datefin" value="<fmt:formatDate value='${maintenant}' pattern='dd/MM/yyyy'/>"/>
</fieldset>
<fieldset><legend><label><input type="radio" name="typerecherche" value="numero"/> Plis à partir d'un numéro</label></legend>
  <label for="clepli">À partir du n°</label> <input type="number" min="0" id="clepli" name="clepli"/><br>
  <label for="annee">de l'année</label> <input type="number" min="0" id="annee" name="annee" value="<fmt:formatDate value='${maintenant}' pattern='yyyy'/>"/>
</fieldset>
<input type="submit" value="Afficher le registre"/>
</form:form>
</body></html>
