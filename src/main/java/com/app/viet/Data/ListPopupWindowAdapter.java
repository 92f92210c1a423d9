/*
 * Supplies the rows of a popup list: each MenuItem in the given list becomes one row from
 * menu_popup_item showing its icon and text. The list is held by reference, so the count and rows
 * follow the caller's list as it stands at each call.
 */
package com.app.viet.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.viet.englishidioms.R;

import java.util.List;

public class ListPopupWindowAdapter extends BaseAdapter
{
	List<MenuItem> mItemList;
	LayoutInflater mLayoutInflater;
	
	public ListPopupWindowAdapter(Context context, List<MenuItem> itemList)
	{
		mLayoutInflater = LayoutInflater.from(context);
		this.mItemList = itemList;
	}

	@Override
	public int getCount() {
		return mItemList.size();
	}

	@Override
	public MenuItem getItem(int i) {
		return mItemList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		if(view==null)
		{
			// Only inflated when no row is handed back for reuse. A reused row keeps its views and
			// just gets a new icon and text below.
			view = mLayoutInflater.inflate(R.layout.menu_popup_item,null);
		}
		
		MenuItem item =mItemList.get(i);			
		((ImageView)view.findViewById(R.id.image)).setImageResource(item.iconResourceID);
		((TextView)view.findViewById(R.id.text)).setText(item.text);
		
		return view;
	}
}
