/*
 * Animates a chat message's loading text: each run advances a shared counter, shows one of four
 * strings picked by it, and reposts itself every 500 ms while the last message is of type 5.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Ref;

public final class LoadingDotsRunnable implements Runnable {
    LoadingDotsRunnable(TextView textView, AIChatMsgAdapter adapter, Ref.IntRef cellRef, Handler handler) {
        this.textView = textView;
        this.adapter = adapter;
        this.cellRef = cellRef;
        this.handler = handler;
    }

    final TextView textView;
    final AIChatMsgAdapter adapter;
    final Ref.IntRef cellRef;
    final Handler handler;

    @Override
    public void run() {
        TextView textView = this.textView;
        Context context = AIChatMsgAdapter.contextOf(adapter);
        // The counter is an IntRef shared with the creator, so it persists across runs; it is
        // incremented before use, so a start value of 0 first shows the case 1 string.
        int count = cellRef.element + 1;
        cellRef.element = count;

        // count % 4 cycles through 1, 2, 3, 0: counts 5, 6, 7 and 8 pick case 1, case 2, default
        // and case 0.
        switch (count % 4) {
            case 0:
                textView.setText(context.getString(R.string.o000o0OO));
                break;
            case 1:
                textView.setText(context.getString(R.string.o000o0Oo));
                break;
            case 2:
                textView.setText(context.getString(R.string.o000o0o0));
                break;
            default:
                textView.setText(context.getString(R.string.o000o0o));
                break;
        }

        // Keep animating while the last message is still the loading item.
        if (((MsgItem) AIChatMsgAdapter.dataOf(adapter).get(AIChatMsgAdapter.dataOf(adapter).size() - 1)).getType() == 5) {
            // The check above reads index size() - 1, so the data list must not be empty whenever
            // this runs.
            handler.postDelayed(this, 500L);
        }
    }
}
