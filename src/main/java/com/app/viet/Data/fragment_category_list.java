/*
 * Shows the categories of one menu as a list and opens the matching screen when a row is tapped.
 * Either constructor path ends with the menu item stored in the arguments under "Menu". If the
 * fragment is rebuilt without its fields, onCreateView restores the context, menu item and
 * category list from those arguments before building the list. A tap starts Activity_Idioms for
 * menu 1 or Activity_Quiz for menus 6 and 7. It passes the menu item and the chosen category as
 * extras. The refresh and Search hooks are empty here.
 */
package com.app.viet.Data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.viet.englishidioms.Activity_Idioms;
import com.app.viet.englishidioms.Activity_Quiz;
import com.app.viet.englishidioms.R;
import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

public class fragment_category_list extends Fragment implements fragment_interface {
    private ListView lstList;
	private ArrayList<category> data;
	private MenuItem menuItem;
	private Context context;
	/**
	 * Used by the system when it recreates this fragment after a rotation or a process restore.
	 */
	public fragment_category_list(){
		super();
	}
	/**
	 * Connects to the data through appInfo and loads this menu's categories at once, so the list
	 * is ready before the view is made. menuItem must be non-null because its menuID is read.
	 */
	public fragment_category_list(Context context,MenuItem menuItem){
		super();
		this.context=context;
		this.menuItem=menuItem;
		Bundle args=new Bundle();
		args.putSerializable("Menu", menuItem);
		setArguments(args);
		appInfo.connectData(context);             
    	data=appInfo.db.getCategories_List(menuItem.menuID);
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
           // A null menu item means only the no-argument constructor ran. The data is then rebuilt
           // from the saved arguments and the hosting activity.
           if(menuItem==null){
        	   // Recreated by the system: the menu item comes back from the arguments.
        	   context=getActivity();
        	   menuItem=(MenuItem)getArguments().getSerializable("Menu");
        	   appInfo.connectData(context);
        	   data=appInfo.db.getCategories_List(menuItem.menuID);
           }
           // Passing false uses the container only for layout parameters. Attaching the view is
           // left to the fragment system.
           View view=inflater.inflate(R.layout.fragment_category_list, container, false);
           lstList=(ListView)view.findViewById(R.id.lstList);
           
           lstList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    			@Override
    			public void onItemClick(AdapterView<?> arg0, View view,
    					int pos, long id) {
    				
    				category catdata = (category) arg0.getItemAtPosition(pos);
    				Intent intent = null;
    				// The target screen depends only on the menu's id. For example, menu 7 opens
    				// the quiz screen with the tapped category.
    				if(menuItem.menuID==1)
    				{
    					intent=new Intent(context, Activity_Idioms.class);
    				}    				
    				else if(menuItem.menuID==6 || menuItem.menuID==7)//Quiz
    				{
    					intent=new Intent(context, Activity_Quiz.class);
    				}
    				intent.putExtra("Menu", menuItem);
    		        intent.putExtra("Category",catdata); 
    				startActivity(intent);
    			}
           });           
           loadListItem();
           return view;
    }
	
	/**
	 * Wraps the loaded categories in a CategoryAdapter using the row layout. Any exception while
	 * doing so is caught and ignored, leaving the list without an adapter.
	 */
	private void loadListItem(){
		try {			
			CategoryAdapter adapter = 
					   new CategoryAdapter(context, R.layout.fragment_category_rowitem, data);
    		       lstList.setAdapter(adapter);
		} catch (Exception e) {}			
	}
	
	@Override
	public void refresh(Object obj)
	{
		
	}
	
	@Override
	public void Search(String key)
	{
		
	}
	
	/**
	 * Shows each category's CatName in textTitle. The name is parsed as HTML, so markup in it is
	 * rendered as formatting rather than shown as tags. It gets its inflater from the outer
	 * fragment's context.
	 */
	private class CategoryAdapter extends ArrayAdapter<category> {
	       private ArrayList<category> items;       
	       private int ViewResourceId;
	       public CategoryAdapter(Context context, int textViewResourceId,
	                      ArrayList<category> objects) {
	              super(context, textViewResourceId, objects);
	              this.items = objects;
	              this.ViewResourceId = textViewResourceId;              
	       }

	       /**
	        * The suppression covers the single-argument Html.fromHtml call used below.
	        */
	       @SuppressWarnings("deprecation")
		@Override
	       public View getView(int position, View convertView, ViewGroup parent) {
	              View v = convertView;
	              if(v == null) {
	            	  LayoutInflater vi =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	                  v = vi.inflate(ViewResourceId, null);
	             }
	             
	             category item = items.get(position);
	             if(item != null) {
                   TextView title = (TextView)v.findViewById(R.id.textTitle);
                   title .setText(Html.fromHtml(item.CatName));	                   
	             }
	             return v;
	       }
	}
}
