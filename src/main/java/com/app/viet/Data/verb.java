package com.app.viet.Data;

import java.io.Serializable;

/**
 * One row of Verbs. Type is the menuID of the verb type's MenuItem.
 */
public class verb implements Serializable {
	public int VerbID,Type;
	public String Verb,Content;
	public int Favorite;

	public verb(int VerbID,int Type,String Verb,String Content,int Favorite)
	{
		this.VerbID=VerbID;
		this.Type=Type;
		this.Verb=Verb;
		this.Content=Content;
		this.Favorite=Favorite;
	}
}
