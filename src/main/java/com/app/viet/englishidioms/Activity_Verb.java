/*
 * Shows verbs of the kind given by the intent's "Type" extra, using lists read from appInfo.db.
 * Two fragment tabs, "All" and "Favorite", receive those lists. The header switches between a home
 * bar and a search bar. Every edit in the search field sends the trimmed text to each tab's
 * Search, and changing tabs re-applies the current text to the newly selected page. A banner ad is
 * created in code and tied to the activity's lifecycle.
 */
package com.app.viet.englishidioms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.viet.Data.MenuItem;
import com.app.viet.Data.ViewPagerAdapter;
import com.app.viet.Data.fragment_interface;
import com.app.viet.Data.fragment_verb_favorite;
import com.app.viet.Data.fragment_verb_list;
import com.app.viet.Data.verb;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Activity_Verb extends AppCompatActivity {
    private TabLayout tabLayout;
    /**
     * This screen's own pager; its fragments reach it through their activity.
     */
    public ViewPager viewPager;
    private AdView adView;
    /**
     * Both lists are read once in onCreate and passed to the fragments when they are built.
     */
    public ArrayList<verb> verb_list;
    public ArrayList<verb> verb_favorite;
    private MenuItem pMenu;
    private int pType;
    private EditText txtSearch;
    private ImageButton imgb_search;
    private RelativeLayout r_home,r_search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verb);
        getSupportActionBar().hide();

        pMenu = (MenuItem) getIntent().getSerializableExtra("Menu");
        // A missing "Type" extra falls back to 0, and that value is used for both queries.
        pType = getIntent().getIntExtra("Type",0);

        // The database must be connected before the queries below.
        appInfo.connectData(this);
        verb_list=appInfo.db.getVerb_list(pType);
        verb_favorite=appInfo.db.getVerb_favorite(pType);

        TextView txtTitle= (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(Html.fromHtml(pMenu.text));


        txtSearch = (EditText) findViewById(R.id.txtSearch);

        imgb_search=(ImageButton)findViewById(R.id.imgb_search);
        r_home=(RelativeLayout)findViewById(R.id.r_home);
        r_search=(RelativeLayout)findViewById(R.id.r_search);

        imgb_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Search_Click();
            }
        });

        ImageButton icon_back = (ImageButton) findViewById(R.id.imgb_back);
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing search brings back the home bar and empties the field. Through the text
                // watcher, that passes "" to every tab and clears their filters.
                r_home.setVisibility(View.VISIBLE);
                r_search.setVisibility(View.GONE);
                clearSearch();
            }
        });

        ImageButton icon_delete = (ImageButton) findViewById(R.id.imgb_delete);
        icon_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text to empty fires the watcher, so each tab is searched with "".
                clearSearch();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be in place before setupWithViewPager so the tabs get their titles.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        //add listener to txtSearch
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends the trimmed query to all pages, e.g. " run " becomes "run".
                // Every adapter item must implement fragment_interface for the cast to succeed.
                ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();

                for(int i=0; i<adapter.getCount();i++){
                    fragment_interface fmt = (fragment_interface) adapter.getItem(i);
                    fmt.Search(editable.toString().trim());
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();
                // Takes the pager's current item, not the position argument, and reapplies the
                // live search text to it.
                fragment_interface fmt=(fragment_interface) adapter.getItem(viewPager.getCurrentItem());
                fmt.Search(txtSearch.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        showFooterAds();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tab order follows insertion: 0 is "All" and 1 is "Favorite".
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new fragment_verb_list(this, verb_list), "All");
        adapter.addFragment(new fragment_verb_favorite(this, verb_favorite), "Favorite");
        viewPager.setAdapter(adapter);
    }

    /**
     * Replaces the home bar with the search bar, focuses the field and requests the soft keyboard
     * for it.
     */
    private void Search_Click(){
        r_home.setVisibility(View.GONE);
        r_search.setVisibility(View.VISIBLE);
        txtSearch.requestFocus();

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(txtSearch,InputMethodManager.SHOW_IMPLICIT);
    }

    private void clearSearch(){
        txtSearch.setText("");
    }

    public void returnMain_Click(View view) {
        // Opens MainActivity with a fresh intent without finishing, so with default launch
        // settings this screen remains on the back stack.
        Intent gotoMain=new Intent(Activity_Verb.this,MainActivity.class);
        startActivity(gotoMain);
    }

    /**
     * Creates the banner in code inside the container; it is shown immediately and hidden by the
     * listener when loading fails.
     */
    private void showFooterAds(){
        LinearLayout layout = (LinearLayout) findViewById(R.id.adViewContainerMain);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");

        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        adView.setVisibility(View.VISIBLE);
        layout.addView(adView);

// Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner together with the activity.
        if(adView!=null){
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity does.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the banner ahead of the activity's own teardown.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
