package com.app.viet.Data;

import android.content.Context;

import java.util.ArrayList;

/**
 * The "Favorite" tab of the proverb screen: the list tab, but a changed item joins or leaves it.
 */
public class fragment_proverb_favorite extends fragment_proverb_list {
	public fragment_proverb_favorite(){
		super();
	}

	public fragment_proverb_favorite(Context context,ArrayList<proverb> data){
		super(context, data);
	}

	@Override
	public void refresh(Object obj)
	{
		refreshFavorites(obj);
	}
}
