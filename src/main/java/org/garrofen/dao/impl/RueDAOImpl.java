/*
 * Finds Rue records whose nom contains the given text, using a named HQL parameter wrapped in % on
 * both sides.
 */
package org.garrofen.dao.impl;

import java.util.List;

import org.garrofen.beans.Rue;
import org.garrofen.dao.RueDAO;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class RueDAOImpl extends HibernateDaoSupport implements RueDAO {
	
	
	@SuppressWarnings("unchecked")
	public List<Rue> findRues(String name) {
		
		if (logger.isDebugEnabled()) {
            logger.debug("Recherche rue" + name);
        }
		
		return getHibernateTemplate().findByNamedParam("from Rue where nom like :nomrue ", "nomrue", "%"+name+"%");
	}

}
