/*
 * Runs a quiz for the category passed in the intent as "Category". It loads that category's
 * questions from appInfo.db and shows each in a ListView row whose radio buttons are rebuilt from
 * the question's options. Each selection records an Answer in listAnswer. submitAnswer_Click sets
 * submitScore and rebuilds the list, so the same adapter redraws every row with colored options
 * and explanations, then shows the score. appInfo.connectData must run before any appInfo.db call.
 * A banner ad is created in code and follows the activity's resume, pause and destroy calls.
 */
package com.app.viet.englishidioms;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.viet.Data.category;
import com.app.viet.Data.quiz;
import com.app.viet.Data.quizdetail;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Activity_Quiz extends AppCompatActivity {
    private category mCategory;
    private ArrayList<quiz> dtQuiz;
    private ListView lstList;
    /**
     * Stays null until the first selection or submit. The selection listener removes any earlier
     * entry for a question before adding one, so it holds at most one Answer per QuizID.
     */
    private List<Answer> listAnswer=null;
    private AdView adView;
    /**
     * Set once from the loaded question count and used as the score's denominator, so unanswered
     * questions still count against the total.
     */
    private int totalQuestion=0;
    private TextView txtBottomInfo;
    int totalScore=0;
    /**
     * Set by submitAnswer_Click and never reset here; once true, getView shows explanations and
     * colors options as right or wrong.
     */
    private boolean submitScore=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getSupportActionBar().hide();
        // The database must be connected before appInfo.db is queried below.
        appInfo.connectData(this);

        mCategory = (category) getIntent().getSerializableExtra("Category");

        TextView txtTitle= (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(Html.fromHtml(mCategory.CatName));

        dtQuiz = appInfo.db.getQuiz(mCategory.CatID);

        totalQuestion=dtQuiz.size();

        lstList = (ListView) findViewById(R.id.lstList);
        // Inflated with no parent. It is added before loadData first calls setAdapter.
        View footerView =getLayoutInflater().inflate(R.layout.quiz_footer, null);
        lstList.addFooterView(footerView);
        loadData();
        showFooterAds();
    }

    /**
     * Each call builds a new adapter over dtQuiz, which forces every visible row to be rebound;
     * submitAnswer_Click relies on this to redraw in result mode. Any exception is swallowed,
     * leaving the previous adapter or none.
     */
    private void loadData(){
        try{
            QuizAdapter listAdapter = new QuizAdapter(this, R.layout.activity_quiz_row, dtQuiz);
            lstList.setAdapter(listAdapter);
        }catch(Exception ex){}
    }

    private class QuizAdapter extends ArrayAdapter<quiz> {
        ViewHolder holder = null;
        Context mContext;
        private ArrayList<quiz> items;
        /**
         * Refilled from the database every time a row is bound, so it holds only the options of
         * the last question drawn.
         */
        private ArrayList<quizdetail> quizD;
        public QuizAdapter(Context context, int textViewResourceId,  ArrayList<quiz> objects) {
            super(context, textViewResourceId, objects);
            this.mContext=context;
            this.items=objects;
        }
        public View getView(int position, View convertView, ViewGroup parent) {
            final quiz item=items.get(position);
            // The listener is attached only when a row is first inflated. A recycled row keeps its
            // listener and learns its current question from the group tag set below.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.activity_quiz_row, null);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

                holder.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if(listAnswer==null){
                            listAnswer = new ArrayList<Answer>();
                        }

                        // The tag is the quiz item of the row's current question, set on every
                        // bind.
                        quiz q=(quiz) group.getTag();
                        int quantity = group.getChildCount();
                        for (int j = 0; j < quantity; ++j) {
                            // The child index j is taken to match the index into a freshly queried
                            // option list, because getView adds buttons in the order getQuizDetail
                            // returns them.
                            if (group.getChildAt(j).getId() == checkedId) {
                                ArrayList<quizdetail> dt = appInfo.db.getQuizDetail(Integer.toString(q.QuizID));
                                for (Answer a : listAnswer) {
                                    if(a.QuestionNo==q.QuizID){
                                        // The break right after removal keeps the for-each from
                                        // advancing over a list changed under it, which would
                                        // throw ConcurrentModificationException.
                                        listAnswer.remove(a);
                                        break;
                                    }
                                }
                                // Codes are compared trimmed and upper-cased, so an option code "
                                // b" matches an answer "B" and the Answer is marked right.
                                if(dt.get(j).Code.trim().toUpperCase().equals(q.Answer.trim().toUpperCase())){
                                    listAnswer.add(new Answer(q.QuizID,dt.get(j).QuizDetailID,dt.get(j).Code,true));
                                }else{
                                    listAnswer.add(new Answer(q.QuizID,dt.get(j).QuizDetailID,dt.get(j).Code,false));
                                }
                            }
                        }
                    }
                });

            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            holder.group.setTag(item);
            holder.txtTitle.setText(Html.fromHtml(item.Content));
            // An explanation appears only after submit and only when it is not blank; otherwise
            // the note view is removed from layout.
            if(!submitScore || item.Explanation.trim().isEmpty()){
                holder.txtNote.setVisibility(View.GONE);
            }else{
                holder.txtNote.setText(Html.fromHtml(item.Explanation.trim()));
                holder.txtNote.setVisibility(View.VISIBLE);
            }
            quizD = appInfo.db.getQuizDetail(Integer.toString(item.QuizID));
            if(quizD.size()>0){
                // Buttons are recreated on each bind, so any checked state is restored from
                // listAnswer below rather than kept by the views.
                holder.group.removeAllViews();
                for (quizdetail option : quizD)
                {
                    RadioButton rdBtn = new RadioButton(mContext);
                    rdBtn.setTextColor(Color.BLACK);
                    rdBtn.setTextSize(16.5f);
                    rdBtn.setText(Html.fromHtml(option.Content));
                    if(listAnswer!=null){
                        // After submit the correct option turns green whether or not it was
                        // chosen.
                        if(option.Code.trim().toUpperCase().equals(item.Answer.trim().toUpperCase()) && submitScore){
                            rdBtn.setTextColor(Color.GREEN);
                        }
                        for (Answer a : listAnswer) {
                            // The chosen option is re-checked. After submit it turns green if its
                            // code matches the answer, else red. For example, choosing B when the
                            // answer is C gives a red B and a green C.
                            if(a.QuestionNo==item.QuizID &&a.AnswerNo==option.QuizDetailID){
                                rdBtn.setChecked(true);
                                if(submitScore){
                                    if(a.Code.trim().toUpperCase().equals(item.Answer.trim().toUpperCase())){
                                        rdBtn.setTextColor(Color.GREEN);
                                    }else{
                                        rdBtn.setTextColor(Color.RED);
                                    }
                                }
                            }
                        }
                    }
                    holder.group.addView(rdBtn);
                }
            }
            return convertView;
        }
    }

    /**
     * Holds the views of one inflated row so a recycled row skips findViewById.
     */
    public class ViewHolder {
        int position;
        TextView txtTitle;
        RadioGroup group;
        TextView txtNote;
        ViewHolder(View row) {
            this.txtTitle = (TextView) row.findViewById(R.id.toptext);
            this.group= (RadioGroup) row.findViewById(R.id.mRadioGroup);
            this.txtNote = (TextView) row.findViewById(R.id.bottomtext);
        }
    }

    /**
     * submitScore is set before loadData so the rebuilt rows draw in result mode. listAnswer is
     * made non-null so the color branch in getView runs even with no answers. With 10 questions
     * and 5 right answers among 7 chosen, the text reads "Final Score: 5/10". Hiding the clicked
     * view stops a second submit.
     */
    public void submitAnswer_Click(View view) {
        submitScore=true;
        if(listAnswer==null){
            listAnswer = new ArrayList<Answer>();
        }
        loadData();

        totalScore=0;
        for (Answer a : listAnswer) {
            if(a.Right){
                totalScore++;
            }
        }
        txtBottomInfo=(TextView) findViewById(R.id.txtBottomInfo);
        txtBottomInfo.setText(Html.fromHtml("Final Score: " + Integer.toString(totalScore)+ "/" + Integer.toString(totalQuestion)));
        view.setVisibility(View.GONE);
    }

    /**
     * Records one selection: QuestionNo holds the QuizID, AnswerNo the chosen QuizDetailID, Code
     * that option's code, and Right whether the code matched the answer.
     */
    public class Answer{
        public int QuestionNo;
        public int AnswerNo;
        public String Code;
        public boolean Right;
        public Answer(int questionNo, int answerNo, String code, boolean right){
            this.QuestionNo=questionNo;
            this.AnswerNo=answerNo;
            this.Code=code;
            this.Right=right;
        }
    }

    public void returnMain_Click(View view) {
        // Behaves like the back button, so the quiz screen is finished.
        super.onBackPressed();
    }

    /**
     * Builds the banner in code and puts it in the container. The view is shown at once and hidden
     * by the listener if loading fails.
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
        // Resumes the banner with the activity.
        if(adView!=null){
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity itself pauses.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the activity is torn down.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }
}
