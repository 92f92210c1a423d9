package com.app.viet.Data;

import java.io.Serializable;

/**
 * One row of Slangs. Country is the key a country's MenuItem carries in desc.
 */
public class slang implements Serializable {
	public int SlangID;
	public String Country,Slang,Define,Example,Etymology,Synonyms;
	public int Favorite;

	public slang(int SlangID,String Country,String Slang,String Define,String Example,String Etymology,
			String Synonyms,int Favorite)
	{
		this.SlangID=SlangID;
		this.Country=Country;
		this.Slang=Slang;
		this.Define=Define;
		this.Example=Example;
		this.Etymology=Etymology;
		this.Synonyms=Synonyms;
		this.Favorite=Favorite;
	}
}
