/*
 * Robolectric tests that open each tabbed screen with its extras and drive it through helpers. tab
 * and row read a pager page's list, tapStar clicks the star of a fresh row view, and search types
 * into the box. The tests check titles, row counts, favorites moving between tabs and staying
 * after a reopen, search across both tabs and the hidden banner. They also check which screen's
 * tabs a search reaches when two screens exist or after a recreate.
 */
package com.app.viet.englishidioms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.viet.Data.MenuItem;
import com.app.viet.Data.ViewPagerAdapter;
import com.app.viet.Data.category;
import com.app.viet.Data.idiom;
import com.app.viet.Data.proverb;
import com.app.viet.Data.slang;
import com.app.viet.Data.verb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The four tabbed screens on the shipped data: their favorites, search and footer banner.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ViewPager pager;

    @Before
    public void reset() {
        // The static appInfo.db is cleared so each test connects again.
        appInfo.db = null;
    }

    private void open(Class<? extends Activity> screen, Intent extras) {
        // setClass points the given extras at the screen, and setup takes it through create, start
        // and resume.
        controller = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup();
        show(controller.get());
    }

    /**
     * Only changes which activity the helpers read; it creates nothing, so an older screen can be
     * read again.
     */
    private void show(Activity screen) {
        activity = screen;
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
    }

    private ListView tab(int i) {
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        // Reads the list inside the view of the fragment the adapter holds at i: 0 is All and 1 is
        // Favorite.
        return (ListView) adapter.getItem(i).getView().findViewById(R.id.lstList);
    }

    private Object row(int tab, int i) {
        return tab(tab).getAdapter().getItem(i);
    }

    private void tapStar(int tab, int i) {
        ListView list = tab(tab);
        // A null convertView builds a new row, and a click on its R.id.image toggles that item's
        // favorite.
        list.getAdapter().getView(i, null, list).findViewById(R.id.image).performClick();
    }

    /**
     * setText fires the screen's text watcher, which filters the tabs.
     */
    private void search(String key) {
        ((EditText) activity.findViewById(R.id.txtSearch)).setText(key);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString();
    }

    /** The star of list row i moves its item into Favorite, and the star in Favorite takes it out. */
    private void favoriteRoundTrip(int i) {
        tapStar(0, i);
        assertEquals(1, tab(1).getCount());
        tapStar(1, 0);
        assertEquals(0, tab(1).getCount());
    }

    @Test
    public void slangOfOneCountryWithSearchHeaderAndHiddenBanner() {
        open(Activity_Slang.class, new Intent().putExtra("Menu", new MenuItem(2, "British Slang", "UK", 0))
                .putExtra("Country", "UK"));
        assertEquals("British Slang", title());
        assertEquals(3, tab(0).getCount());
        assertEquals("UK", ((slang) row(0, 2)).Country);
        favoriteRoundTrip(0);

        activity.findViewById(R.id.imgb_search).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.r_search).getVisibility());
        // Row 1 is starred while the search bar is open, so Favorite holds one row for the filter
        // below.
        tapStar(0, 1);
        // Mixed-case "qUI" still finds "Quid", and both tabs are filtered down to one row.
        search("qUI");
        assertEquals("Quid", ((slang) row(0, 0)).Slang);
        assertEquals(1, tab(0).getCount());
        assertEquals(1, tab(1).getCount());
        activity.findViewById(R.id.imgb_delete).performClick();
        assertEquals(3, tab(0).getCount());
        // Typing "cheers" and then pressing back must bring All back to three rows.
        search("cheers");
        activity.findViewById(R.id.imgb_back).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.r_home).getVisibility());
        assertEquals(3, tab(0).getCount());

        ViewGroup ads = (ViewGroup) activity.findViewById(R.id.adViewContainerMain);
        // The banner child can turn GONE only through onAdFailedToLoad, so a failed load is
        // expected in the test run.
        assertEquals(View.GONE, ads.getChildAt(0).getVisibility());

        ((Activity_Slang) activity).returnMain_Click(null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A newer slang screen leaves the older one's search to the older one's tabs.
        Activity older = activity;
        open(Activity_Slang.class, new Intent().putExtra("Menu", new MenuItem(1, "American Slang", "US", 0))
                .putExtra("Country", "US"));
        show(older);
        search("qUI");
        assertEquals(1, tab(0).getCount());

        // After a rotation the tabs that show are the ones that search and the stars reach.
        controller.recreate();
        show(controller.get());
        // The recreated screen is the US one, whose first row is "Bucks".
        assertEquals("Bucks", ((slang) row(0, 0)).Slang);
        favoriteRoundTrip(0);
    }

    @Test
    public void verbsOfOneTypeKeepTheirFavorite() {
        open(Activity_Verb.class, new Intent().putExtra("Menu", new MenuItem(1, "Phrasal Verbs", "", 0))
                .putExtra("Type", 1));
        // Type 1 loads three verbs, and starring one saves a favorite for type 1 only.
        assertEquals(3, tab(0).getCount());
        assertEquals(1, ((verb) row(0, 0)).Type);
        tapStar(0, 2);
        assertEquals(1, appInfo.db.getVerb_favorite(1).size());
        assertEquals(0, appInfo.db.getVerb_favorite(2).size());

        Activity older = activity;
        open(Activity_Verb.class, new Intent().putExtra("Menu", new MenuItem(2, "Irregular Verbs", "", 0))
                .putExtra("Type", 2));
        show(older);
        search("look");
        assertEquals(1, tab(0).getCount());
    }

    @Test
    public void idiomsOfOneCategoryKeepFavoritesWhenOpenedAnew() {
        // The same intent opens the category again later, so the second screen reads what the
        // first saved.
        Intent intent = new Intent().putExtra("Category", new category(1, 1, "Animals", ""));
        open(Activity_Idioms.class, intent);
        assertEquals("Animals", title());
        assertEquals(3, tab(0).getCount());
        favoriteRoundTrip(1);
        tapStar(0, 1);

        open(Activity_Idioms.class, intent);
        // Row 1 of All stays a favorite after the reopen, and unstarring it in Favorite sets that
        // same All row back to 0.
        assertEquals("Hold your horses", ((idiom) row(1, 0)).Idiom);
        assertEquals(1, ((idiom) row(0, 1)).Favorite);
        tapStar(1, 0);
        assertEquals(0, ((idiom) row(0, 1)).Favorite);
        assertEquals(0, tab(1).getCount());
    }

    @Test
    public void proverbsFavoriteAndSearch() {
        open(Activity_Proverb.class, new Intent().putExtra("Menu", new MenuItem(4, "Proverbs", "", 0)));
        assertEquals("Proverbs", title());
        assertEquals(5, tab(0).getCount());
        favoriteRoundTrip(3);
        // Searching "better" leaves one proverb, and an empty search brings all five back.
        search("better");
        assertEquals("Better late than never", ((proverb) row(0, 0)).Proverb);
        assertEquals(1, tab(0).getCount());
        search("");
        assertEquals(5, tab(0).getCount());
    }
}
