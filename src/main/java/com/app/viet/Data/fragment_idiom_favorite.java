package com.app.viet.Data;

import android.content.Context;

import java.util.ArrayList;

/**
 * The "Favorite" tab of the idiom screen: the list tab, but a changed item joins or leaves it.
 */
public class fragment_idiom_favorite extends fragment_idiom_list {
	public fragment_idiom_favorite(){
		super();
	}

	public fragment_idiom_favorite(Context context,ArrayList<idiom> data){
		super(context, data);
	}

	@Override
	public void refresh(Object obj)
	{
		refreshFavorites(obj);
	}
}
