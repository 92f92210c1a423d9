/*
 * A Serializable category row: its id, owning menu id, name (later rendered as HTML) and content.
 */
package com.app.viet.Data;

import java.io.Serializable;

public class category implements Serializable {
	public int CatID,MenuID;
	public String CatName;
	public String Content;
	
	public category(int CatID,int MenuID,String CatName,String Content)
	{
		this.CatID=CatID;
		this.MenuID=MenuID;
		this.CatName=CatName;
		this.Content=Content;
	}
}
