/*
 * Holds one review question: the question card, the candidate answers as text, ids, bitmaps and
 * bytes, the index of the right answer, and which of the three REVIEW_TYPE_* modes applies. The
 * setters store values without checks.
 */
package com.altatro.recite.support.entities;

import java.util.ArrayList;
import java.util.HashMap;

public class CardReview {
	public final static int REVIEW_TYPE_OFFLINE_TEXT = 0;//离线文本
	public final static int REVIEW_TYPE_OFFLINE_IMAGE = 1;//离线图片
	public final static int REVIEW_TYPE_ONLINE_IMAGE = 2;//在线图片
	private HashMap byteMaps;
	private HashMap bitmapCandidates;
	/**
	 * setReviewType stores any int without a range check, so this can hold values outside 0 to 2.
	 */
	private int reviewType;
	private ArrayList textCandidates;
	private ArrayList idCandidates;
	private CardEntity questionCard;
	/**
	 * Nothing here ties this index to the candidate lists; keeping it in range is up to whoever
	 * fills them.
	 */
	private int rightAnswerIndex;

	public HashMap getByteMaps() {
		return byteMaps;
	}

	public void setByteMaps(HashMap byteMaps) {
		this.byteMaps = byteMaps;
	}

	public HashMap getBitmapCandidates() {
		return bitmapCandidates;
	}

	public void setBitmapCandidates(HashMap bitmapCandidates) {
		this.bitmapCandidates = bitmapCandidates;
	}

	public int getReviewType() {
		return reviewType;
	}

	public void setReviewType(int reviewType) {
		this.reviewType = reviewType;
	}

	public ArrayList getTextCandidates() {
		return textCandidates;
	}

	public void setTextCandidates(ArrayList textCandidates) {
		this.textCandidates = textCandidates;
	}

	public ArrayList getIdCandidates() {
		return idCandidates;
	}

	public void setIdCandidates(ArrayList idCandidates) {
		this.idCandidates = idCandidates;
	}

	public CardEntity getQuestionCard() {
		return questionCard;
	}

	public void setQuestionCard(CardEntity questionCard) {
		this.questionCard = questionCard;
	}

	public int getRightAnswerIndex() {
		return rightAnswerIndex;
	}

	public void setRightAnswerIndex(int rightAnswerIndex) {
		this.rightAnswerIndex = rightAnswerIndex;
	}

}
