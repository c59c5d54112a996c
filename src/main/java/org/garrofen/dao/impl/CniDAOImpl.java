/*
 * Reads and writes Cni records through Spring's HibernateTemplate, mostly by building a fresh
 * DetachedCriteria per call and passing it to findByCriteria. Besides plain lookups it offers a
 * free-form search, batch archiving and two numbered-page workflows: bordereau numbers per year
 * and type, and register pages (noPageDelivr) per year and type. Each workflow has a query for
 * rows still carrying number 0, one for the last number used, and one that returns the rows of a
 * range of numbers grouped per page. Monthly counts of created rows feed a yearly total.
 */
package org.garrofen.dao.impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.Cni;
import org.garrofen.dao.CniDAO;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.ObjectRetrievalFailureException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class CniDAOImpl extends HibernateDaoSupport implements CniDAO {

	
	/**
	 * Throws ObjectRetrievalFailureException instead of returning null when no row has this id, so
	 * callers such as removeCni never receive null.
	 */
	public Cni getCni(int cniId) {
		Cni cni = (Cni) getHibernateTemplate().get(Cni.class, cniId);
        if (cni == null) {
            throw new ObjectRetrievalFailureException(Cni.class, cniId);
        }

        return cni;
	}

	public void saveCni(Cni cni) {
		getHibernateTemplate().saveOrUpdate(cni);
		
		if (logger.isDebugEnabled()) {
            logger.debug("Sauvegarde de la CNI =============== " + cni.getId());
        }

	}

	public void removeCni(int cniId) {
		 if (logger.isDebugEnabled()) {
	            logger.debug("Deleting Cni with ID=" + cniId);
	        }
		 // Loading through getCni first means an unknown id throws rather than deleting nothing.
		 getHibernateTemplate().delete(getCni(cniId));
	}
	
	/**
	 * Each map key must name a Cni property, and all restrictions are ANDed. Keys containing
	 * "date" in any case get an exact equality test; every other key gets a SQL like with the
	 * value passed unchanged, so the caller supplies any % wildcards. An empty map adds no
	 * restriction and returns every row, newest dateCreation first.
	 */
	@SuppressWarnings("unchecked")
	public List<Cni> findbyParameter(Map<String, Object> params)
	{
		if (logger.isDebugEnabled()) {
            logger.debug("Finding Cni by parameter " + params);
        }
		Object[] keys = params.keySet().toArray();
		DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
	    for (Object parametre:keys)
	    {
	    	if(parametre.toString().toLowerCase().contains("date"))
	    	{
	    		criterias.add(Restrictions.eq(parametre.toString(), params.get(parametre)));
	    	}

	    	else
	    	criterias.add(Restrictions.like(parametre.toString(), params.get(parametre)));

	    }
	    criterias.addOrder(Order.desc("dateCreation"));
		return getHibernateTemplate().findByCriteria(criterias);
	}
	
	
	public void archiveFile(Date date, int type)
	{
		// Selects unarchived rows created on or before the date that were returned or not
		// cancelled. Any type other than CNI maps to the passport type.
		DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
	    criterias.add(Property.forName("typeDePiece").eq(type==Cni.TYPE_CNI?Cni.TYPE_CNI:Cni.TYPE_PASSEPORT));
	    criterias.add(Restrictions.le("dateCreation", date));
	    criterias.add(Property.forName("archive").eq(false));
	    criterias.add(Restrictions.or(Restrictions.isNotNull("dateDeRetour"), Property.forName("annuler").eq(false)));
	    System.out.println(criterias);
	    @SuppressWarnings("unchecked")
	  	List<Cni> cnis = getHibernateTemplate().findByCriteria(criterias);
	  	// Rows are flagged and updated one at a time, and the query has no limit, so every
	  	// matching row is changed in this call.
	  	for(Cni cni: cnis)
	  	{
	  		cni.setArchive(true);
	  		getHibernateTemplate().update(cni);
	  	}
	}

	/**
	 * Selects rows of one type whose noBordereau is still 0, a value lastBordereauForYear never
	 * returns because it starts at 1, and which are neither archived nor cancelled. They are
	 * sorted by typeDeDossier, then autoriteParentale, then nom, then prenom.
	 */
	public List<Cni> bordereau(int type) {
		DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
		criterias.add(Property.forName("typeDePiece").eq(type));
		criterias.add(Property.forName("noBordereau").eq(0));
		criterias.add(Property.forName("archive").eq(false));
		criterias.add(Property.forName("annuler").eq(false));
		criterias.addOrder( Order.asc("typeDeDossier") );
		criterias.addOrder( Order.asc("autoriteParentale") );
		criterias.addOrder( Order.asc("nom") );
		criterias.addOrder( Order.asc("prenom") );
	    
		return getHibernateTemplate().findByCriteria(criterias);
	}
	
	/**
	 * Returns the next bordereau number for the current year and the given type: the highest
	 * noBordereau plus one, or 1 when max finds no row and yields null. A highest number of 7
	 * gives 8. The year comes from the system clock, not from a parameter.
	 */
	@SuppressWarnings("unchecked")
	public int lastBordereauForYear(final int type)
	{
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		
		List res = getHibernateTemplate().
						findByNamedParam("SELECT max(noBordereau) as lastid from Cni where anneeBordereau= :annee and typeDePiece=:typedepiece", 
										new String[]{"annee", "typedepiece"}, 
										new Object[]{cal.get(Calendar.YEAR), type});
		int noBordereau = 0;
		if(res.get(0)==null)
		{
			noBordereau = 1;
		}
		else
			noBordereau = ((Integer) res.get(0)).intValue()+1;
		if (logger.isDebugEnabled()) {
            logger.debug("Dernier noBordereau de l'ann\u00e9e" +cal.get(Calendar.YEAR) +" =" + noBordereau);
        }
		return noBordereau;
	}

	/**
	 * Runs one query per bordereau number from noBordereauMin to noBordereauMax inclusive and adds
	 * each non-empty result as a page ordered by noDansPage. Because empty numbers are skipped,
	 * list index and bordereau number can differ: with min 3, max 5 and nothing on 4, pages 3 and
	 * 5 sit at indexes 0 and 1. A min above max gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<List<Cni>> selectBordereau(int noBordereauMin, int noBordereauMax, int annee, int  type) {
	
		 List pages = new ArrayList();
		 
		 
		 for(int i=noBordereauMin; i<=noBordereauMax; i++)
		 {
			 DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
			 criterias.add(Property.forName("anneeBordereau").like(annee));
			 criterias.add(Property.forName("typeDePiece").eq(type));
			 criterias.add(Property.forName("noBordereau").eq(i));
			 criterias.addOrder(Order.asc("noDansPage"));
			 List page = getHibernateTemplate().findByCriteria(criterias);
			 if(page.size()!=0)
				  pages.add(page);
		 }
		 return pages;
	}
	
	/**
	 * The max projection yields exactly one row, holding the latest dateBordereau for the year and
	 * type, or null when nothing matches.
	 */
	@SuppressWarnings("unchecked")
	public Date getLastBordereauForYear(int annee, int type)
	{
		DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
		criterias.add(Property.forName("typeDePiece").eq(type));
		criterias.add(Property.forName("anneeBordereau").eq(annee));
		criterias.setProjection(Projections.max("dateBordereau"));
		
		return (Date) getHibernateTemplate().findByCriteria(criterias).get(0);
	
	}
	
	/**
	 * Counts rows of one type created in each month of annee, keyed 1 to 12. debut and fin keep
	 * their time of day across iterations; only their date parts change.
	 */
	@SuppressWarnings("unchecked")
	public Map<Integer,Integer> getNbDossierSaisis(int annee, int type)
	{
		Map<Integer, Integer> resultats = new HashMap<Integer, Integer>();
		Calendar debut = Calendar.getInstance();
		Calendar fin = Calendar.getInstance();
		debut.set(Calendar.HOUR_OF_DAY, 0);
		debut.set(Calendar.MINUTE, 0);
		debut.set(Calendar.SECOND, 0);
		fin.set(Calendar.HOUR_OF_DAY, 23);
		fin.set(Calendar.MINUTE, 59);
		fin.set(Calendar.SECOND, 59);
		for(int mois = 0; mois<12; mois++)
		{
			debut.set(annee, mois, 1);
			fin.set(Calendar.YEAR, annee);
			// The month end is found by moving to day 1 of the next month and stepping back a day.
			// For mois 1 this lands on the last day of February, leap years included. For mois 11,
			// month index 12 rolls into January of the next year under the lenient Calendar, so
			// the step back gives the last day of December.
			fin.set(Calendar.MONTH, mois+1);
			fin.set(Calendar.DAY_OF_MONTH, 1);
			fin.add(Calendar.DAY_OF_MONTH, -1);
			DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
			criterias.add(Property.forName("typeDePiece").eq(type));
			criterias.add(Expression.between("dateCreation", debut.getTime(), fin.getTime()));
			criterias.setProjection(Projections.count("id"));
			// The count projection returns a single row, stored under the 1-based month number.
			resultats.put(mois+1, (Integer) getHibernateTemplate().findByCriteria(criterias, 0, 1).get(0));
		}
		return resultats;
	}
	
   /**
    * Reads keys 1 to size(), which covers the whole map because getNbDossierSaisis always fills
    * exactly keys 1 to 12.
    */
   public int getNbDossierSaisisTotal(int annee, int type)
   {
	   Map<Integer,Integer> resultats = getNbDossierSaisis(annee, type);
	   int val=0;
	   for(int i=0; i<resultats.size(); i++)
		   val+=resultats.get(i+1);
	   return val;
   }
   
   //************************Gestion Registre********************************************//

	@Override
	@SuppressWarnings("unchecked")
	public List<Cni> getCniATraiterRegistre(int type) {
		// Returned rows (dateDeRetour set) of one type that are not archived and whose
		// noPageDelivr is still 0.
		DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
		criterias.add(Property.forName("typeDePiece").eq(type));
		criterias.add(Property.forName("archive").eq(false));
		criterias.add(Restrictions.isNotNull("dateDeRetour"));
		criterias.add(Property.forName("noPageDelivr").eq(0));
		
		return getHibernateTemplate().findByCriteria(criterias);
	}

	/**
	 * Finds the highest register page used for the type and year among non-archived returned rows,
	 * ignoring page 0. Returns 0 when no such row exists, the same value that unassigned rows
	 * carry.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public int getLastNoPageDelivr(int type, int year) {
		DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
		criterias.add(Property.forName("typeDePiece").eq(type));
		criterias.add(Property.forName("archive").eq(false));
		criterias.add(Property.forName("anneeRegistre").eq(year));
		criterias.add(Restrictions.isNotNull("dateDeRetour"));
		criterias.add(Restrictions.not(Property.forName("noPageDelivr").eq(0)));
		criterias.setProjection(Projections.max("noPageDelivr"));
		
	if(getHibernateTemplate().findByCriteria(criterias).get(0)!=null)
			return (Integer) getHibernateTemplate().findByCriteria(criterias).get(0);
		else
			return 0;
	}
	
	/**
	 * Uses the same per-page grouping as selectBordereau, but over noPageDelivr numbers and
	 * anneeRegistre, with each page ordered by noDansPageDelivr and empty page numbers skipped.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<List<Cni>> selectRegistre(int noPageMin,
			int noPageMax, int annee, int type) {
		
		 List pages = new ArrayList();
		 
		 
		 for(int i=noPageMin; i<=noPageMax; i++)
		 {
			 DetachedCriteria criterias = DetachedCriteria.forClass(Cni.class);
			 criterias.add(Property.forName("anneeRegistre").like(annee));
			 criterias.add(Property.forName("typeDePiece").eq(type));
			 criterias.add(Property.forName("noPageDelivr").eq(i));
			 criterias.addOrder(Order.asc("noDansPageDelivr"));
			 List page = getHibernateTemplate().findByCriteria(criterias);
			 if(page.size()!=0)
				  pages.add(page);
		 }
		 return pages;
	}
	
}
