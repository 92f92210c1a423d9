/*
 * Robolectric tests that build MainActivity and tap its menu list, category lists and popups, then
 * read the next started intent to check its class and extras. Helpers wrap each kind of tap. One
 * test also checks that back pops the category list, and another that the quiz categories still
 * work after the activity is recreated.
 */
package com.app.viet.englishidioms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.app.viet.Data.MenuItem;
import com.app.viet.Data.category;
import com.app.viet.Data.fragment_category_list;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From each main menu row, and from the slang and verb popups, to the screen or rows it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ListView menu;

    @Before
    public void start() {
        // Clears the static appInfo.db so the activity connects afresh.
        appInfo.db = null;
        // setup() takes the activity through create, start and resume, so the menu list exists.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        menu = (ListView) activity.findViewById(R.id.lstList);
    }

    private Intent tap(int row) {
        shadowOf(menu).performItemClick(row);
        // Idling the main looper runs the work posted by the click before the next started
        // activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a row of the category list that is shown and returns the screen it starts. */
    private Intent tapCategory(int categoryRow, String name) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ListView list = (ListView) fragment.getView().findViewById(R.id.lstList);
        // The row's name is checked first, so a change in category order fails here and not on the
        // extras.
        assertEquals(name, ((category) list.getItemAtPosition(categoryRow)).CatName);
        shadowOf(list).performItemClick(categoryRow);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent pick(int menuRow, int popupRow) {
        tap(menuRow);
        // The popup opened by the menu tap is the latest popup window, and its content view is
        // cast to a ListView.
        ListView popup = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(popup).performItemClick(popupRow);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuShowsEverySection() {
        assertEquals(6, menu.getCount());
        // The six rows' menuIDs skip 5, so list positions and menuIDs differ from row 4 on; row 5
        // is menuID 7.
        int[] ids = {1, 2, 3, 4, 6, 7};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], ((MenuItem) menu.getItemAtPosition(i)).menuID);
        }
    }

    @Test
    public void idiomsCategoryOpensIdiomsAndBackReturnsToMenu() {
        tap(0);
        // Row 0 opens the idiom categories; its row 1, "Money", has CatID 2, and the started
        // screen also gets menu item 1.
        Intent intent = tapCategory(1, "Money");
        assertEquals(Activity_Idioms.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((MenuItem) intent.getSerializableExtra("Menu")).menuID);
        assertEquals(2, ((category) intent.getSerializableExtra("Category")).CatID);
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back pops the category fragment and leaves the container empty.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void quizCategoryOpensQuizAlsoAfterARotation() {
        tap(5);
        // recreate rebuilds the activity as a rotation would; the category list in the new
        // instance must still start Activity_Quiz, here with CatID 20.
        controller.recreate();
        activity = controller.get();
        Intent intent = tapCategory(0, "Phrasal verbs quiz");
        assertEquals(Activity_Quiz.class.getName(), intent.getComponent().getClassName());
        assertEquals(20, ((category) intent.getSerializableExtra("Category")).CatID);
    }

    @Test
    public void slangPopupOpensTheCountry() {
        // Menu row 1 opens the slang popup; its row 1 is British Slang, passed with Country "UK".
        Intent intent = pick(1, 1);
        assertEquals(Activity_Slang.class.getName(), intent.getComponent().getClassName());
        assertEquals("British Slang", ((MenuItem) intent.getSerializableExtra("Menu")).text);
        assertEquals("UK", intent.getStringExtra("Country"));
    }

    @Test
    public void verbPopupOpensTheType() {
        // Popup row 1 of menu row 2 gives verb Type 2.
        Intent intent = pick(2, 1);
        assertEquals(Activity_Verb.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("Type", 0));
    }

    @Test
    public void proverbsOpenTheirScreen() {
        // Menu row 3 starts Activity_Proverb straight away, with no category list or popup.
        Intent intent = tap(3);
        assertEquals(Activity_Proverb.class.getName(), intent.getComponent().getClassName());
        assertEquals("Proverbs", ((MenuItem) intent.getSerializableExtra("Menu")).text);
    }
}
