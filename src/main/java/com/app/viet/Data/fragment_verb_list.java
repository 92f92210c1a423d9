/*
 * Maps a verb onto the hooks that fragment_item_list calls for each row, for search, for a star
 * tap and for refresh, which matches rows by VerbID.
 */
package com.app.viet.Data;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.app.viet.englishidioms.Activity_Verb;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the verb screen; a star saves through updateVerb_Favorite and refreshes every
 * tab of its Activity_Verb's viewPager.
 */
public class fragment_verb_list extends fragment_item_list<verb> {
	public fragment_verb_list(){
		super();
	}

	public fragment_verb_list(Context context,ArrayList<verb> data){
		super(context, data);
	}

	@Override
	protected int id(verb item){
		return item.VerbID;
	}

	@Override
	protected String text(verb item){
		return item.Verb;
	}

	@Override
	protected String details(verb item){
		// Content is the whole bottom line and goes to Html.fromHtml, so its tags are rendered.
		return item.Content;
	}

	@Override
	protected int favorite(verb item){
		return item.Favorite;
	}

	@Override
	protected void setFavorite(verb item, int favorite){
		item.Favorite=favorite;
	}

	@Override
	protected void save(verb item){
		appInfo.db.updateVerb_Favorite(context, item);
	}

	@Override
	protected ViewPager pager(){
		// Throws ClassCastException unless the tab sits in an Activity_Verb.
		return ((Activity_Verb)context).viewPager;
	}
}
