package com.app.viet.Data;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.viet.englishidioms.R;

import java.util.ArrayList;

/**
 * A tab of the four tabbed screens: rows of items with a star each. A tap on a row's star flips
 * its Favorite, saves it and refreshes every tab of the screen's pager. Each screen's list
 * fragment says how its kind of item is read and saved.
 */
public abstract class fragment_item_list<T> extends Fragment implements fragment_interface {
	protected ArrayList<T> data;
	protected String key="";
	protected Context context;
	private ListView lstList;

	/**
	 * Used by the system when it recreates the tab after a rotation or a process restore.
	 */
	public fragment_item_list(){
		super();
	}

	public fragment_item_list(Context context,ArrayList<T> data){
		super();
		this.context=context;
		this.data=data;
		Bundle args=new Bundle();
		args.putSerializable("data", data);
		setArguments(args);
	}

	protected abstract int id(T item);

	/** The text that the top line shows and that search matches. */
	protected abstract String text(T item);

	/** The bottom line, as HTML. */
	protected abstract String details(T item);

	protected abstract int favorite(T item);

	protected abstract void setFavorite(T item, int favorite);

	/** Writes the item's Favorite to the database. */
	protected abstract void save(T item);

	/** The pager of the screen this tab is on. */
	protected abstract ViewPager pager();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(context==null){
			// Recreated by the system: the rows come back from the arguments.
			context=getActivity();
			data=(ArrayList<T>)getArguments().getSerializable("data");
		}
		View view=inflater.inflate(R.layout.fragment_category_list, container, false);
		lstList=(ListView)view.findViewById(R.id.lstList);
		Search(key);
		return view;
	}

	/**
	 * Redraws the star of the row that has the changed item's id.
	 */
	@Override
	public void refresh(Object obj)
	{
		T item=(T)obj;
		for(T s : data){
			if(id(s)==id(item)){
				setFavorite(s, favorite(item));
			}
		}
		Search(key);
	}

	/**
	 * The refresh of a "Favorite" tab: the changed item leaves the list, and joins it again when
	 * it is a favorite.
	 */
	protected void refreshFavorites(Object obj)
	{
		T item=(T)obj;
		for(T s : data){
			if(id(s)==id(item)){
				data.remove(s);
				break;
			}
		}
		if(favorite(item)==1){
			data.add(item);
		}
		Search(key);
	}

	@Override
	public void Search(String key)
	{
		this.key=key;
		ArrayList<T> rows=new ArrayList<T>();
		for(T s : data){
			if(text(s).toLowerCase().contains(key.toLowerCase())){
				rows.add(s);
			}
		}
		if(lstList!=null){
			lstList.setAdapter(new ItemAdapter(rows));
		}
	}

	private class ItemAdapter extends ArrayAdapter<T> {
		public ItemAdapter(ArrayList<T> objects) {
			super(context, R.layout.fragment_list_rowitem, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			if(v==null){
				v=LayoutInflater.from(context).inflate(R.layout.fragment_list_rowitem, parent, false);
			}
			final T item=getItem(position);
			((TextView)v.findViewById(R.id.toptext)).setText(text(item));
			((TextView)v.findViewById(R.id.bottomtext)).setText(Html.fromHtml(details(item)));
			ImageView star=(ImageView)v.findViewById(R.id.image);
			star.setImageResource(favorite(item)==1 ? R.drawable.star_on : R.drawable.star_off);
			star.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					setFavorite(item, favorite(item)==1 ? 0 : 1);
					save(item);
					ViewPagerAdapter adapter=(ViewPagerAdapter)pager().getAdapter();
					for(int i=0; i<adapter.getCount(); i++){
						((fragment_interface)adapter.getItem(i)).refresh(item);
					}
				}
			});
			return v;
		}
	}
}
