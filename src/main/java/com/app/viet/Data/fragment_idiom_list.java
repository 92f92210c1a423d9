package com.app.viet.Data;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.viet.englishidioms.Activity_Idioms;
import com.app.viet.englishidioms.R;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the idiom screen. A tap on a row's star flips its Favorite, saves it and
 * refreshes every tab of its Activity_Idioms's viewPager.
 */
public class fragment_idiom_list extends Fragment implements fragment_interface {
	protected ArrayList<idiom> data;
	protected String key="";
	private Context context;
	private ListView lstList;

	/**
	 * Used by the system when it recreates the tab after a rotation or a process restore.
	 */
	public fragment_idiom_list(){
		super();
	}

	public fragment_idiom_list(Context context,ArrayList<idiom> data){
		super();
		this.context=context;
		this.data=data;
		Bundle args=new Bundle();
		args.putSerializable("data", data);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if(context==null){
			// Recreated by the system: the rows come back from the arguments.
			context=getActivity();
			data=(ArrayList<idiom>)getArguments().getSerializable("data");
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
		idiom item=(idiom)obj;
		for(idiom s : data){
			if(s.Idiom_ID==item.Idiom_ID){
				s.Favorite=item.Favorite;
			}
		}
		Search(key);
	}

	@Override
	public void Search(String key)
	{
		this.key=key;
		ArrayList<idiom> rows=new ArrayList<idiom>();
		for(idiom s : data){
			if(s.Idiom.toLowerCase().contains(key.toLowerCase())){
				rows.add(s);
			}
		}
		if(lstList!=null){
			lstList.setAdapter(new IdiomAdapter(rows));
		}
	}

	private class IdiomAdapter extends ArrayAdapter<idiom> {
		public IdiomAdapter(ArrayList<idiom> objects) {
			super(context, R.layout.fragment_list_rowitem, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			if(v==null){
				v=LayoutInflater.from(context).inflate(R.layout.fragment_list_rowitem, parent, false);
			}
			final idiom item=getItem(position);
			((TextView)v.findViewById(R.id.toptext)).setText(item.Idiom);
			((TextView)v.findViewById(R.id.bottomtext)).setText(Html.fromHtml(item.Define+"<br><i>"+item.Ex+"</i>"));
			ImageView star=(ImageView)v.findViewById(R.id.image);
			star.setImageResource(item.Favorite==1 ? R.drawable.star_on : R.drawable.star_off);
			star.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					item.Favorite=item.Favorite==1 ? 0 : 1;
					appInfo.db.updateIdiom_Favorite(item);
					ViewPagerAdapter adapter=(ViewPagerAdapter)((Activity_Idioms)context).viewPager.getAdapter();
					for(int i=0; i<adapter.getCount(); i++){
						((fragment_interface)adapter.getItem(i)).refresh(item);
					}
				}
			});
			return v;
		}
	}
}
