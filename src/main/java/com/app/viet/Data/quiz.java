package com.app.viet.Data;

import java.io.Serializable;

/**
 * One question of Quizzes. Answer is the Code of the right quizdetail.
 */
public class quiz implements Serializable {
	public int QuizID,CatID;
	public String Content,Answer,Explanation;

	public quiz(int QuizID,int CatID,String Content,String Answer,String Explanation)
	{
		this.QuizID=QuizID;
		this.CatID=CatID;
		this.Content=Content;
		this.Answer=Answer;
		this.Explanation=Explanation;
	}
}
