/*
 * Fetches the finished new cards from the NativeRecite singleton and normalises each card's answer
 * in place, then returns that same list. An empty answer is replaced with the question explanation
 * from ReciteUtils, and any other answer is converted from HTML to plain text.
 */
package com.altatro.recite.ui

import android.text.TextUtils
import com.altatro.dict.util.CommonUtils
import com.altatro.recite.NativeRecite
import com.altatro.recite.model.ReciteCard
import app.input.dpad.ReciteUtils
import java.util.ArrayList

object AlternateCardsWithAnswersProvider : Function0<ArrayList<ReciteCard>> {
    override fun invoke(): ArrayList<ReciteCard> {
        val cards: ArrayList<ReciteCard> = NativeRecite.getInstance().finishedNewCards
        for (card in cards) {
            // TextUtils.isEmpty is true for both null and "", so a missing answer also takes the
            // explanation path.
            if (TextUtils.isEmpty(card.answer)) {
                card.answer = ReciteUtils.getQuestionExplain(card)
            } else {
                card.answer = CommonUtils.htmlToPlainText(card.answer)
            }
        }
        return cards
    }
}
