/*
 * Fetches the finished review cards from the NativeRecite singleton and rewrites each card's
 * answer in place before returning the list. A blank answer is filled with the question
 * explanation from ReciteUtils, and any other answer is stripped from HTML to plain text.
 */
package com.altatro.recite.ui

import android.text.TextUtils
import com.altatro.dict.util.CommonUtils
import com.altatro.recite.NativeRecite
import com.altatro.recite.model.ReciteCard
import app.input.dpad.ReciteUtils
import java.util.ArrayList

object CardsWithAnswersProvider : Function0<ArrayList<ReciteCard>> {
    override fun invoke(): ArrayList<ReciteCard> {
        val cards: ArrayList<ReciteCard> = NativeRecite.getInstance().finishedReviewCards
        for (card in cards) {
            // TextUtils.isEmpty treats null and "" alike, so both get the generated explanation.
            if (TextUtils.isEmpty(card.answer)) {
                card.answer = ReciteUtils.getQuestionExplain(card)
            } else {
                card.answer = CommonUtils.htmlToPlainText(card.answer)
            }
        }
        return cards
    }
}
