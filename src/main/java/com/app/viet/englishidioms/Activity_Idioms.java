/*
 * Shows the idioms of the category passed in the intent: loadData fetches that category's full and
 * favorite idiom lists from appInfo.db, title() returns its name, and addTabs gives each list its
 * own tab fragment. Activity_Tabs.onCreate calls these three in that order.
 */
package com.app.viet.englishidioms;

import com.app.viet.Data.ViewPagerAdapter;
import com.app.viet.Data.category;
import com.app.viet.Data.fragment_idiom_favorite;
import com.app.viet.Data.fragment_idiom_list;
import com.app.viet.Data.idiom;

import java.util.ArrayList;

/**
 * Lists the idioms of one category in "All" and "Favorite" tabs. The search box filters both tabs.
 */
public class Activity_Idioms extends Activity_Tabs {
    public ArrayList<idiom> idiom_list;
    public ArrayList<idiom> idiom_favorite;
    private category mCategory;

    @Override
    protected void loadData() {
        // The intent must carry a category under "Category"; without it mCategory stays null and
        // the next line throws, and title() reads the same field.
        mCategory = (category) getIntent().getSerializableExtra("Category");
        idiom_list=appInfo.db.getIdioms_byCategory(mCategory.CatID);
        idiom_favorite=appInfo.db.getIdioms_byCategory_Favorite(mCategory.CatID);
    }

    @Override
    protected String title() {
        return mCategory.CatName;
    }

    @Override
    protected void addTabs(ViewPagerAdapter adapter) {
        adapter.addFragment(new fragment_idiom_list(this, idiom_list), "All");
        adapter.addFragment(new fragment_idiom_favorite(this, idiom_favorite), "Favorite");
    }
}
