package com.app.viet.Data;

import android.content.Context;

import java.util.ArrayList;

/**
 * The "Favorite" tab of the verb screen: the list tab, but a changed item joins or leaves it.
 */
public class fragment_verb_favorite extends fragment_verb_list {
	public fragment_verb_favorite(){
		super();
	}

	public fragment_verb_favorite(Context context,ArrayList<verb> data){
		super(context, data);
	}

	@Override
	public void refresh(Object obj)
	{
		refreshFavorites(obj);
	}
}
