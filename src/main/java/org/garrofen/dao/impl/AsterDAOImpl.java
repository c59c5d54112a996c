/*
 * Implements AsterDAO on Spring's HibernateTemplate, reached through HibernateDaoSupport, so a
 * session factory must be set before any call. Lookups use HQL with named parameters or
 * DetachedCriteria, and saves use saveOrUpdate. findbyParameter maps each entry to one
 * restriction, and archiveFile flags qualifying unarchived files. getNbDossierSaisis runs one
 * count per calendar month, and getNbDossierSaisisTotal sums those counts.
 */
package org.garrofen.dao.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.AsterEnfant;
import org.garrofen.beans.AsterParent;
import org.garrofen.dao.AsterDAO;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class AsterDAOImpl extends HibernateDaoSupport implements AsterDAO {

	public AsterEnfant getAsterEnfant(int id,int annee) {
		
		// With no row for this id and annee, get(0) on the empty list throws
		// IndexOutOfBoundsException, whereas getParent returns null for a missing id.
		return (AsterEnfant) getHibernateTemplate().findByNamedParam("from AsterEnfant where id = :id and annee= :annee",
				new String[]{"id","annee"}, new Object[]{id,annee})
				.get(0);
	}

	public void saveAsterEnfant(AsterEnfant enfant) {
		getHibernateTemplate().saveOrUpdate(enfant);
	}

	public AsterParent getParent(int id) {
		return (AsterParent) getHibernateTemplate().get(AsterParent.class,id);
	}

	public void saveAsterParent(AsterParent parent) {
		getHibernateTemplate().saveOrUpdate(parent);

	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AsterDAO#getLastIdForYear(int)
	 */
	public int getLastIdForYear(int annee) {
		// max(id) is null when the year has no rows, giving 1; otherwise the result is the next
		// id, so a maximum of 41 gives 42.
		List res = getHibernateTemplate().findByNamedParam("SELECT max(id) as lastid from AsterEnfant where annee= :annee","annee",new Integer(annee));
		int id = 0;
		if (res.get(0)== null) id = 1;
		else {
			
			id = ((Integer)res.get(0)).intValue()+1;
		}
		return id;
	}
	/* (non-Javadoc)
	 * @see org.garrofen.dao.AsterDAO#findbyParameter(java.util.Map)
	 */
	public List<AsterEnfant> findbyParameter(Map<String, Object> params) {
		if (logger.isDebugEnabled()) {
			logger.debug("Finding Aster by parameter "+params);
		}

		Object[] keys = params.keySet().toArray();
		
		DetachedCriteria criterias = DetachedCriteria.forClass(AsterEnfant.class);
		// Each key adds one restriction, all combined with AND. parent.nomparent (any case) joins
		// parent and filters nomparent, and keys containing date need equality. Any other key
		// becomes a like whose value is used as given, so callers add their own % wildcards. An
		// empty map returns every AsterEnfant, newest first.
		for (Object parametre:keys) {
			if (parametre.toString().equalsIgnoreCase("parent.nomparent")) {
				criterias.createCriteria("parent").add(Property.forName("nomparent").like(params.get("parent.nomparent")));
			}
			if (!parametre.toString().equalsIgnoreCase("parent.nomparent") && !parametre.toString().toLowerCase().contains("date")) {
				criterias.add(Property.forName(parametre.toString()).like(params.get(parametre)));
			}
			if (parametre.toString().toLowerCase().contains("date")) {
				criterias.add(Restrictions.eq(parametre.toString(),params.get(parametre)));
			}
		}
		criterias.addOrder(Order.desc("datedossier"));
		return getHibernateTemplate().findByCriteria(criterias);
	}

	/* (non-Javadoc)
	 * @see org.garrofen.dao.AsterDAO#archiveFile(java.util.Date)
	 */
	public void archiveFile(Date date) {
		DetachedCriteria criterias = DetachedCriteria.forClass(AsterEnfant.class);
		criterias.add(Restrictions.le("datedossier", date));
		criterias.add(Property.forName("archive").eq(false));
		// A cancelled file (annuler true) is archived only once dateretour is set; any other needs
		// only datedossier on or before date and archive still false.
		criterias.add(Restrictions.or(Restrictions.isNotNull("dateretour"), Property.forName("annuler").eq(false)));
		System.out.println(criterias);
		List<AsterEnfant> asters = getHibernateTemplate().findByCriteria(criterias);
		for (AsterEnfant aster:asters) {
			aster.setArchive(true);
			getHibernateTemplate().update(aster);
		}
		System.out.println(asters.size() + " dossiers on \u00e9t\u00e9 trait\u00e9s");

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
			
			debut.set(annee,mois,1);
			
			// fin goes to day 1 of the next month, then back one day, landing on the last day of
			// mois. Calendar is lenient by default, so for December month 12 rolls to January of
			// annee+1 and the step back gives December 31.
			fin.set(Calendar.YEAR,annee);
			fin.set(Calendar.MONTH,mois+1);
			fin.set(Calendar.DATE,1);
			fin.add(Calendar.DATE,-1);
			
			DetachedCriteria criterias = DetachedCriteria.forClass(AsterEnfant.class);
			// between is inclusive, and fin is at 23:59:59, so the whole last day of the month is
			// counted.
			criterias.add(Expression.between("datedossier", debut.getTime(), fin.getTime()));
			
			criterias.setProjection(Projections.count("id"));
			resultats.put(mois+1,(Integer)(getHibernateTemplate().findByCriteria(criterias,0,1).get(0)));
		}
		
		return resultats;
	}

	public int getNbDossierSaisisTotal(int annee) {
		Map<Integer, Integer> resultats = getNbDossierSaisis(annee);
		int val = 0;
		// Keys run 1 to 12 because getNbDossierSaisis stores month numbers, not 0-based indices,
		// so the total costs twelve count queries.
		for (int i = 0; i < resultats.size(); i++) {
			
			val = val + resultats.get(i+1);
		}
		return val;
	}

}
