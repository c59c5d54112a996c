/*
 * Implements AttestationAccueilDAO on Spring's HibernateTemplate through HibernateDaoSupport,
 * finding an AttestAccueil by its num within an annee. removeAttestAccueil loads through
 * getAttestAccueil before deleting, so both share the same not-found behaviour. Numbering comes
 * from two max queries: getLastIdForYear over num per year, and getLastNumberOfYear over
 * nobordereau per year and bordereau type among non-cancelled rows. findbyParameter and
 * archiveFile build Criteria filters, and getNbDossierSaisis counts files per calendar month for
 * getNbDossierSaisisTotal to sum.
 */
package org.garrofen.dao.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.AttestAccueil;
import org.garrofen.dao.AttestationAccueilDAO;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class AttestationAccueilDAOImpl extends HibernateDaoSupport implements AttestationAccueilDAO {

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#getAttestAccueil(int, int)
	 */
	public AttestAccueil getAttestAccueil(int attestAccueilId,int annee){
		System.out.println("==================attestAccueilId "+attestAccueilId+annee);
		// With no row for this num and annee, get(0) on the empty list throws
		// IndexOutOfBoundsException rather than returning null.
		return (AttestAccueil) getHibernateTemplate().findByNamedParam("from AttestAccueil where num = :num and annee= :annee",
				new String[]{"num","annee"}, new Object[]{attestAccueilId,annee})
				.get(0);
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#saveAttestAccueil(org.garrofen.beans.AttestAccueil)
	 */
	public void saveAttestAccueil(AttestAccueil attestAccueil) {
		getHibernateTemplate().saveOrUpdate(attestAccueil);
		if (logger.isDebugEnabled()) {
			logger.debug("Sauvegarde de la AttestAccueil =============== " + attestAccueil.getNum() + " " + attestAccueil.getAnnee());
		}
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#removeAttestAccueil(int, int)
	 */
	public void removeAttestAccueil(int attestAccueilId,int annee){
		if (logger.isDebugEnabled()) {
			logger.debug("Deleting AttestAccueil with ID=" + attestAccueilId+"/"+annee);
		}
		// Loading first means a missing num/annee pair fails inside getAttestAccueil before delete
		// is reached; delete then works on the loaded instance.
		getHibernateTemplate().delete(getAttestAccueil(attestAccueilId,annee));
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#findAttestAccueilByName(java.lang.String, boolean)
	 */
	public List<AttestAccueil> findAttestAccueilByName(String name, boolean archived) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding AttestAccueil by name ="+name+ " archived="+archived);
		}
		// The name is wrapped in % on both sides, so it matches anywhere in nomhebergeant; only
		// records whose archive flag equals archived are returned.
		return getHibernateTemplate().findByNamedParam("from AttestAccueil where nomhebergeant like :name and archive = :archived",
				new String[]{"name", "archived"}, new Object[]{"%"+name+"%", archived});
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#findAttestAccueilARestituer(int)
	 */
	public List<AttestAccueil> findAttestAccueilARestituer(int type) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding AttestAccueil a restituer ");
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#findAttestAccueilByDateDemande(java.util.Date, boolean)
	 */
	public List<AttestAccueil> findAttestAccueilByDateDemande(Date dateDemande, boolean archived) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding AttestAccueil by date demande ="+dateDemande+ " archived="+archived);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#findAttestAccueilByDateRemise(java.util.Date, boolean)
	 */
	public List<AttestAccueil> findAttestAccueilByDateRemise(Date dateRemise, boolean archived) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding AttestAccueil by date remise ="+dateRemise+ " archived="+archived);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#findAttestAccueilByNumBordereau(int, boolean)
	 */
	public List<AttestAccueil> findAttestAccueilByNumBordereau(int noBordereau, boolean archived) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding AttestAccueil by numeroBordereau ="+noBordereau+ " archived="+archived);
		}
		
		return null;
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#getLastIdForYear(int)
	 */
	public int getLastIdForYear(int annee) {
		// max(num) is null when the year has no rows, giving 1; otherwise the next number, so a
		// maximum of 7 gives 8.
		List res=getHibernateTemplate().findByNamedParam("SELECT max(num) as lastid from AttestAccueil where annee= :annee","annee",new Integer(annee));
		int id = 0;
		if (res.get(0)== null) id = 1;
		else {
			
			id = ((Integer)res.get(0)).intValue()+1;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Identifiant de l'attestation de l'ann\u00e9e"+annee+" =" + id);
		}
		return id;
	}
	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#findbyParameter(java.util.Map)
	 */
	public List<AttestAccueil> findbyParameter(Map<String, Object> params) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding Attestation by parameter "+params);
		}

		Object[] keys = params.keySet().toArray();
		
		DetachedCriteria criterias = DetachedCriteria.forClass(AttestAccueil.class);
		
		// Each key adds one restriction, all combined with AND. Keys containing date (any case)
		// need an exact match, and every other key is a like whose value is used as given, so
		// callers add any % wildcards. Each key is used directly as a property name of
		// AttestAccueil, with no association join as in AsterDAOImpl, and an empty map returns all
		// rows.
		for (Object parametre:keys) {
			
			if (parametre.toString().toLowerCase().contains("date")) {
				criterias.add(Restrictions.eq(parametre.toString(),params.get(parametre)));
			} else {
				criterias.add(Restrictions.like(parametre.toString(),params.get(parametre)));
			}
		}
		// Oldest files first, the reverse of the order in AsterDAOImpl.findbyParameter.
		criterias.addOrder(Order.asc("datedossier"));
		return getHibernateTemplate().findByCriteria(criterias);
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AttestationAccueilDAO#archiveFile(java.util.Date)
	 */
	public void archiveFile(Date date) {
		DetachedCriteria criterias = DetachedCriteria.forClass(AttestAccueil.class);
		criterias.add(Restrictions.le("datedossier", date));
		criterias.add(Property.forName("archive").eq(false));
		// A cancelled record (annuler true) is archived only once dateretourmaire is set; any
		// other needs only datedossier on or before date and archive still false.
		criterias.add(Restrictions.or(Restrictions.isNotNull("dateretourmaire"), Property.forName("annuler").eq(false)));
		List<AttestAccueil> accueils = getHibernateTemplate().findByCriteria(criterias);
		for (AttestAccueil accueil:accueils) {
			accueil.setArchive(true);
			getHibernateTemplate().update(accueil);
		}

	}

	/*
	 * Retourne le numéro de bordereau suivant (plus grand numéro non annulé + 1, ou 1)
	 * pour l'année et le type de bordereau donnés.
	 * */
	public int getLastNumberOfYear(int annee, int  type) {
		System.out.println(" Ann\u00e9e "+annee + " Type de bordereau : "+type);
		DetachedCriteria criterias = DetachedCriteria.forClass(AttestAccueil.class);
		// Cancelled records are left out of the max, so a cancelled highest number is given out
		// again: if bordereaux 1 to 5 exist and 5 is cancelled, the result is 5.
		criterias.add(Property.forName("annuler").eq(false));
		criterias.add(Property.forName("annee").eq(annee));
		criterias.add(Property.forName("typebordereau").eq(type));
		criterias.setProjection(Projections.max("nobordereau"));
		
		// The query runs again in the else branch, so a non-null result costs two round trips and
		// the returned value comes from the second run.
		if (getHibernateTemplate().findByCriteria(criterias).get(0)==null) {
			return 1;
		} else {
			return (Integer)(getHibernateTemplate().findByCriteria(criterias).get(0))+1;
		}
	}

	public Map<Integer, Integer> getNbDossierSaisis(int annee) {
		Map<Integer, Integer> resultats = new HashMap<Integer, Integer>();
		Calendar debut = Calendar.getInstance();
		Calendar fin = Calendar.getInstance();
		
		debut.set(Calendar.HOUR_OF_DAY, 0);
		debut.set(Calendar.MINUTE, 0);
		debut.set(Calendar.SECOND, 0);
		debut.set(Calendar.MILLISECOND, 0);
		
		fin.set(Calendar.HOUR_OF_DAY, 23);
		fin.set(Calendar.MINUTE, 59);
		fin.set(Calendar.SECOND, 59);
		fin.set(Calendar.MILLISECOND, 0);
		
		for (int mois = 0;mois< 12;mois++) {
			
			// debut is set first because fin takes its day from debut.getActualMaximum, which is
			// the length of this same month: 30 for April, 31 for December, 29 for a leap-year
			// February. set(year, month, day) keeps the time fields, so debut stays at
			// 00:00:00.000.
			debut.set(annee,mois,1);
		
			// dernier jour du mois
			fin.set(annee,mois,debut.getActualMaximum(Calendar.DAY_OF_MONTH));
			
			// Months are picked by datedossier alone; the annee property plays no part in these
			// counts.
			DetachedCriteria criterias = DetachedCriteria.forClass(AttestAccueil.class);
			// Starts at 00:00 on the first day and ends at 23:59:59 on the last, so both whole days count.
			criterias.add(Expression.between("datedossier", debut.getTime(), fin.getTime()));
			
			criterias.setProjection(Projections.count("num"));
			// The loop runs 0 to 11 while keys are 1 to 12; findByCriteria(criterias,0,1) takes
			// the single count row.
			resultats.put(mois+1,(Integer)(getHibernateTemplate().findByCriteria(criterias,0,1).get(0)));
		}
		
		return resultats;
	}

	public int getNbDossierSaisisTotal(int annee) {
		Map<Integer, Integer> resultats = getNbDossierSaisis(annee);
		int val = 0;
		// Reads keys 1 to 12 as stored by getNbDossierSaisis, so the total costs twelve count
		// queries.
		for (int i = 0; i < resultats.size(); i++) {
			
			val = val + resultats.get(i+1);
		}
		return val;
	}
}
