/*
 * Handles persistence for Plis records and the Huissier entities they reference, built on
 * HibernateTemplate. Lookups by id throw rather than return null, and getIdDansAnnee hands out the
 * next per-year sequence number. findbyParameter builds a criteria search from a map of property
 * names, archiveFile flags old finished records, and monthly deposit counts feed a yearly total.
 * Two list queries return non-archived records whose datederemise is still empty.
 */
package org.garrofen.dao.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrofen.beans.Huissier;
import org.garrofen.beans.Plis;
import org.garrofen.dao.PlisDAO;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.ObjectRetrievalFailureException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class PlisDAOImpl extends HibernateDaoSupport implements PlisDAO {
	
	/**
	 * Throws ObjectRetrievalFailureException when no Huissier has this id; getPliById follows the
	 * same rule for Plis.
	 */
	public Huissier getHuissierById(int id) {
		Huissier huissier = (Huissier) getHibernateTemplate().get(Huissier.class, id);
        if (huissier == null) {
            throw new ObjectRetrievalFailureException(Huissier.class, id);
        }

        return huissier;
	}

	@SuppressWarnings("unchecked")
	public List<Huissier> getListeHuissiers() {
		return getHibernateTemplate().find("from Huissier order by nomhuissier asc");
	}
	
	public Plis getPliById(int id) {
		Plis plis = (Plis) getHibernateTemplate().get(Plis.class, id);
        if (plis == null) {
            throw new ObjectRetrievalFailureException(Plis.class, id);
        }

        return plis;
	}

	public void savePlis(Plis plis) {
		getHibernateTemplate().saveOrUpdate(plis);
		
		if (logger.isDebugEnabled()) {
            logger.debug("Sauvegarde du PLI =============== " + plis.getClepli());
        }
	}
	
	/**
	 * Computes the next nodossierdansannee for the year: the current maximum plus one, or 1 when
	 * the year has no Plis and max yields null. A maximum of 41 gives 42.
	 */
	@SuppressWarnings("unchecked")
	public int getIdDansAnnee(int annee)
	{
		List res = getHibernateTemplate().findByNamedParam("SELECT max(nodossierdansannee) as lastid from Plis where annee= :annee", "annee", new Integer(annee));
		int id = 0;
		if(res.get(0)==null)
		{
			id = 1;
		}
		else
			id = (Integer)res.get(0) +1;

		if (logger.isDebugEnabled()) {
            logger.debug("Dernier numero de plis pour l'ann\u00e9e " +annee +" = " + id);
        }
		return id;
	}

	public void saveHuissier(Huissier huissier) {
		getHibernateTemplate().saveOrUpdate(huissier);
		
		if (logger.isDebugEnabled()) {
            logger.debug("Sauvegarde de l'Huissier =============== " + huissier.getClehuissier());
        }
	}
	
	/**
	 * Keys are Plis property names, and huissier.nomhuissier is the one key that reaches into the
	 * associated Huissier. Each key falls into one of three branches. All restrictions are ANDed,
	 * and results come newest datededepot first.
	 */
	@SuppressWarnings("unchecked")
	public List<Plis> findbyParameter(Map<String, Object> params)
	{
		if (logger.isDebugEnabled()) {
            logger.debug("Finding Plis by parameter " + params);
        }
		Object[] keys = params.keySet().toArray();
		DetachedCriteria criterias = DetachedCriteria.forClass(Plis.class);
		
	    for (Object parametre:keys)
	    {
	    	if(parametre.toString().equalsIgnoreCase("huissier.nomhuissier"))
	    	{
	    		// A sub-criteria on the huissier association joins Huissier so nomhuissier can be
	    		// matched with like. The value is used as given, so wildcards come from the
	    		// caller.
	    		criterias.createCriteria("huissier").add(Property.forName("nomhuissier").like(params.get("huissier.nomhuissier")));
	    	}
	    	if(!parametre.toString().equalsIgnoreCase("huissier.nomhuissier") && !parametre.toString().toLowerCase().contains("date"))
	    	criterias.add(Property.forName(parametre.toString()).like(params.get(parametre)));
            
	    	// A key containing "date" must map to a java.util.Date. It matches the whole calendar
	    	// day of that value, from 00:00:00 to 23:59:59, so a deposit at 14:30 on that day is
	    	// found.
	    	if(parametre.toString().toLowerCase().contains("date"))
	    	{
	    		Calendar debut = Calendar.getInstance();
	    		Calendar fin = Calendar.getInstance();
	    		debut.setTime((Date) params.get(parametre));
	    		debut.set(Calendar.HOUR_OF_DAY, 0);
	    		debut.set(Calendar.MINUTE, 0);
	    		debut.set(Calendar.SECOND, 0);
	    		fin.setTime((Date) params.get(parametre));
	    		fin.set(Calendar.HOUR_OF_DAY, 23);
	    		fin.set(Calendar.MINUTE, 59);
	    		fin.set(Calendar.SECOND, 59);
	    		criterias.add(Expression.between(parametre.toString(), debut.getTime(), fin.getTime()));
	    	}

	    }
	    criterias.addOrder(Order.desc("datededepot"));
	    return getHibernateTemplate().findByCriteria(criterias);
	}
	
	/**
	 * Flags as archived every non-archived Plis deposited on or before date that has a
	 * datederemise, updating each row separately.
	 */
	@SuppressWarnings("unchecked")
	public void archiveFile(Date date)
	{
		DetachedCriteria criterias = DetachedCriteria.forClass(Plis.class);
	    criterias.add(Restrictions.le("datededepot", date));
	    criterias.add(Property.forName("archive").eq(false));
	    criterias.add(Restrictions.isNotNull("datederemise"));
	    System.out.println(criterias);
	    
	  	List<Plis> plis = getHibernateTemplate().findByCriteria(criterias);
	  	for(Plis dossier: plis)
	  	{
	  		dossier.setArchive(true);
	  		getHibernateTemplate().update(dossier);
	  	}
	  	System.out.println(plis.size() + " dossiers on \u00e9t\u00e9 trait\u00e9s");
	}
	
	/**
	 * Counts Plis by datededepot for each month of annee, keyed 1 to 12. Milliseconds are zeroed,
	 * so each range runs from 00:00:00.000 on day 1 to 23:59:59.000 on the last day. The last day
	 * is found by stepping back one day from day 1 of the next month; month index 12 rolls into
	 * January of the next year.
	 */
	@SuppressWarnings("unchecked")
	public Map<Integer,Integer> getNbDossierSaisis(int annee)
	{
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
		for(int mois = 0; mois<12; mois++)
		{
			debut.set(annee, mois, 1);
			fin.set(Calendar.YEAR, annee);
			fin.set(Calendar.MONTH, mois+1);
			fin.set(Calendar.DAY_OF_MONTH, 1);
			fin.add(Calendar.DAY_OF_MONTH, -1);
			DetachedCriteria criterias = DetachedCriteria.forClass(Plis.class);
			criterias.add(Expression.between("datededepot", debut.getTime(), fin.getTime()));
			criterias.setProjection(Projections.count("clepli"));
			resultats.put(mois+1, (Integer) getHibernateTemplate().findByCriteria(criterias, 0, 1).get(0));
		}
		return resultats;
	}
	
   /**
    * Sums keys 1 to 12 of the monthly map built by getNbDossierSaisis.
    */
   public int getNbDossierSaisisTotal(int annee)
   {
	   Map<Integer,Integer> resultats = getNbDossierSaisis(annee);
	   int val=0;
	   for(int i=0; i<resultats.size(); i++)
		   val+=resultats.get(i+1);
	   return val;
   }
   /**
    * Returns non-archived Plis deposited between the two dates, both bounds inclusive, whose
    * datederemise is still null; no order is applied.
    */
   @SuppressWarnings("unchecked")
	public List<Plis> getListPlisBetweenDate(Date datedebut, Date datefin) {
		
		DetachedCriteria criterias = DetachedCriteria.forClass(Plis.class);
		criterias.add(Property.forName("archive").eq(false));
		criterias.add(Restrictions.between("datededepot", datedebut, datefin));
	    criterias.add(Restrictions.isNull("datederemise"));
	    System.out.println(criterias);
	    return getHibernateTemplate().findByCriteria(criterias);
		 
	
	}
	
	/**
	 * Returns non-archived Plis of the given year with clepli at or above clePli and no
	 * datederemise.
	 */
	@SuppressWarnings("unchecked")
	public List<Plis> getListPlisSinceKey(int clePli, int annee)
	{
		DetachedCriteria criterias = DetachedCriteria.forClass(Plis.class);
		criterias.add(Property.forName("annee").eq(annee));
		criterias.add(Property.forName("clepli").ge(clePli));
		criterias.add(Property.forName("archive").eq(false));
		criterias.add(Restrictions.isNull("datederemise"));
	   
	    System.out.println(criterias);
	    
	    return getHibernateTemplate().findByCriteria(criterias);

	}

}
