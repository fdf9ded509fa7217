/*
 * Clickable span on a chat message: the first click marks the message as retried, reports it to
 * the adapter's listener as a dislike at the row position, and recolours the last four characters;
 * later clicks do nothing.
 */
package com.altatro.dict.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;

import androidx.core.content.ContextCompat;

import app.dailystart.AIChatListener;

public final class RetryClickableSpan extends ClickableSpan {

    RetryClickableSpan(MsgItem item, AIChatMsgAdapter adapter, BaseViewHolder holder, SpannableStringBuilder builder, TextView textView) {

        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.builder = builder;
        this.textView = textView;
    }

    final MsgItem item;

    final AIChatMsgAdapter adapter;

    final BaseViewHolder holder;

    final SpannableStringBuilder builder;

    final TextView textView;

    @Override
    public void onClick(View view) {
        if (item.getMsg().isClickRetry) {
            return;
        }
        // Set before the listener call, so the flag stays set even when no listener is attached.
        item.getMsg().isClickRetry = true;

        AIChatListener listener = adapter.getListener();
        if (listener != null) {
            listener.onMessageDislike(holder.getLayoutPosition(), item.getMsg());
        }

        // Recolor the last four characters of the text.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(),
                item.getMsg().isClickRetry ? R.color.o0Oo0Ooo : R.color.o0oOooO0)), textView.getText().length() - 4, textView.getText().length(), 33);
        // The span just added runs from length - 4 to length with flag 33
        // (SPAN_INCLUSIVE_EXCLUSIVE), so a 20-character text is coloured from 16 to 20.
        textView.setText(builder);
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        boolean underline = false;

        super.updateDrawState(ds);
        // Called after super so the default link styling is kept but its underline is overridden.
        ds.setUnderlineText(underline);
    }
}
