/*
 * Builds three fixed lists of MenuItem, the main menu, the slang countries and the verb types, and
 * shows the main menu in a ListView. A tap is dispatched on the tapped item's menuID: two ids open
 * a popup whose pick starts a list screen with extras, one starts Activity_Proverb directly, and
 * every other id adds a fragment_category_list on top of the menu.
 */
package com.app.viet.englishidioms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.viet.Data.ListPopupWindowAdapter;
import com.app.viet.Data.MenuAdapter;
import com.app.viet.Data.MenuItem;
import com.app.viet.Data.fragment_category_list;

import java.util.ArrayList;

/**
 * The main menu. Idioms and the quizzes show their categories in place of the menu, Slang and
 * Verbs ask for a country or a verb type in a popup, Proverbs opens its screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * onItemClick reads the tapped item as menu.get(pos), by row position.
     */
    private ArrayList<MenuItem> menu = new ArrayList<MenuItem>();
    private ArrayList<MenuItem> countries = new ArrayList<MenuItem>();
    private ArrayList<MenuItem> verbTypes = new ArrayList<MenuItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        menu.add(new MenuItem(1, "Idioms", "Idioms by topic, with meanings and examples", R.drawable.ic_idioms));
        menu.add(new MenuItem(2, "Slang", "American and British slang", R.drawable.ic_slang));
        menu.add(new MenuItem(3, "Verbs", "Phrasal and irregular verbs", R.drawable.ic_verb));
        menu.add(new MenuItem(4, "Proverbs", "Common English proverbs", R.drawable.ic_proverb));
        // No entry has menuID 5; dispatch reads menuID, so ids need not follow the list order.
        menu.add(new MenuItem(6, "Idioms Quiz", "Test your idioms", R.drawable.ic_quiz));
        menu.add(new MenuItem(7, "Verbs Quiz", "Test your phrasal verbs", R.drawable.ic_quiz));
        // desc is the key stored in Slangs.Country.
        countries.add(new MenuItem(1, "American Slang", "US", R.drawable.ic_slang));
        countries.add(new MenuItem(2, "British Slang", "UK", R.drawable.ic_slang));
        // menuID is the value stored in Verbs.Type.
        verbTypes.add(new MenuItem(1, "Phrasal Verbs", "", R.drawable.ic_verb));
        verbTypes.add(new MenuItem(2, "Irregular Verbs", "", R.drawable.ic_verb));

        ListView lstList = (ListView) findViewById(R.id.lstList);
        lstList.setAdapter(new MenuAdapter(this, R.layout.menu_item, menu));
        lstList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                MenuItem item = menu.get(pos);
                // menuID 1, 6 and 7 all fall through to the last branch.
                if (item.menuID == 2) {
                    showPopup(view, countries, Activity_Slang.class);
                } else if (item.menuID == 3) {
                    showPopup(view, verbTypes, Activity_Verb.class);
                } else if (item.menuID == 4) {
                    Intent intent = new Intent(MainActivity.this, Activity_Proverb.class);
                    // Activity_Proverb reads this MenuItem back from "Menu" for its title.
                    intent.putExtra("Menu", item);
                    startActivity(intent);
                } else {
                    // add with addToBackStack leaves the menu under the category fragment, and
                    // Back pops the fragment off again.
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container, new fragment_category_list(MainActivity.this, item))
                            .addToBackStack(null).commit();
                }
            }
        });
    }

    /**
     * Lists the items under the tapped row; a pick starts the screen with "Menu" and either
     * "Country" (Activity_Slang) or "Type" (Activity_Verb).
     */
    private void showPopup(View anchor, final ArrayList<MenuItem> items, final Class<?> screen) {
        // The popup lists the given items, anchored to the tapped row's view.
        final ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAdapter(new ListPopupWindowAdapter(this, items));
        popup.setAnchorView(anchor);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                MenuItem item = items.get(pos);
                Intent intent = new Intent(MainActivity.this, screen);
                intent.putExtra("Menu", item);
                // Picking "British Slang" sends Country "UK"; any other screen gets Type from
                // menuID, so "Irregular Verbs" sends Type 2.
                if (screen == Activity_Slang.class) {
                    intent.putExtra("Country", item.desc);
                } else {
                    intent.putExtra("Type", item.menuID);
                }
                // Closed first, then the chosen screen is started.
                popup.dismiss();
                startActivity(intent);
            }
        });
        popup.show();
    }
}
