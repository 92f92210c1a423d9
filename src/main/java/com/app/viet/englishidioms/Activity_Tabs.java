/*
 * Builds the shared tabbed list screen: onCreate connects the data, has the subclass load its
 * rows, sets the HTML title, fills the pager with the subclass's tabs and starts the footer
 * banner. The search button swaps the r_home header for r_search. Each text change trims the text
 * and passes it to the Search method of every tab fragment, and selecting a tab passes the current
 * text to that tab again. The banner view follows the activity's resume, pause and destroy calls.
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

import com.app.viet.Data.ViewPagerAdapter;
import com.app.viet.Data.fragment_interface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The screen of Activity_Idioms and Activity_Proverb, built like Activity_Slang: a title, "All" and
 * "Favorite" tabs that the search box filters, and the footer banner. Each screen loads its own
 * rows and tabs.
 */
public abstract class Activity_Tabs extends AppCompatActivity {
    private TabLayout tabLayout;
    public ViewPager viewPager;
    private AdView adView;
    private EditText txtSearch;
    private ImageButton imgb_search;
    private RelativeLayout r_home,r_search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slang);
        getSupportActionBar().hide();

        // connectData must come before loadData, because the subclasses read their rows through
        // appInfo.db; loadData must in turn come before title(), which reads the extras that
        // loadData stores.
        appInfo.connectData(this);
        loadData();

        TextView txtTitle= (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(Html.fromHtml(title()));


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
                r_home.setVisibility(View.VISIBLE);
                r_search.setVisibility(View.GONE);
                clearSearch();
            }
        });

        ImageButton icon_delete = (ImageButton) findViewById(R.id.imgb_delete);
        icon_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter has to be on the pager before setupWithViewPager, which builds the tabs from
        // the adapter's pages and titles.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                ViewPagerAdapter adapter = (ViewPagerAdapter) viewPager.getAdapter();

                // Every page the adapter holds must implement fragment_interface, or the cast
                // throws ClassCastException. All tabs are filtered, not only the visible one, so
                // switching tabs shows rows that already match. Trimming makes " better " search
                // as "better".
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
                // Reapplies the box's current text to the tab just selected, found by
                // getCurrentItem, so the shown tab matches the box.
                fragment_interface fmt=(fragment_interface) adapter.getItem(viewPager.getCurrentItem());
                fmt.Search(txtSearch.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        showFooterAds();
    }

    /** Reads the screen's extras and loads the rows of its tabs. */
    protected abstract void loadData();

    /** The title, as HTML. */
    protected abstract String title();

    /** Adds the "All" and "Favorite" tabs. */
    protected abstract void addTabs(ViewPagerAdapter adapter);

    /**
     * A fresh ViewPagerAdapter on the support fragment manager gets all of the subclass's tabs
     * before it is set on the pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        addTabs(adapter);
        viewPager.setAdapter(adapter);
    }

    private void Search_Click(){
        r_home.setVisibility(View.GONE);
        r_search.setVisibility(View.VISIBLE);
        txtSearch.requestFocus();

        // The keyboard is requested with SHOW_IMPLICIT after requestFocus, for the box that has
        // just become visible.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(txtSearch,InputMethodManager.SHOW_IMPLICIT);
    }

    private void clearSearch(){
        // setText fires the text watcher from onCreate, so clearing also resets every tab's filter
        // to the empty text.
        txtSearch.setText("");
    }

    /**
     * Starts MainActivity with a plain intent; the View argument is never read, so the tests call
     * this with null.
     */
    public void returnMain_Click(View view) {
        Intent gotoMain=new Intent(Activity_Tabs.this,MainActivity.class);
        startActivity(gotoMain);
    }

    private void showFooterAds(){
        LinearLayout layout = (LinearLayout) findViewById(R.id.adViewContainerMain);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");

        // The banner shows once an ad loads and is set GONE if the load fails, so a failed request
        // takes no room in the footer.
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        // The banner starts visible and is added to adViewContainerMain before loadAd, so the
        // listener above settles its final visibility.
        adView.setVisibility(View.VISIBLE);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView is assigned only in showFooterAds at the end of onCreate, hence the null checks
        // in these three lifecycle methods.
        if(adView!=null){
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and destroyed before super.onDestroy, while it
        // is resumed only after super.onResume.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
