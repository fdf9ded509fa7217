/*
 * Looks up the views of one card's button area from a given root view and keeps them in public
 * fields, so callers reach them directly instead of searching the tree again. All lookups run once
 * in the constructor, which also tilts the two know/unknow labels in opposite directions.
 */
package com.altatro.recite.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardExplainView;

public class CardButtonsHolder {
    public View itemView;
    public TextView knowText;
    public TextView unknowText;
    public TextView masterText;
    public TextView vagueText;
    public ConstraintLayout container;
    public LinearLayout knownContainer;
    public FrameLayout errorButton;
    public FrameLayout vagueButton;
    public FrameLayout correctButton;
    public CardExplainView explainView;

    public CardButtonsHolder(View itemView) {
        this.itemView = itemView;
        knowText = itemView.findViewById(R.id.tv_know);
        unknowText = itemView.findViewById(R.id.tv_unknow);
        masterText = itemView.findViewById(R.id.tv_master);
        vagueText = itemView.findViewById(R.id.tv_vague);
        container = itemView.findViewById(R.id.container);
        // This runs right after the lookups, so the inflated layout must contain tv_know and
        // tv_unknow, or findViewById returns null and setRotation throws a NullPointerException.
        // The labels lean 30 degrees in opposite directions.
        knowText.setRotation(-30);
        unknowText.setRotation(30);
        knownContainer = itemView.findViewById(R.id.known_container);
        errorButton = itemView.findViewById(R.id.btn_error);
        vagueButton = itemView.findViewById(R.id.btn_vague);
        correctButton = itemView.findViewById(R.id.btn_correct);
        explainView = itemView.findViewById(R.id.liju_card_explain_view);
    }
}
