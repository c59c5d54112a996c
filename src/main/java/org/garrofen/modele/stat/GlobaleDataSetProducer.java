/*
 * Builds a pie dataset of one year's totals for five slices: Cni, Passeport, Attestation Accueil,
 * Attestation Sortie and Plis d'huissier. It holds one instance of each monthly producer and
 * pushes its own year into them. Each slice is read from the DAO carried by the matching producer,
 * not from that producer's monthly dataset. All five producers, and the DAO inside each one, must
 * be injected before produceDataset runs. The finished pie is kept in a field that getDataset
 * exposes, and generateToolTip formats values from whichever pie it receives.
 */
package org.garrofen.modele.stat;

import de.laures.cewolf.DatasetProduceException;
import de.laures.cewolf.DatasetProducer;
import de.laures.cewolf.tooltips.PieToolTipGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.garrofen.beans.Cni;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

public class GlobaleDataSetProducer implements PieToolTipGenerator,
		DatasetProducer,Serializable
{
	private CNIDataSetProducer cnidataset;
	private PassDataSetProducer passdataset; 
	private AccueilDataSetProducer accueildataset; 
	private SortieDataSetProducer sortiedataset;
	private PlisDataSetProducer plisdataset;
	/**
	 * Replaced on every produceDataset call. It holds the last pie built, or whatever setDataset
	 * stored after that.
	 */
	private DefaultPieDataset dataset;
	private int year;
	

	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	public String getProducerId()
	{
		return "nbGlobale";
	}

	public boolean hasExpired(Map map, Date since)
	{
		// Same five-second rule as the monthly producers. A pie built at 0 ms is served again at
		// 4000 ms and recomputed at 6000 ms.
		if(System.currentTimeMillis() - since.getTime() > 5000)
			return true;
		else
			return false;
	}

	public Object produceDataset(Map map) throws DatasetProduceException
	{
		dataset =  new DefaultPieDataset(){
			@Override
			protected void finalize() throws Throwable
			{
				
				super.finalize();
			}
		};
		
		// Copies this year into each monthly producer so their own charts line up with the pie.
		// The totals below pass year directly and do not rely on these calls.
		cnidataset.setYear(year);
		passdataset.setYear(year);
		accueildataset.setYear(year);
		sortiedataset.setYear(year);
		plisdataset.setYear(year);
		
		// types de dossier : 1 = CNI, 2 = passeport
		dataset.setValue("Cni",cnidataset.getCnidao().getNbDossierSaisisTotal(year,Cni.TYPE_CNI));
		dataset.setValue("Passeport",passdataset.getPassdao().getNbDossierSaisisTotal(year,Cni.TYPE_PASSEPORT));
		dataset.setValue("Attestation Accueil",accueildataset.getAccueildao().getNbDossierSaisisTotal(year));
		dataset.setValue("Attestation Sortie",sortiedataset.getSortiedao().getNbDossierSaisisTotal(year));
		dataset.setValue("Plis d'huissier",plisdataset.getPlisdao().getNbDossierSaisisTotal(year));
		
		
		return dataset;
	}

	

	public CNIDataSetProducer getCnidataset()
	{
		return cnidataset;
	}

	public void setCnidataset(CNIDataSetProducer cnidataset)
	{
		this.cnidataset = cnidataset;
	}

	

	public PassDataSetProducer getPassdataset()
	{
		return passdataset;
	}

	public void setPassdataset(PassDataSetProducer passdataset)
	{
		this.passdataset = passdataset;
	}

	public String generateToolTip(PieDataset pieDataset, Comparable serie, int index)
	{
		// Produces the slice key, a space, then its value. For example, key "Cni" with value 42
		// gives "Cni 42".
		return serie+" "+pieDataset.getValue(serie);
	}

	public AccueilDataSetProducer getAccueildataset()
	{
		return accueildataset;
	}

	public void setAccueildataset(AccueilDataSetProducer accueildataset)
	{
		this.accueildataset = accueildataset;
	}

	public SortieDataSetProducer getSortiedataset()
	{
		return sortiedataset;
	}

	public void setSortiedataset(SortieDataSetProducer sortiedataset)
	{
		this.sortiedataset = sortiedataset;
	}

	public PlisDataSetProducer getPlisdataset()
	{
		return plisdataset;
	}

	public void setPlisdataset(PlisDataSetProducer plisdataset)
	{
		this.plisdataset = plisdataset;
	}

	public DefaultPieDataset getDataset()
	{
		return dataset;
	}

	public void setDataset(DefaultPieDataset dataset)
	{
		this.dataset = dataset;
	}
	
	

}
