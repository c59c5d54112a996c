/*
 * Builds a twelve-month bar dataset of passport counts for one year and supplies tooltips for its
 * bars. It queries a CniDAO with the Cni.TYPE_PASSEPORT constant, so it shares the DAO type used
 * for CNI counts. The DAO and the year are set through the setters first. produceDataset then
 * stores the month map that generateToolTip reads, so a tooltip request must follow a produce
 * call.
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

public class PassDataSetProducer implements CategoryToolTipGenerator,
		DatasetProducer,Serializable
{
	/**
	 * This field is a CniDAO; only the type constant passed in produceDataset separates passport
	 * counts from CNI counts.
	 */
	private CniDAO passdao;

	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	public CniDAO getPassdao()
	{
		return passdao;
	}

	public void setPassdao(CniDAO cnidao)
	{
		this.passdao = cnidao;
	}

	private int year;
	private Map<Integer,Integer> resultats;
	
	
	public String getProducerId()
	{
		return "nbPass";
	}

	

	public boolean hasExpired(Map map, Date since)
	{
		// More than 5000 ms after production the dataset counts as stale. At exactly 5000 ms it is
		// still reused.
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
		
		// type de dossier 2 : passeport
		resultats=passdao.getNbDossierSaisis(year,Cni.TYPE_PASSEPORT);
		int y;
		for(int i=0;i<categories.length;i++)
		{
			// Keys run from 1 to 12, one per month, so loop index i reads key i+1. An absent key
			// cannot be unboxed to int and the call fails.
			y=resultats.get(i+1);
			dataset.addValue(y,"Passeport",categories[i]);
		}
		
		return dataset;
	}

	
	private final String[] categories={"Jan","Fev","Mar","Avr","Mai","Juin","Juil","Aou","Sep","Oct","Nov","Dec"};
	
	public String generateToolTip(CategoryDataset dataset, int series,
			int category)
	{
		// Maps a zero-based bar index back to its month, so category 0 shows "Jan : " with the
		// count under key 1.
		return categories[category]+" : "+resultats.get(category+1);
	}
}
