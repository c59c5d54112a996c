<%-- Office header of the printed documents: the PrinterController model's parameters, read as "m". --%>
<table class="document"><tr>
<td><img src="<c:out value='${m.logo.valeur}'/>" alt="" width="90"/></td>
<td><c:out value="${m.pole.valeur}"/><br/><c:out value="${m.direction.valeur}"/><br/>
 <c:out value="${m.service.valeur}"/><br/><c:out value="${m.site.valeur}"/></td>
<td>Tél. : <c:out value="${m.tel.valeur}"/><br/>Fax : <c:out value="${m.fax.valeur}"/><br/><c:out value="${m.mail.valeur}"/></td>
</tr></table>
<p>Accueil du public : lundi <c:out value="${m.lundi.valeur}"/>, mardi <c:out value="${m.mardi.valeur}"/>,
 mercredi <c:out value="${m.mercredi.valeur}"/>, jeudi <c:out value="${m.jeudi.valeur}"/>,
 vendredi <c:out value="${m.vendredi.valeur}"/>, samedi <c:out value="${m.samedi.valeur}"/>.</p>
<p style="text-align:right"><c:out value="${m.ville.valeur}"/>, le <fmt:formatDate value="${m.datejour}" pattern="dd/MM/yyyy"/></p>
