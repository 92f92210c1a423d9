package com.app.viet.Data;

import android.content.Context;

import java.util.ArrayList;

/**
 * The "Favorite" tab of the slang screen: the list tab, but a changed item joins or leaves it.
 */
public class fragment_slang_favorite extends fragment_slang_list {
	public fragment_slang_favorite(){
		super();
	}

	public fragment_slang_favorite(Context context,ArrayList<slang> data){
		super(context, data);
	}

	@Override
	public void refresh(Object obj)
	{
		refreshFavorites(obj);
	}
}
