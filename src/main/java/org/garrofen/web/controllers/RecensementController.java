package org.garrofen.web.controllers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.garrofen.beans.RecensementMilitaire;
import org.garrofen.manager.ParametreManager;
import org.garrofen.manager.RecensementMiliManager;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.validation.BindException;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.SimpleFormController;
import org.springframework.web.servlet.view.RedirectView;

/**
 * Form controller for a military census record. It supplies the defaults for a new record, the
 * date formats, and the list number that is computed before saving.
 */
public class RecensementController extends SimpleFormController {
	
	private RecensementMiliManager recManager;
	private ParametreManager paramManager;
	
	protected final Log logger = LogFactory.getLog(getClass());
	
	/**
	 * With no "idRecensement" parameter, a new record gets today's date, the current period, the
	 * logged-in user, the current year and fixed address defaults. With an id, the saved record is
	 * loaded.
	 */
	protected Object formBackingObject(HttpServletRequest request)
			throws Exception {
		RecensementMilitaire recMil = null;
		String id = request.getParameter("idRecensement");
		System.out.println("id Recensement"+id);
		// new Recensement 
		if(id==null){
			System.out.println("Nouveau Recencement");
			// valeurs par defaut
			recMil = new RecensementMilitaire();
			// Date de recensement = date systeme
			// Periode
			recMil.setDateRecens(new Date());
			// The period depends on the current month and is fixed when the form is created, not
			// when it is submitted.
			int periode = calculPeriode();
            recMil.setPeriode(periode);
            recMil.setNomagentRec(request.getRemoteUser());
            recMil.setAnnee(Calendar.getInstance().get(Calendar.YEAR));
            // The commune, postal code and country defaults are fixed values here and are not read
            // from the parameters.
            recMil.setCommune("Boulogne-Billancourt");
            recMil.setcPostal(92100);
            recMil.setPays("France");
	
		}else{
			// recensement existant
			System.out.println("Ouverture Recencement");
			recMil = recManager.getRecensement(Integer.parseInt(id));
		}
		return recMil;
	}

	
	@Override
	 protected void initBinder(HttpServletRequest request, ServletRequestDataBinder binder) 
			 throws Exception {
				// Strict parsing rejects dates such as "31/02/2020" instead of rolling them into
				// March.
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
				dateFormat.setLenient(false);
				
				// The "true" flag lets an empty field bind as null instead of raising a binding
				// error.
				binder.registerCustomEditor(Date.class, "dateNaissRec", new CustomDateEditor(dateFormat,true));
				binder.registerCustomEditor(Date.class, "dNaissMere", new CustomDateEditor(dateFormat,true));
				binder.registerCustomEditor(Date.class, "dNaissPere", new CustomDateEditor(dateFormat,true));
				binder.registerCustomEditor(Date.class, "dateAvis", new CustomDateEditor(dateFormat,true));
				binder.registerCustomEditor(Date.class, "dateDecesRec", new CustomDateEditor(dateFormat,true));
				binder.registerCustomEditor(Date.class, "dateRecens", new CustomDateEditor(dateFormat,true));
			}

	

	protected ModelAndView onSubmit(Object command, BindException errors)
			throws Exception {
		System.out.println("Reception");
		RecensementMilitaire recMil = (RecensementMilitaire)command;
		// Calcul de la liste militaire en fonction de la date de naissance
		recMil.setListeRecensement(calculListe(recMil.getDateNaissRec()));
		// The list is computed from the birth date just before saving, so any list value sent with
		// the form is replaced.
		recManager.saveRecensement(recMil);
		// Redirects after saving. The id read here is the one the record holds once
		// saveRecensement has run.
		return new ModelAndView(new RedirectView(getSuccessView()+"?idRecensement="+recMil.getIdRecensement()));
	}
	
	
	// utilities 
	/**
	 * cette methode permet de calculer la periode de recensement chaque année pour un nouveau recensement :
	 * - 1ere période de Fevrier à Mai
	 * - 2eme période de Juin à Septembre
	 * - 3eme période, le reste de l'année
	 * @return la valeur de la periode
	 */
	
	 public  int calculPeriode() {
		 // Calendar months start at 0. Values 1 to 4 are February to May, and 5 to 8 are June to
		 // September. January, October, November and December give period 3.
		 int mois =Calendar.getInstance().get(Calendar.MONTH); 
		if(mois >=1 && mois < 5){
			return 1;
		}else if(mois >=5 && mois < 9){
			return 2;
		}
		return 3;
		
	}
	 
	 /**
	  * cette methode permet de calculer la liste de recensement d'un enfant :
	  * - s'il est né avant la date d'aujourd'hui moins 16 ans plus 3 mois, liste 2
	  * - sinon liste 1
	  * @param in date de naissance
	  * @return un entier qui determine l'appartenance à la liste 1 ou 2
	  */
	 public  int calculListe(Date in) {
		/* on a la date de naissance en parametre
		  * on cree une autre date qui est la date d'aujourd'hui avec 3 mois de plus et l'annee - 16 ans
		  * si la date de naissance est inferieur à cette derniere alors l'enfant est en liste 2
		  * sinon il fait partie de la liste 1
		  */
		 Calendar dnaiss = asCalendar(in);
		 System.out.println("date de naissance=====>"+dnaiss.getTime());
		 Calendar cal = new GregorianCalendar();
		 // Today at 00:00:00.000, the time of a birth date entered in the form.
		 cal.set(Calendar.getInstance().get(Calendar.YEAR), 
				 Calendar.getInstance().get(Calendar.MONTH),
				 Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		 cal.set(Calendar.MILLISECOND, 0);
		 
		 // Example: on 10 January 2024 the limit is 10 April 2008. Anyone born earlier goes to
		 // list 2.
		 cal.add(Calendar.YEAR, -16);
		 cal.add(Calendar.MONTH, 3);
		 // A birth date on the limit itself, or later, gives list 1.
		 if(dnaiss.compareTo(cal)<0) 
			 return  2; 
		 else 
			 return 1;
	}
	
	 /**
	  * Cette fonction permet de transformer une instance Date en Calendar
	  * @param date
	  * @return Calendar
	  */
	 public static Calendar asCalendar(final Date date) {
	     final Calendar cal = Calendar.getInstance();
	     if(date != null) {
	     cal.setTime(date);
	     return cal;
	     }
	     // Months start at 0, so a null date becomes 1 February 1990 at the current time of day.
	     // That is old enough to give list 2.
	     cal.set(1990, 1, 1);
	     return cal;
	 }


	public RecensementMiliManager getRecManager() {
		return recManager;
	}

	public void setRecManager(RecensementMiliManager recManager) {
		this.recManager = recManager;
	}


	public ParametreManager getParamManager() {
		return paramManager;
	}


	public void setParamManager(ParametreManager paramManager) {
		this.paramManager = paramManager;
	}
	
	
}
