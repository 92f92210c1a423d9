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
		slang item=(slang)obj;
		for(slang s : data){
			if(s.SlangID==item.SlangID){
				data.remove(s);
				break;
			}
		}
		if(item.Favorite==1){
			data.add(item);
		}
		Search(key);
	}
}
