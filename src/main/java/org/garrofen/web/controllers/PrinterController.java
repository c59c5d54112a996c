/*
 * Builds the model for a printable document from the doc, id, annee and type request parameters,
 * and returns it under the name "modele" with the view "documents/<doc>". A doc value that would
 * leave the documents folder is rejected first. Then one map gets the office settings from
 * paramManager, plus the record for the requested type. cniManager, asterManager or
 * attestationManager loads that record, and for the welcome certificate attestationManager also
 * judges lodging, salary and stay length. paramManager is used on every request past the path
 * check, so it must be set through its setter before the first request.
 */
package org.garrofen.web.controllers;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.garrofen.beans.AsterEnfant;
import org.garrofen.beans.AsterParent;
import org.garrofen.beans.AttestAccueil;
import org.garrofen.beans.Cni;
import org.garrofen.beans.ComboBean;
import org.garrofen.manager.AsterManager;
import org.garrofen.manager.AttestAccueilManager;
import org.garrofen.manager.CniManager;
import org.garrofen.manager.ParametreManager;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.Controller;

public class PrinterController implements Controller {

	private CniManager cniManager;
	private ParametreManager paramManager;
	private AsterManager asterManager;
	private AttestAccueilManager attestationManager;
	/**
	 * Holds a combo whose getCombo() lookup turns each refusal code of a welcome certificate into
	 * the text put under "motifs".
	 */
	private ComboBean beanMotifs;

	

	
	public ComboBean getBeanMotifs() {
		return beanMotifs;
	}

	public void setBeanMotifs(ComboBean beanMotifs) {
		this.beanMotifs = beanMotifs;
	}

	public CniManager getCniManager() {
		return cniManager;
	}

	public void setCniManager(CniManager cniManager) {
		this.cniManager = cniManager;
	}

	public ParametreManager getParamManager() {
		return paramManager;
	}

	public void setParamManager(ParametreManager paramManager) {
		this.paramManager = paramManager;
	}


