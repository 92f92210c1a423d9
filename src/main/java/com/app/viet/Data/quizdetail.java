package com.app.viet.Data;

import java.io.Serializable;

/**
 * One option of a question: its text and its Code (A, B, C...).
 */
public class quizdetail implements Serializable {
	public int QuizDetailID,QuizID;
	public String Content,Code;

	public quizdetail(int QuizDetailID,int QuizID,String Content,String Code)
	{
		this.QuizDetailID=QuizDetailID;
		this.QuizID=QuizID;
		this.Content=Content;
		this.Code=Code;
	}
}
