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

import com.app.viet.englishidioms.Activity_Slang;
import com.app.viet.englishidioms.R;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the slang screen. A tap on a row's star flips its Favorite, saves it and
 * refreshes every tab of its Activity_Slang's viewPager.
 */
public class fragment_slang_list extends Fragment implements fragment_interface {
	protected ArrayList<slang> data;
	protected String key="";
	private Context context;
	private ListView lstList;

	/**
	 * Used by the system when it recreates the tab after a rotation or a process restore.
	 */
	public fragment_slang_list(){
		super();
	}

	public fragment_slang_list(Context context,ArrayList<slang> data){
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
			data=(ArrayList<slang>)getArguments().getSerializable("data");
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
		slang item=(slang)obj;
		for(slang s : data){
			if(s.SlangID==item.SlangID){
				s.Favorite=item.Favorite;
			}
		}
		Search(key);
	}

	@Override
	public void Search(String key)
	{
		this.key=key;
		ArrayList<slang> rows=new ArrayList<slang>();
		for(slang s : data){
			if(s.Slang.toLowerCase().contains(key.toLowerCase())){
				rows.add(s);
			}
		}
		if(lstList!=null){
			lstList.setAdapter(new SlangAdapter(rows));
		}
	}

	private class SlangAdapter extends ArrayAdapter<slang> {
		public SlangAdapter(ArrayList<slang> objects) {
			super(context, R.layout.fragment_list_rowitem, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			if(v==null){
				v=LayoutInflater.from(context).inflate(R.layout.fragment_list_rowitem, parent, false);
			}
			final slang item=getItem(position);
			((TextView)v.findViewById(R.id.toptext)).setText(item.Slang);
			((TextView)v.findViewById(R.id.bottomtext)).setText(Html.fromHtml(item.Define+"<br><i>"+item.Example
					+"</i><br>"+item.Etymology+"<br>"+item.Synonyms));
			ImageView star=(ImageView)v.findViewById(R.id.image);
			star.setImageResource(item.Favorite==1 ? R.drawable.star_on : R.drawable.star_off);
			star.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					item.Favorite=item.Favorite==1 ? 0 : 1;
					appInfo.db.updateSlang_Favorite(context, item);
					ViewPagerAdapter adapter=(ViewPagerAdapter)((Activity_Slang)context).viewPager.getAdapter();
					for(int i=0; i<adapter.getCount(); i++){
						((fragment_interface)adapter.getItem(i)).refresh(item);
					}
				}
			});
			return v;
		}
	}
}
