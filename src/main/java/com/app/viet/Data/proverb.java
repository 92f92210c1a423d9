/*
 * One proverb; Serializable so a tab's list fits in its arguments Bundle; Favorite equal to 1
 * marks a favorite.
 */
package com.app.viet.Data;

import java.io.Serializable;

public class proverb implements Serializable {
	public int PVID;
	public String Proverb,Meanings;
	public int Favorite;

	public proverb(int PVID,String Proverb,String Meanings,int Favorite)
	{
		this.PVID=PVID;
		this.Proverb=Proverb;
		this.Meanings=Meanings;
		this.Favorite=Favorite;
	}
}
