package com.app.viet.englishidioms;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs MainActivity under Robolectric, the app's host here, and prints the rows that
 * its main menu shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void main() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView menu = (ListView) activity.findViewById(R.id.lstList);
        System.out.println(activity.getTitle());
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            System.out.println("  " + ((TextView) row.findViewById(R.id.toptext)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.bottomtext)).getText());
        }
    }
}
