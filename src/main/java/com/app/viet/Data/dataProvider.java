/*
 * Reads from and updates a local SQLite database of categories, idioms, quizzes, slang, verbs and
 * proverbs through SQLiteOpenHelper. Each read method opens the database, copies cursor rows one
 * by one into a new list of model objects, then closes the cursor and the database, so no
 * connection is kept between calls. Each favourite-update method writes the Favorite value already
 * set on the object it is given. The slang, verb and proverb updates first save an ad flag of 1
 * through appInfo. onCreate and onUpgrade are empty, so the tables must already exist in the
 * database file that is opened.
 */
package com.app.viet.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.viet.englishidioms.appInfo;

import java.util.ArrayList;

public class dataProvider extends SQLiteOpenHelper{

    /**
     * The name, factory and version go straight to SQLiteOpenHelper. The version decides when
     * onUpgrade runs.
     */
    public dataProvider(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
           super(context, name , factory, version);
           
    }
           
	/**
	 * This runs only when the database file is first created. It creates no tables, so every query
	 * depends on tables already being in the file.
	 */
	@Override
    public void onCreate(SQLiteDatabase db) {	       
       
    }

    public ArrayList<category> getCategories_List(int MenuID){
    	// MenuID is an int joined into the SQL text, so 6 gives "... WHERE MenuID=6". There is no
    	// ORDER BY, so rows come in SQLite's default order.
    	String sql="SELECT CatID,MenuID,CatName,Content FROM Categories WHERE MenuID="+MenuID;
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<category> datalist = new ArrayList<category>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){    		
    		// Columns are read by index, so the constructor arguments must follow the SELECT
    		// order: CatID, MenuID, CatName, Content.
    		datalist.add(new category(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3)));
    	}
    	result.close();
    	// The database is closed after every call, so each method reopens it through
    	// getReadableDatabase or getWritableDatabase.
    	db.close();
        return datalist;
    }
    
    public idiom getIdioms_ByID(int iID){
    	// This stays null when no row has this iID. If several rows matched, the loop would keep
    	// the last one.
    	idiom dataobj=null;
    	String sql="SELECT iID,CatID,Idiom,Define,Ex,Favorite FROM Idioms WHERE iID="+iID;
    	SQLiteDatabase db=this.getReadableDatabase();    	
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){
    		 // The sixth column, the integer Favorite, is passed last into idiom.
    		 dataobj = new idiom(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4),result.getInt(5));
    	}
    	result.close();
    	db.close();
    	return dataobj;
    }
    
    public ArrayList<idiom> getIdioms_All(){
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<idiom> datalist = new ArrayList<idiom>();
    	Cursor result = db.rawQuery("SELECT iID,CatID,Idiom,Define,Ex,Favorite FROM Idioms",null);
    	while(result.moveToNext()){    		    		
    		datalist.add(new idiom(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4),result.getInt(5)));
    	}    	
        result.close();
        db.close();
        return datalist;
    }
    
    public ArrayList<idiom> getIdioms_All_Favorite(){
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<idiom> datalist = new ArrayList<idiom>();
    	// Only rows whose Favorite is exactly 1 count as favourites. Any other value is left out.
    	Cursor result = db.rawQuery("SELECT iID,CatID,Idiom,Define,Ex,Favorite FROM Idioms WHERE Favorite=1",null);
    	while(result.moveToNext()){    		    		
    		datalist.add(new idiom(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4),result.getInt(5)));
    	}    	
        result.close();
        db.close();
        return datalist;
    }
    
    public ArrayList<idiom> getIdioms_byCategory(int CatID){
    	String sql="SELECT iID,CatID,Idiom,Define,Ex,Favorite FROM Idioms WHERE CatID="+CatID;
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<idiom> datalist = new ArrayList<idiom>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){    		    	
    		datalist.add(new idiom(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4),result.getInt(5)));
    	}    	
        result.close();
        db.close();
        return datalist;
    }
    
    public ArrayList<idiom> getIdioms_byCategory_Favorite(int CatID){
    	// Both filters must hold, so CatID 3 returns only the favourite idioms in category 3.
    	String sql="SELECT iID,CatID,Idiom,Define,Ex,Favorite FROM Idioms WHERE Favorite=1 AND CatID="+CatID;
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<idiom> datalist = new ArrayList<idiom>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){    		    	
    		datalist.add(new idiom(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4),result.getInt(5)));
    	}    	
        result.close();
        db.close();
        return datalist;
    }
    
    public ArrayList<idiom> getIdioms_byCategory_Favorite(){    	
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<idiom> datalist = new ArrayList<idiom>();
    	// This overload takes no category. It returns every favourite idiom whose CatID matches
    	// some row in Categories, so idioms that point to a missing category are left out.
    	String sql="SELECT iID,CatID,Idiom,Define,Ex,Favorite FROM Idioms WHERE Favorite=1 AND CatID IN (SELECT CatID FROM Categories)";    	
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){    		    	
    		datalist.add(new idiom(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4),result.getInt(5)));
    	}    	
        result.close();
        db.close();
        return datalist;
    }
    
    public void updateIdiom_Favorite(idiom dbobj){
    	// The object's current Favorite is written as it is. For example, Favorite 0 and Idiom_ID
    	// 42 give "UPDATE Idioms SET Favorite=0 WHERE iID=42".
    	String sql="UPDATE Idioms SET Favorite="+dbobj.Favorite+" WHERE iID="+dbobj.Idiom_ID;    	
    	SQLiteDatabase db = this.getWritableDatabase();
    	db.execSQL(sql);
    	db.close();
    }           
    
	/**
	 * This is empty, so raising the version passed to the constructor changes nothing in the
	 * schema.
	 */
	@Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion) {
           
    }

	public ArrayList<quiz> getQuiz(int CatID) {
		// Quizzes are chosen by an int CatID, and the five columns map to quiz in SELECT order.
		String sql="SELECT QuizID,CatID,Content,Answer,Explanation FROM Quizzes WHERE CatID="+CatID;
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<quiz> datalist = new ArrayList<quiz>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){
    		datalist.add(new quiz(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getString(4)));    		
    	}
    	result.close();
    	db.close();
		return datalist;
	}	
	
	public ArrayList<quizdetail> getQuizDetail(String QuizID) {
		// QuizID arrives as a String and is bound to the ? placeholder instead of being joined
		// into the SQL.
		String sql="SELECT QuizDetailID,QuizID,Content,Code FROM QuizDetail WHERE QuizID=?";
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<quizdetail> datalist = new ArrayList<quizdetail>();
    	Cursor result = db.rawQuery(sql,new String[]{QuizID});
    	while(result.moveToNext()){
    		datalist.add(new quizdetail(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3)));
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	//Slang
	public ArrayList<slang> getSlang_list(String country)
	{
		String sql="SELECT SlangID,Country,Slang,Define,Example,Etymology,Synonyms,Favorite FROM Slangs " +
				"WHERE Country=?";
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<slang> datalist = new ArrayList<slang>();
    	// The country is trimmed before binding, so surrounding spaces do not stop a match. A null
    	// country throws before the query runs.
    	Cursor result = db.rawQuery(sql,new String[]{country.trim()});
    	while(result.moveToNext()){
    		// Eight columns are mapped in SELECT order. Only the first and the last are read as
    		// integers.
    		datalist.add(new slang(result.getInt(0),result.getString(1),result.getString(2),result.getString(3),
    				result.getString(4),result.getString(5),result.getString(6),result.getInt(7)));
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	public ArrayList<slang> getSlang_favorite(String country)
	{
		String sql="SELECT SlangID,Country,Slang,Define,Example,Etymology,Synonyms,Favorite FROM Slangs " +
				"WHERE Favorite=1 AND Country=?";
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<slang> datalist = new ArrayList<slang>();
    	Cursor result = db.rawQuery(sql,new String[]{country.trim()});
    	while(result.moveToNext()){
    		datalist.add(new slang(result.getInt(0),result.getString(1),result.getString(2),result.getString(3),
    				result.getString(4),result.getString(5),result.getString(6),result.getInt(7)));
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	public void updateSlang_Favorite(Context context,slang dbobj){
		// The ad flag is saved before the UPDATE, so it is set to 1 even if the SQL that follows
		// fails.
		appInfo.save_Adv_Flag(context, 1);
    	String sql="UPDATE Slangs SET Favorite="+dbobj.Favorite+" WHERE SlangID="+dbobj.SlangID;    	
    	SQLiteDatabase db = this.getWritableDatabase();
    	db.execSQL(sql);
    	db.close();
    }           
	
	//Verb
	public ArrayList<verb> getVerb_list(int Type)
	{
		// Type is an int that picks one group of verbs, and it is joined into the SQL like MenuID.
		String sql="SELECT VerbID,Type,Verb,Content,Favorite FROM Verbs WHERE Type="+Type;
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<verb> datalist = new ArrayList<verb>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){
    		datalist.add(new verb(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getInt(4)));
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	public ArrayList<verb> getVerb_favorite(int Type)
	{
		String sql="SELECT VerbID,Type,Verb,Content,Favorite FROM Verbs WHERE Favorite=1 AND Type="+Type;
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<verb> datalist = new ArrayList<verb>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){
    		datalist.add(new verb(result.getInt(0),result.getInt(1),result.getString(2),result.getString(3),result.getInt(4)));
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	public void updateVerb_Favorite(Context context,verb dbobj){
		// As with slang, the ad flag is saved before the verb row is updated by VerbID.
		appInfo.save_Adv_Flag(context, 1);
    	String sql="UPDATE Verbs SET Favorite="+dbobj.Favorite+" WHERE VerbID="+dbobj.VerbID;    	
    	SQLiteDatabase db = this.getWritableDatabase();
    	db.execSQL(sql);
    	db.close();
    }
	
	//Proverb
	public ArrayList<proverb> getProverbs_list()
	{
		// Proverbs have no category or type column, so every row is returned.
		String sql="SELECT PVID,Proverb,Meanings,Favorite FROM Proverbs";
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<proverb> datalist = new ArrayList<proverb>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){
    		datalist.add(new proverb(result.getInt(0),result.getString(1),result.getString(2),result.getInt(3)));    		
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	public ArrayList<proverb> getProverbs_favorite()
	{
		String sql="SELECT PVID,Proverb,Meanings,Favorite FROM Proverbs WHERE Favorite=1";
    	SQLiteDatabase db = this.getReadableDatabase();
    	ArrayList<proverb> datalist = new ArrayList<proverb>();
    	Cursor result = db.rawQuery(sql,null);
    	while(result.moveToNext()){
    		datalist.add(new proverb(result.getInt(0),result.getString(1),result.getString(2),result.getInt(3)));   
    	}
    	result.close();
    	db.close();
		return datalist;
	}
	
	public void updateProverb_Favorite(Context context,proverb dbobj){
		appInfo.save_Adv_Flag(context, 1);
		// Proverb rows are keyed by PVID, and the caller's Favorite value is written unchanged.
		String sql="UPDATE Proverbs SET Favorite="+dbobj.Favorite+" WHERE PVID="+dbobj.PVID;    	
    	SQLiteDatabase db = this.getWritableDatabase();
    	db.execSQL(sql);
    	db.close();
    }

}
