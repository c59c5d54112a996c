/*
 * Builds a twelve-month bar dataset of CNI counts for one year, queried from CniDAO with the
 * Cni.TYPE_CNI type constant. It also supplies tooltips for the bars. The DAO and the year are set
 * through the setters before produceDataset runs. That call keeps the month map that
 * generateToolTip reads afterwards, so tooltips need a prior produce call.
 */
package org.garrofen.modele.stat;

import de.laures.cewolf.DatasetProduceException;
import de.laures.cewolf.DatasetProducer;
import de.laures.cewolf.tooltips.CategoryToolTipGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.garrofen.beans.Cni;
import org.garrofen.dao.CniDAO;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class CNIDataSetProducer implements CategoryToolTipGenerator,
		DatasetProducer,Serializable
{
	private CniDAO cnidao; 
	private int year;
	/**
	 * Filled only by produceDataset. It stays null until then, so generateToolTip cannot be used
	 * before it.
	 */
	private Map<Integer,Integer> resultats;
	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	public CniDAO getCnidao()
	{
		return cnidao;
	}

	public void setCnidao(CniDAO cnidao)
	{
		this.cnidao = cnidao;
	}

	public String getProducerId()
	{
		return "nbCni";
	}

	

	public boolean hasExpired(Map map, Date since)
	{
		// Expires after five seconds. A dataset built at 0 ms is reused at 3000 ms and rebuilt at
		// 5001 ms.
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
		
		// type de dossier 1 : CNI
		resultats=cnidao.getNbDossierSaisis(year,Cni.TYPE_CNI);
		int y;
		for(int i=0;i<categories.length;i++)
		{
			// Month i+1 feeds label categories[i], so key 1 becomes "Jan" and key 12 becomes
			// "Dec". Every key from 1 to 12 must be present for the unboxing to int to succeed.
			y=resultats.get(i+1);
			dataset.addValue(y,"Cni",categories[i]);
		}
		
		return dataset;
	}

	
	private final String[] categories={"Jan","Fev","Mar","Avr","Mai","Juin","Juil","Aou","Sep","Oct","Nov","Dec"};
	
	public String generateToolTip(CategoryDataset dataset, int series,
			int category)
	{
		// For category 11 this returns "Dec : " plus the value under key 12.
		return categories[category]+" : "+resultats.get(category+1);
	}

	
}
