/*
 * Builds a twelve-month bar dataset of counts from AttestationAccueilDAO for one year, and
 * supplies tooltips for its bars. The DAO and the year must be set through the setters before the
 * charting framework calls produceDataset. That call keeps the month map in resultats, and
 * generateToolTip reads the same map, so tooltips only work after a dataset has been produced.
 */
package org.garrofen.modele.stat;

import de.laures.cewolf.DatasetProduceException;
import de.laures.cewolf.DatasetProducer;
import de.laures.cewolf.tooltips.CategoryToolTipGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.garrofen.dao.AttestationAccueilDAO;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class AccueilDataSetProducer implements CategoryToolTipGenerator,
		DatasetProducer,Serializable
{

	

	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	private AttestationAccueilDAO accueildao;
	private int year;
	private Map<Integer,Integer> resultats;
	
	
	public String getProducerId()
	{
		return "nbAccueil";
	}

	public boolean hasExpired(Map map, Date since)
	{
		// A produced dataset is reused for up to five seconds. One built at 0 ms is reused for a
		// request at 4000 ms and rebuilt for a request at 6000 ms.
		if(System.currentTimeMillis() - since.getTime() > 5000)
			return true;
		else
			return false;
	}

	public Object produceDataset(Map map) throws DatasetProduceException
	{
		DefaultCategoryDataset dataset =  new DefaultCategoryDataset(){
			@Override
			protected void finalize() throws Throwable
			{
				super.finalize();
			}
		};
		
		// Overwrites the map from any earlier call, so tooltips always reflect the most recent
		// year queried.
		resultats= accueildao.getNbDossierSaisis(year);
		int y;
		for(int i=0;i<categories.length;i++)
		{
			// The map is keyed by month number 1 to 12, so index i reads key i+1. A missing key
			// fails when the value is unboxed to int.
			y=resultats.get(i+1);
			dataset.addValue(y,"Accueil",categories[i]);
		}
		
		return dataset;
	}

	
	private final String[] categories={"Jan","Fev","Mar","Avr","Mai","Juin","Juil","Aou","Sep","Oct","Nov","Dec"};
	
	public String generateToolTip(CategoryDataset dataset, int series,
			int category)
	{
		// category is the zero-based month index, so category 2 gives "Mar : " followed by the
		// count stored under key 3.
		return categories[category]+" : "+resultats.get(category+1);
	}

	public AttestationAccueilDAO getAccueildao()
	{
		return accueildao;
	}

	public void setAccueildao(AttestationAccueilDAO accueildao)
	{
		this.accueildao = accueildao;
	}

}
