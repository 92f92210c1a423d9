/*
 * A Serializable menu entry: its id, title, description and icon resource id, passed through
 * Bundles and Intent extras.
 */
package com.app.viet.Data;

import java.io.Serializable;

public class MenuItem implements Serializable {
	public int menuID;
	public String text;
	public String desc;
	public int iconResourceID;	
	public MenuItem(int menuID, String text, String desc, int iconResourceID) 
	{
		this.menuID=menuID;
		this.text=text;
		this.desc=desc;
		this.iconResourceID=iconResourceID;
	}
}
