package com.altatro.dict.activity.wordcard.model;

/** The data of an AI-made example sentence that a word card shows (AIWordSentenceView.bindCardData). */
public class AiMakeSentenceModel {
}
