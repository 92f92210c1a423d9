/*
 * Opens Activity_Quiz for category 10, answers the first question twice and the second once, and
 * leaves the third blank. It then submits through the list footer and checks the score text and
 * the colors and marks the rows show afterwards.
 */
package com.app.viet.englishidioms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.viet.Data.category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A whole round of the quiz on the shipped questions of category 10, whose answers are the
 * options B, A and C.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private ListView list;

    /**
     * A null convertView makes the adapter build a new row on each call, so a row read after a
     * click reflects the adapter's current state.
     */
    private View row(int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private RadioButton option(View row, int i) {
        return (RadioButton) ((RadioGroup) row.findViewById(R.id.mRadioGroup)).getChildAt(i);
    }

    @Test
    public void changedAnswerReplacesTheOldAndUnansweredCountsAgainst() {
        appInfo.db = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Quiz.class)
                .putExtra("Category", new category(10, 6, "Animal idioms quiz", ""));
        Activity_Quiz activity = Robolectric.buildActivity(Activity_Quiz.class, intent).setup().get();
        list = (ListView) activity.findViewById(R.id.lstList);
        assertEquals(4, ((RadioGroup) row(0).findViewById(R.id.mRadioGroup)).getChildCount());

        View first = row(0);
        // Picking B and then A leaves A, a wrong answer; row 1 gets A, which is right; row 2 stays
        // unanswered.
        option(first, 1).performClick();
        option(first, 0).performClick();
        option(row(1), 0).performClick();
        shadowOf(list).getFooterViews().get(0).performClick();

        // One right out of three: the replaced wrong answer and the unanswered question both count
        // against the score.
        assertEquals("Final Score: 1/3",
                ((TextView) activity.findViewById(R.id.txtBottomInfo)).getText().toString());
        first = row(0);
        // After scoring, the chosen wrong option is red and the right one green, the choice stays
        // checked and bottomtext shows; the unanswered row still marks its right option C green.
        assertEquals(Color.RED, option(first, 0).getCurrentTextColor());
        assertEquals(Color.GREEN, option(first, 1).getCurrentTextColor());
        assertEquals(true, option(first, 0).isChecked());
        assertEquals(View.VISIBLE, first.findViewById(R.id.bottomtext).getVisibility());
        assertEquals(Color.GREEN, option(row(2), 2).getCurrentTextColor());
    }
}
