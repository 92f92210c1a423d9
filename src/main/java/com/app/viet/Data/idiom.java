package com.app.viet.Data;

import java.io.Serializable;

/**
 * One row of Idioms. Favorite is 1 for a favorite, 0 otherwise.
 */
public class idiom implements Serializable {
	public int Idiom_ID,CatID;
	public String Idiom,Define,Ex;
	public int Favorite;

	public idiom(int Idiom_ID,int CatID,String Idiom,String Define,String Ex,int Favorite)
	{
		this.Idiom_ID=Idiom_ID;
		this.CatID=CatID;
		this.Idiom=Idiom;
		this.Define=Define;
		this.Ex=Ex;
		this.Favorite=Favorite;
	}
}
