/*
 * Binds MenuItem objects to rows built from a layout the caller chooses. Each row shows the item's
 * text, shows its description only when it is non-empty, and shows its icon only when a nonzero
 * resource ID is set. Rows are reused, so each optional view has its visibility set on both
 * branches. Otherwise a row would keep the state left by the item it showed before.
 */
package com.app.viet.Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.viet.englishidioms.R;

import java.util.ArrayList;

public class MenuAdapter extends ArrayAdapter<MenuItem>{
       private ArrayList<MenuItem> items;
       private Context context;
       /**
        * The layout inflated for every row. It must contain views with ids toptext, bottomtext and
        * icon, which are looked up on each bind.
        */
       private int ViewResourceId;
       public MenuAdapter(Context context, int textViewResourceId,
                      ArrayList<MenuItem> objects) {
              super(context, textViewResourceId, objects);
              this.context = context;
              this.items = objects;
              this.ViewResourceId = textViewResourceId;              
       }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
              View v = convertView;
              if(v == null) {
            	  LayoutInflater vi =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                  v = vi.inflate(ViewResourceId, null);
             }
             
             MenuItem item = items.get(position);
             // A null entry leaves the row untouched, so a reused row still shows whatever it
             // showed last.
             if(item != null) {
                   TextView toptext = (TextView)v.findViewById(R.id.toptext);
                   toptext.setText(item.text);
                                    
                   TextView bottomtext = (TextView)v.findViewById(R.id.bottomtext);
                   // Comparing with "" in any case is an emptiness test. An empty description sets
                   // the second line to GONE so it takes no space, and a non-empty one sets it
                   // back to VISIBLE.
                   if(item.desc.equalsIgnoreCase(""))
                   {
                	   bottomtext.setVisibility(View.GONE);
                   }
                   else
                   {
                	   bottomtext.setVisibility(View.VISIBLE);
                	   bottomtext.setText(item.desc);
                   }
                   
                   ImageView iconview = (ImageView)v.findViewById(R.id.icon);
                   // Zero stands for "no icon" here, and in that case the image view is removed
                   // from the layout.
                   if(item.iconResourceID!=0)
                   {
                	   iconview.setVisibility(View.VISIBLE);
                	   iconview.setImageResource(item.iconResourceID);
                   }
                   else
                   {
                	   iconview.setVisibility(View.GONE);
                   }
             }
             return v;
       }
}
