/*
 * Handles a ModeAdapter.Entry picked from a bottom sheet and adds cards to the study list in bulk.
 * addCards stamps each card with the entry's kind, stores it through CustomizeStore, and posts
 * time estimates for large batches and then the added count. onCardsAdded and showRemainingTime
 * show those results on the activity.
 */
package com.altatro.recite.ui;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Iterator;

import broadcast.LocalBroadcastHelper;
import app.callback.StringDecoder;
import app.speech3.AppUtils;
import app.styles.ModeAdapter;
import app.util.AppExecutor;

class WordListHandler implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<ModeAdapter.Entry> {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(578);
    }

    WordListHandler(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    /**
     * Does nothing once the activity is no longer alive; with a count of 0 it closes the dialog
     * but shows no message and sends no broadcast.
     */
    public static void onCardsAdded(WordListHandler handler, int count) {
        if (AppUtils.isActivityAlive(handler.activity)) {
            handler.activity.dismissBaseProgressDialog();
            if (count > 0) {
                DorvaZaListActivity dorvaZaListActivity = handler.activity;
                EuUtil.showMessage(dorvaZaListActivity, String.format(dorvaZaListActivity.getString(R.string.added_count_message), Integer.valueOf(count)));
                LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(StringDecoder.decode(new byte[0], new byte[0])));
            }
        }
    }

    public static void addCards(WordListHandler handler, ArrayList cards, ModeAdapter.Entry entry) {
        // Throws NullPointerException at once if handler is null, before any card is changed.
        handler.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        int addedCount = 0;
        int index = 0;
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            ReciteCard reciteCard = (ReciteCard) it.next();
            // Overwrites rating on the caller's card objects, so the list passed in is changed in
            // place.
            reciteCard.rating = entry.kind;
            boolean added;
            // the last card is stored without the batch flags
            if (index == cards.size() - 1) {
                added = CustomizeStore.addToStudyListSimple(reciteCard.getDBIndex(), reciteCard.rating);
            } else {
                added = CustomizeStore.addToStudyListWithTime(reciteCard.getDBIndex(), reciteCard.rating, -1, true, true);
            }
            // every 1000 cards, estimate the remaining time in seconds
            if (index > 0 && index % 1000 == 0) {
                // Example: with 5000 cards and 2000 ms up to index 1000, remaining is 4000, giving
                // 4000 / 1000 * 2000 / 1000 = 8 seconds. Integer division drops partial thousands,
                // so 4500 remaining also counts as 4.
                int elapsed = (int) (System.currentTimeMillis() - currentTimeMillis);
                long now = System.currentTimeMillis();
                int remaining = cards.size() - index;
                if (cards.size() > 3000 && remaining > 1000) {
                    AppExecutor.instance.post(new WordListUpdateTask2(handler, remaining / 1000 * elapsed / 1000));
                }
                // Restarts the window so each estimate uses only the time of the last 1000 cards.
                currentTimeMillis = now;
            }
            if (added) {
                addedCount++;
            }
            index++;
        }
        // Posted even for an empty list, in which case it carries a count of 0.
        AppExecutor.instance.post(new WordListRemoveTask(handler, addedCount));
    }

    /**
     * Formats seconds into the adding-progress text and shows it in the activity's progress
     * dialog.
     */
    public static void showRemainingTime(WordListHandler handler, int seconds) {
        DorvaZaListActivity dorvaZaListActivity = handler.activity;
        dorvaZaListActivity.showBaseProgressDialog(String.format(dorvaZaListActivity.getString(R.string.adding_progress_message), Integer.valueOf(seconds)));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(ModeAdapter.Entry entry);
}
