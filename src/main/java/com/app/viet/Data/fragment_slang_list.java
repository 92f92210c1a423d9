/*
 * Maps a slang entry onto the hooks that fragment_item_list calls for each row, for search, for a
 * star tap and for refresh, which matches rows by SlangID.
 */
package com.app.viet.Data;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.app.viet.englishidioms.Activity_Slang;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the slang screen; a star saves through updateSlang_Favorite and refreshes every
 * tab of its Activity_Slang's viewPager.
 */
public class fragment_slang_list extends fragment_item_list<slang> {
	public fragment_slang_list(){
		super();
	}

	public fragment_slang_list(Context context,ArrayList<slang> data){
		super(context, data);
	}

	@Override
	protected int id(slang item){
		return item.SlangID;
	}

	@Override
	protected String text(slang item){
		return item.Slang;
	}

	@Override
	protected String details(slang item){
		// Four lines, with Example in italics: Define "a", Example "b", Etymology "c" and Synonyms
		// "d" give "a<br><i>b</i><br>c<br>d", and a null field shows as the text null.
		return item.Define+"<br><i>"+item.Example+"</i><br>"+item.Etymology+"<br>"+item.Synonyms;
	}

	@Override
	protected int favorite(slang item){
		return item.Favorite;
	}

	@Override
	protected void setFavorite(slang item, int favorite){
		item.Favorite=favorite;
	}

	@Override
	protected void save(slang item){
		appInfo.db.updateSlang_Favorite(context, item);
	}

	@Override
	protected ViewPager pager(){
		// Throws ClassCastException unless the tab sits in an Activity_Slang.
		return ((Activity_Slang)context).viewPager;
	}
}
