/*
 * Maps an idiom onto the hooks that fragment_item_list calls for each row, for search, for a star
 * tap and for refresh, which matches rows by Idiom_ID.
 */
package com.app.viet.Data;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.app.viet.englishidioms.Activity_Idioms;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the idiom screen; a star saves through updateIdiom_Favorite and refreshes every
 * tab of its Activity_Idioms's viewPager.
 */
public class fragment_idiom_list extends fragment_item_list<idiom> {
	public fragment_idiom_list(){
		super();
	}

	public fragment_idiom_list(Context context,ArrayList<idiom> data){
		super(context, data);
	}

	@Override
	protected int id(idiom item){
		return item.Idiom_ID;
	}

	@Override
	protected String text(idiom item){
		return item.Idiom;
	}

	@Override
	protected String details(idiom item){
		// Define "a" and Ex "b" give "a<br><i>b</i>", which Html.fromHtml shows as two lines with
		// the example in italics.
		return item.Define+"<br><i>"+item.Ex+"</i>";
	}

	@Override
	protected int favorite(idiom item){
		return item.Favorite;
	}

	@Override
	protected void setFavorite(idiom item, int favorite){
		item.Favorite=favorite;
	}

	@Override
	protected void save(idiom item){
		appInfo.db.updateIdiom_Favorite(item);
	}

	@Override
	protected ViewPager pager(){
		// Throws ClassCastException unless the tab sits in an Activity_Idioms.
		return ((Activity_Idioms)context).viewPager;
	}
}
