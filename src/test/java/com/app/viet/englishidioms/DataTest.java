/*
 * Robolectric tests of the data calls. Each test starts with appInfo.db cleared and no copied
 * database file, connects once, and keeps the result in db. The first test reads and updates
 * idioms, quiz rows, slang, verbs and proverbs, checking counts, ids and favorite filters. The
 * second checks that a repeated connect keeps the same object and that changes survive a fresh
 * connect.
 */
package com.app.viet.englishidioms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.viet.Data.dataProvider;
import com.app.viet.Data.idiom;
import com.app.viet.Data.proverb;
import com.app.viet.Data.quiz;
import com.app.viet.Data.slang;
import com.app.viet.Data.verb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The data calls on the shipped database file, and its first-use copy.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private Context context = RuntimeEnvironment.getApplication();
    private dataProvider db;

    @Before
    public void connect() {
        // appInfo.db is static and outlives a test; nulling it makes connectData set a new one
        // instead of reusing an earlier test's.
        appInfo.db = null;
        // No copy may exist yet, so the connectData below is the first use, the one that copies
        // the file.
        assertFalse(context.getDatabasePath(appInfo.DB_NAME).exists());
        appInfo.connectData(context);
        db = appInfo.db;
    }

    /**
     * Joins the Idiom_ID values with spaces; rows 6 and 7 give "6 7", and trim drops the trailing
     * space.
     */
    private String idioms(ArrayList<idiom> rows) {
        String ids = "";
        for (idiom i : rows) {
            ids += i.Idiom_ID + " ";
        }
        return ids.trim();
    }

    @Test
    public void everyCallReturnsTheRightRows() {
        assertEquals(3, db.getCategories_List(1).size());
        assertEquals("Phrasal verbs quiz", db.getCategories_List(7).get(0).CatName);
        assertEquals("Cost an arm and a leg", db.getIdioms_ByID(4).Idiom);
        assertNull(db.getIdioms_ByID(99));
        assertEquals(7, db.getIdioms_All().size());
        assertEquals("6 7", idioms(db.getIdioms_byCategory(3)));

        db.updateIdiom_Favorite(new idiom(4, 2, "", "", "", 1));
        db.updateIdiom_Favorite(new idiom(6, 3, "", "", "", 1));
        // Row 50 goes in by plain SQL with CatID 99. The all-favorites call returns it, while the
        // no-argument by-category call leaves it out, as the next asserts show.
        db.getWritableDatabase().execSQL("INSERT INTO Idioms (iID,CatID,Idiom,Define,Ex,Favorite) VALUES (?,?,?,?,?,?)",
                new Object[]{50, 99, "No category", "", "", 1});
        assertEquals("4 6 50", idioms(db.getIdioms_All_Favorite()));
        assertEquals("4", idioms(db.getIdioms_byCategory_Favorite(2)));
        assertEquals("4 6", idioms(db.getIdioms_byCategory_Favorite()));

        quiz q = db.getQuiz(10).get(0);
        assertEquals(3, db.getQuiz(10).size());
        assertEquals("B", q.Answer);
        assertEquals("D", db.getQuizDetail(Integer.toString(q.QuizID)).get(3).Code);

        // The padded country " UK " must still find the three UK rows.
        ArrayList<slang> uk = db.getSlang_list(" UK ");
        assertEquals(3, uk.size());
        uk.get(1).Favorite = 1;
        db.updateSlang_Favorite(context, uk.get(1));
        assertEquals(uk.get(1).SlangID, db.getSlang_favorite("UK").get(0).SlangID);
        assertEquals(0, db.getSlang_favorite("US").size());
        // Saving a slang favorite with a context also stores Adv_Flag as 1 in the "appInfo"
        // preferences.
        assertEquals(1, context.getSharedPreferences("appInfo", Context.MODE_PRIVATE).getInt("Adv_Flag", 0));

        verb v = db.getVerb_list(2).get(2);
        v.Favorite = 1;
        db.updateVerb_Favorite(context, v);
        assertEquals(v.VerbID, db.getVerb_favorite(2).get(0).VerbID);
        assertEquals(0, db.getVerb_favorite(1).size());

        assertEquals(5, db.getProverbs_list().size());
        db.updateProverb_Favorite(context, new proverb(3, "", "", 1));
        assertEquals(3, db.getProverbs_favorite().get(0).PVID);
        assertEquals(1, db.getProverbs_favorite().size());
    }

    @Test
    public void firstUseCopiesTheFileAndAReconnectKeepsItsChanges() {
        // The file copied in connect() is present, and a second connectData while db is set must
        // keep the very same object.
        assertTrue(context.getDatabasePath(appInfo.DB_NAME).exists());
        appInfo.connectData(context);
        assertSame(db, appInfo.db);
        db.updateProverb_Favorite(context, new proverb(2, "", "", 1));

        // After nulling, connectData makes a new object. Proverb 2 still being a favorite shows
        // that it opened the already-copied file and did not copy it afresh.
        appInfo.db = null;
        appInfo.connectData(context);
        assertNotSame(db, appInfo.db);
        assertEquals(2, appInfo.db.getProverbs_favorite().get(0).PVID);
    }
}
