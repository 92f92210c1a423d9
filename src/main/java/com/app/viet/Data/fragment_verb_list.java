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

import com.app.viet.englishidioms.Activity_Verb;
import com.app.viet.englishidioms.R;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

/**
 * The "All" tab of the verb screen. A tap on a row's star flips its Favorite, saves it and
 * refreshes every tab of its Activity_Verb's viewPager.
 */
public class fragment_verb_list extends Fragment implements fragment_interface {
	protected ArrayList<verb> data;
	protected String key="";
	private Context context;
	private ListView lstList;

	/**
	 * Used by the system when it recreates the tab after a rotation or a process restore.
	 */
	public fragment_verb_list(){
		super();
	}

	public fragment_verb_list(Context context,ArrayList<verb> data){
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
			data=(ArrayList<verb>)getArguments().getSerializable("data");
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
		verb item=(verb)obj;
		for(verb s : data){
			if(s.VerbID==item.VerbID){
				s.Favorite=item.Favorite;
			}
		}
		Search(key);
	}

	@Override
	public void Search(String key)
	{
		this.key=key;
		ArrayList<verb> rows=new ArrayList<verb>();
		for(verb s : data){
			if(s.Verb.toLowerCase().contains(key.toLowerCase())){
				rows.add(s);
			}
		}
		if(lstList!=null){
			lstList.setAdapter(new VerbAdapter(rows));
		}
	}

	private class VerbAdapter extends ArrayAdapter<verb> {
		public VerbAdapter(ArrayList<verb> objects) {
			super(context, R.layout.fragment_list_rowitem, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=convertView;
			if(v==null){
				v=LayoutInflater.from(context).inflate(R.layout.fragment_list_rowitem, parent, false);
			}
			final verb item=getItem(position);
			((TextView)v.findViewById(R.id.toptext)).setText(item.Verb);
			((TextView)v.findViewById(R.id.bottomtext)).setText(Html.fromHtml(item.Content));
			ImageView star=(ImageView)v.findViewById(R.id.image);
			star.setImageResource(item.Favorite==1 ? R.drawable.star_on : R.drawable.star_off);
			star.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					item.Favorite=item.Favorite==1 ? 0 : 1;
					appInfo.db.updateVerb_Favorite(context, item);
					ViewPagerAdapter adapter=(ViewPagerAdapter)((Activity_Verb)context).viewPager.getAdapter();
					for(int i=0; i<adapter.getCount(); i++){
						((fragment_interface)adapter.getItem(i)).refresh(item);
					}
				}
			});
			return v;
		}
	}
}
