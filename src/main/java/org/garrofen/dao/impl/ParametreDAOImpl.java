/*
 * Stores and reads Parametre records through HibernateTemplate: lookup by string id, save, delete,
 * a full list sorted by nom, and a filter by categorie.
 */
package org.garrofen.dao.impl;

import java.util.List;

import org.garrofen.beans.Parametre;
import org.garrofen.dao.ParametreDAO;
import org.springframework.orm.ObjectRetrievalFailureException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class ParametreDAOImpl extends HibernateDaoSupport implements ParametreDAO {
	
	/**
	 * Throws ObjectRetrievalFailureException when no row has this id, so removeParametre fails on
	 * an unknown id instead of deleting nothing.
	 */
	public Parametre getParametre(String id){
		Parametre param = (Parametre) getHibernateTemplate().get(Parametre.class, id);
		if (param == null) {
            throw new ObjectRetrievalFailureException(Parametre.class, id);
        }
		return param;
	}
	

	public void removeParametre(String id) {
		if (logger.isDebugEnabled()) {
            logger.debug("Deleting parameter with ID=" + id);
        }
		
		getHibernateTemplate().delete(getParametre(id));	
	}

	public void saveParametre(Parametre p) {
		System.out.println("enregistrement ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++>");
		// saveOrUpdate inserts a new Parametre or updates an existing one, depending on its
		// persistent state.
		getHibernateTemplate().saveOrUpdate(p);
		if (logger.isDebugEnabled()) {
			logger.debug("Parameter name set to: " + p.getNom());
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<Parametre> getParametres(){
		return getHibernateTemplate().find("from Parametre order by nom asc");
	}
	
	@SuppressWarnings("unchecked")
	public List<Parametre> getParametresByCategorie(String categorie){
		// The category is bound as a positional parameter, not concatenated into the HQL, and the
		// result has no ordering.
		return 	getHibernateTemplate().find("from Parametre where categorie = ?", categorie);
	
	}
	
}
