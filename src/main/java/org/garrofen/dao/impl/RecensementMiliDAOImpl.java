/*
 * Searches, saves and loads RecensementMilitaire records through HibernateTemplate.
 */
package org.garrofen.dao.impl;

import java.util.List;

import org.garrofen.beans.RecensementMilitaire;
import org.garrofen.dao.RecensementMiliDAO;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Property;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class RecensementMiliDAOImpl extends HibernateDaoSupport implements RecensementMiliDAO {
	
    /**
     * Both names are wrapped in % on each side, so each can match anywhere inside nomRec or
     * prenomRec, and an empty string matches every value. A null argument becomes the text null
     * through string concatenation.
     */
    @SuppressWarnings("unchecked")
	public List<RecensementMilitaire> findbyParametres(String nom, String prenom)
    {
        DetachedCriteria criteres = DetachedCriteria.forClass(RecensementMilitaire.class);
        criteres.add(Property.forName("nomRec").like("%"+nom+"%"));
        criteres.add(Property.forName("prenomRec").like("%"+prenom+"%"));
            
        System.out.println(getHibernateTemplate().findByCriteria(criteres));
        return getHibernateTemplate().findByCriteria(criteres);
    }
    
    public void saveRecensement(RecensementMilitaire rec)
    {
    	getHibernateTemplate().saveOrUpdate(rec);
    	System.out.println("Sauvegarde du Recensement effectu\u00e9e");
    }

    /**
     * HibernateTemplate.get returns null when no row has this id; unlike the other lookups here,
     * nothing is thrown.
     */
    public RecensementMilitaire getRecensement(int idRecensement)
    {
    	return (RecensementMilitaire) getHibernateTemplate().get(RecensementMilitaire.class, idRecensement);
    }
}
