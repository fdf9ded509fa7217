/*
 * Hub screen of the question bank, titled with the product name, whose click handlers open the
 * collected, wrong-answer and simulation screens. A local broadcast receiver is registered in
 * onCreate and unregistered in onDestroy. Each broadcast it receives first refreshes the exam-type
 * text and then notifies the listener set through setExamTypeListener.
 */
package com.altatro.tiku.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.model.ViewExamType;

import app.callback.StringDecoder;

import app.util.ExamPrefs;

import broadcast.LocalBroadcastHelper;

public class TiKuMainActivity extends TikuBaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, TiKuMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The listener is a field shared with the base class and is notified only when one has been
     * set.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateExamTypeText();
            if (listener != null) {
                listener.onExamTypeChanged();
            }
        }
    };

    @Override
    public void setExamTypeListener(ExamTypeListener listener) {
        this.listener = listener;        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiku_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findExamTypeView()
                .setText(String.format(getString(R.string.tiku_main_title_format), getString(R.string.product_name)));
        // The receiver stays registered until onDestroy removes it, so broadcasts that arrive
        // while the screen is paused still update it.
        LocalBroadcastHelper.getInstance(this).registerReceiver(receiver, new IntentFilter(StringDecoder.decode(new byte[] {}, new byte[] {})));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastHelper.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Both list screens receive the exam type id currently selected in ExamPrefs as their
     * exam-type extra.
     */
    public void showExamCollect(View view) {
        CollectedListActivity.start(TiKuMainActivity.this, ViewExamType.COLLECTED,
                ExamPrefs.getSelectedId());
    }

    public void showExamError(View view) {
        CollectedListActivity.start(TiKuMainActivity.this, ViewExamType.WRONG,
                ExamPrefs.getSelectedId());
    }

    public void showSimulations(View view) {
        SimulationsActivity.start(TiKuMainActivity.this);

    }
}
