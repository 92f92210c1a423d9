/*
 * Shows every proverb and the favorite proverbs from appInfo.db in two tabs, titled with the text
 * of the menu item passed in the intent; Activity_Tabs.onCreate calls loadData, title() and
 * addTabs in that order.
 */
package com.app.viet.englishidioms;

import com.app.viet.Data.MenuItem;
import com.app.viet.Data.ViewPagerAdapter;
import com.app.viet.Data.fragment_proverb_favorite;
import com.app.viet.Data.fragment_proverb_list;
import com.app.viet.Data.proverb;

import java.util.ArrayList;

/**
 * Lists the proverbs in "All" and "Favorite" tabs. The search box filters both tabs.
 */
public class Activity_Proverb extends Activity_Tabs {
    public ArrayList<proverb> proverb_list;
    public ArrayList<proverb> proverb_favorite;
    private MenuItem pMenu;

    @Override
    protected void loadData() {
        // Only the title comes from the "Menu" extra; both lists load the same whatever menu item
        // was passed.
        pMenu = (MenuItem) getIntent().getSerializableExtra("Menu");
        proverb_list=appInfo.db.getProverbs_list();
        proverb_favorite=appInfo.db.getProverbs_favorite();
    }

    @Override
    protected String title() {
        return pMenu.text;
    }

    @Override
    protected void addTabs(ViewPagerAdapter adapter) {
        adapter.addFragment(new fragment_proverb_list(this, proverb_list), "All");
        adapter.addFragment(new fragment_proverb_favorite(this, proverb_favorite), "Favorite");
    }
}
