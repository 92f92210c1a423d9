/*
 * Maps a proverb onto the hooks that fragment_item_list calls for each row, for search, for a star
 * tap and for refresh, which matches rows by PVID.
 */
package com.app.viet.Data;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.app.viet.englishidioms.Activity_Proverb;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the proverb screen; a star saves through updateProverb_Favorite and refreshes
 * every tab of its Activity_Proverb's viewPager.
 */
public class fragment_proverb_list extends fragment_item_list<proverb> {
	public fragment_proverb_list(){
		super();
	}

	public fragment_proverb_list(Context context,ArrayList<proverb> data){
		super(context, data);
	}

	@Override
	protected int id(proverb item){
		return item.PVID;
	}

	@Override
	protected String text(proverb item){
		return item.Proverb;
	}

	@Override
	protected String details(proverb item){
		// Meanings goes to Html.fromHtml as it stands, so any tags in it are rendered.
		return item.Meanings;
	}

	@Override
	protected int favorite(proverb item){
		return item.Favorite;
	}

	@Override
	protected void setFavorite(proverb item, int favorite){
		item.Favorite=favorite;
	}

	@Override
	protected void save(proverb item){
		// Unlike the idiom tab, this database call also gets the tab's context.
		appInfo.db.updateProverb_Favorite(context, item);
	}

	@Override
	protected ViewPager pager(){
		// Throws ClassCastException unless the tab sits in an Activity_Proverb.
		return ((Activity_Proverb)context).viewPager;
	}
}