	/**
	 * The "cni", "pass", "aster" and "accueil" types each return "documents/<doc>". Any other type,
	 * or none, returns the 404 view. Every branch first gets the shared office parameters put below.
	 */
	public ModelAndView handleRequest(HttpServletRequest req,HttpServletResponse res)throws Exception{
		HashMap<String,Object> modele = new HashMap<String,Object>();
	
		// The doc name becomes part of the view name, so it is checked before anything is loaded.
		// A missing doc skips the check.
		String vue = req.getParameter("doc");
		if(vue != null && !resteDansDocuments(vue)){
			return new ModelAndView("errors/error404");
		}
		String id = req.getParameter("id");
		String annee = req.getParameter("annee");
		String typeDePiece = req.getParameter("type");
		
		// Office settings go into every document's model, whatever its type. Branches below may
		// overwrite some keys with the same setting.
		modele.put("pole",paramManager.getParametre("Pole"));
		modele.put("direction",paramManager.getParametre("Direction"));
		modele.put("service",paramManager.getParametre("Service"));
		modele.put("logo",paramManager.getParametre("logo_papier"));
		modele.put("ville",paramManager.getParametre("Ville"));
		modele.put("site", paramManager.getParametre("Site"));
		modele.put("lundi", paramManager.getParametre("horaireLundi"));
		modele.put("mardi", paramManager.getParametre("horaireMardi"));
		modele.put("mercredi", paramManager.getParametre("horaireMercredi"));
		modele.put("jeudi", paramManager.getParametre("horaireJeudi"));
		modele.put("vendredi", paramManager.getParametre("horaireVendredi"));
		modele.put("samedi", paramManager.getParametre("horaireSamedi"));
		modele.put("tel", paramManager.getParametre("Tel Service"));
		modele.put("fax", paramManager.getParametre("Fax Service"));
		modele.put("mail",paramManager.getParametre("mailServiceGarroFen"));
		modele.put("datejour",new Date());
		// The cni and pass types share one branch. Only the withdrawal deadline and the delay
		// setting depend on which of the two was asked for.
		if("cni".equalsIgnoreCase(typeDePiece) || "pass".equalsIgnoreCase(typeDePiece)){
			// A missing or non-numeric id throws NumberFormatException, which propagates out of
			// handleRequest.
			Cni cni = cniManager.findCniById(Integer.parseInt(id));
			modele.put("cni", cni);
			// The whole manager goes into the model so the view can read settings not copied into
			// the map.
			modele.put("params", paramManager);
			modele.put("delaiCNI", paramManager.getParametre("delaiCNI"));
			modele.put("resp", paramManager.getParametre("RespServCI-PASS"));
			int anneeCourante = Calendar.getInstance().get(Calendar.YEAR);
			// Age is counted from years only: the first four characters of the birth date's string
			// form, parsed as a year. Born 2010 and printed in 2024 gives 14, whether or not the
			// birthday has passed.
			String DateNEnfant = cni.getDateDeNaissance().toString().substring(0,4);
			int anneeNEnfant = Integer.parseInt(DateNEnfant);
			int ageEnfant = anneeCourante - anneeNEnfant;
			modele.put("ageEnfant", ageEnfant);
			// Without a return date, no withdrawal deadline or delay is put. For cni the deadline
			// is the return date plus 15 days (20 Jan gives 4 Feb). For pass it is plus 3 months,
			// and Calendar clamps the day (30 Nov gives the end of February).
			if(cni.getDateDeRetour()!=null){
				if(typeDePiece.equalsIgnoreCase("cni")){
					Calendar cal = Calendar.getInstance();
					cal.setTime(cni.getDateDeRetour());
					cal.add(Calendar.DAY_OF_YEAR, 15);
					modele.put("datemaxretrait",cal.getTime());
					modele.put("delai", paramManager.getParametre("delaiCNI"));
				}else if(typeDePiece.equalsIgnoreCase("pass")){
					Calendar cal = Calendar.getInstance();
					cal.setTime(cni.getDateDeRetour());
					cal.add(Calendar.MONTH, 3);
					modele.put("datemaxretrait",cal.getTime());
					modele.put("delai", paramManager.getParametre("delaiPASS"));
				}
			}
			modele.put("codepostal",paramManager.getParametre("CodePostal"));
			modele.put("maireadj",paramManager.getParametre("MaireAdj"));
			modele.put("chef",paramManager.getParametre("ChefServiceEtatCiv"));
			modele.put("adulte",paramManager.getParametre("TimbrePassAdult"));
			modele.put("enfant_moins15",paramManager.getParametre("TimbrePassEnfant_moins15"));
			modele.put("enfant_plus15",paramManager.getParametre("TimbrePassEnfant_plus15"));
			modele.put("urgent",paramManager.getParametre("TimbrePassUrgent"));


			return new ModelAndView("documents/" + vue,"modele",modele);
		}else if ("aster".equalsIgnoreCase(typeDePiece)){
			
			// The aster record is keyed by both id and year, so both parameters must parse as
			// integers.
			AsterEnfant enfant = asterManager.getAsterEnfant(Integer.parseInt(id) , Integer.parseInt(annee));
			AsterParent parent = enfant.getParent();
			modele.put("enfant",enfant);
			modele.put("parent",parent);
			modele.put("ville",paramManager.getParametre("Ville"));
			modele.put("codepostal",paramManager.getParametre("CodePostal"));
			modele.put("maireadj",paramManager.getParametre("MaireAdj"));
			modele.put("service", paramManager.getParametre("Service"));
			modele.put("telService", paramManager.getParametre("Tel Service"));
			modele.put("expediteur", paramManager.getParametre("asterExpediteur"));
			modele.put("destinataire", paramManager.getParametre("asterDestinataire"));
			modele.put("datejour",new Date());
			return new ModelAndView("documents/" + vue,"modele",modele);
		}else if ("accueil".equalsIgnoreCase(typeDePiece)){
			
			// The welcome certificate is also looked up by id and year.
			AttestAccueil accueil = attestationManager.findAttestAccueilById(Integer.parseInt(id) , Integer.parseInt(annee));
			
			modele.put("accueil", accueil);
			modele.put("delegue",paramManager.getParametre("DelegueAccueil"));
			modele.put("ville",paramManager.getParametre("Ville"));
			modele.put("codepostal",paramManager.getParametre("CodePostal"));
			modele.put("datejour", new Date());
			modele.put("smic",paramManager.getParametre("smic"));
			// The applicant counts as one guest, plus each child and the spouse if present. With 2
			// children and a spouse that gives 4 guests. Adding 2 permanent and 1 temporary
			// occupant gives 7 people, and ceil(7 / 2.0) requires 4 rooms. Dividing by 2.0 avoids
			// integer truncation.
			int invite = accueil.getNbfils()+1;
			if(accueil.isAvecconjoint()){ invite++; }
			modele.put("nbinvite", invite);
			int total = invite+accueil.getNboccupantpermanent()+accueil.getNboccupanttemp();
			modele.put("totalpersonne", total);
			int piecerequis = (int)Math.ceil(total/2.0);
			modele.put("piecerequis",piecerequis);
			modele.put("logementok",attestationManager.isLodgingOk(total, accueil.getNbpiece()));
			
			// The smic setting is read as text and parsed to a double. A non-numeric value throws
			// NumberFormatException.
			double smic = Double.parseDouble(paramManager.getParametre("smic").getValeur());
			modele.put("salaireok",attestationManager.isSalaryOk(smic, accueil.getEuroannuel()));
			
			int duree = attestationManager.getDureeSejour(accueil.getDatedebutsejour(), accueil.getDatefinsejour());
			modele.put("duree", duree);
			modele.put("timbre",paramManager.getParametre("TimbreAccueil"));
			modele.put("maire",paramManager.getParametre("Maire"));
			String[] refus = null;
			// Refusal codes are stored comma-separated. Each one is trimmed ("A, B" gives keys "A"
			// and "B") and replaced in place by its text from beanMotifs. With no codes, "motifs"
			// stays null.
			if(accueil.getTyperefus() != null){
			 refus = accueil.getTyperefus().split(",");
				for(int i = 0; i<refus.length; i++){
					refus[i] = beanMotifs.getCombo().get(refus[i].trim());
				}
			}
			modele.put("motifs",refus);
			return new ModelAndView("documents/" + vue,"modele",modele);
		}
		
		
		// Reached when type is missing or matches none of the four branches.
		return new ModelAndView("errors/error404");
	}

	/**
	 * Resolves the name against the relative folder "documents" and normalizes it. "cni/recu"
	 * stays at "documents/cni/recu" and passes. "../x" normalizes to "x" and fails. A string the
	 * platform cannot parse as a path also fails.
	 */
	private static boolean resteDansDocuments(String vue) {
		try {
			Path base = Paths.get("documents");
			return base.resolve(vue).normalize().startsWith(base);
		} catch (InvalidPathException e) {
			return false;
		}
	}

	public AsterManager getAsterManager() {
		return asterManager;
	}

	public AttestAccueilManager getAttestationManager() {
		return attestationManager;
	}

	public void setAsterManager(AsterManager asterManager) {
		this.asterManager = asterManager;
	}

	public void setAttestationManager(AttestAccueilManager attestationManager) {
		this.attestationManager = attestationManager;
	}
}
