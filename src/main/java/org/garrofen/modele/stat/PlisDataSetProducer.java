/*
 * Builds a twelve-month bar dataset of counts from PlisDAO for one year and supplies tooltips for
 * its bars. The DAO and the year are injected through the setters before the charting framework
 * calls produceDataset. That call saves the month map that generateToolTip later formats, so
 * tooltips require a dataset to have been produced.
 */
package org.garrofen.modele.stat;

import de.laures.cewolf.DatasetProduceException;
import de.laures.cewolf.DatasetProducer;
import de.laures.cewolf.tooltips.CategoryToolTipGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.garrofen.dao.PlisDAO;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class PlisDataSetProducer implements CategoryToolTipGenerator,
		DatasetProducer,Serializable
{
	
	
	private PlisDAO plisdao;
	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	private int year;
	/**
	 * Set only inside produceDataset; until then it is null.
	 */
	private Map<Integer,Integer> resultats;
	
	
	public String getProducerId()
	{
		return "nbPlis";
	}

	

	public boolean hasExpired(Map map, Date since)
	{
		// A cached dataset lives five seconds. Built at 0 ms, it is reused at 2000 ms and rebuilt
		// at 7000 ms.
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
		
		resultats=plisdao.getNbDossierSaisis(year);
		int y;
		for(int i=0;i<categories.length;i++)
		{
			// The DAO map uses month numbers 1 to 12 as keys, so loop index i reads key i+1. A
			// missing key cannot be unboxed to int.
			y=resultats.get(i+1);
			dataset.addValue(y,"Plis",categories[i]);
		}
		
		return dataset;
	}

	
	private final String[] categories={"Jan","Fev","Mar","Avr","Mai","Juin","Juil","Aou","Sep","Oct","Nov","Dec"};
	
	public String generateToolTip(CategoryDataset dataset, int series,
			int category)
	{
		// Category 5 returns "Juin : " followed by the value under key 6.
		return categories[category]+" : "+resultats.get(category+1);
	}

	public PlisDAO getPlisdao()
	{
		return plisdao;
	}

	public void setPlisdao(PlisDAO plisdao)
	{
		this.plisdao = plisdao;
	}
	
	

}
