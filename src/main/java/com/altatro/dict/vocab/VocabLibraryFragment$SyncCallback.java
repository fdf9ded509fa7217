/*
 * Receives the outcome of a vocab sync and hands the UI work to AppExecutor. There the
 * swipe-refresh spinner stops, and only while the fragment is attached a toast shows the sync's
 * message, or a success or failure string when that message is null or blank. A success also
 * refreshes the fragment's empty state.
 */
package com.altatro.dict.vocab;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.util.AppExecutor;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nVocabLibraryFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocabLibraryFragment.kt\ncom/altatro/dict/vocab/VocabLibraryFragment$syncVocab$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1048:1\n1#2:1049\n*E\n"})
public final class VocabLibraryFragment$SyncCallback implements BooleanCallback {
    final VocabLibraryFragment val$fragment;

    VocabLibraryFragment$SyncCallback(VocabLibraryFragment fragment) {
        this.val$fragment = fragment;
    }

    private static final void showSyncResult(VocabLibraryFragment fragment, boolean result, String message) {
        SwipeRefreshLayout swipeRefreshLayout = VocabLibraryFragment.getSwipeRefreshLayout(fragment);
        // The spinner stops before the isAdded check, so it stops even when no toast can be shown.
        swipeRefreshLayout.setRefreshing(false);
        if (result && fragment.isAdded()) {
            Context context = fragment.requireContext();
            String string = message;
            // A blank message counts as missing, so "  " falls back to the success string.
            if (string != null && StringsKt.isBlank(string)) {
                string = null;
            }
            if (string == null) {
                string = fragment.getString(R.string.sync_succeeded);
            }
            EuUtil.showToast(context, string);
            VocabLibraryFragment.refreshEmptyState(fragment);
        } else if (fragment.isAdded()) {
            Context context2 = fragment.requireContext();
            String string2 = message;
            if (string2 != null && StringsKt.isBlank(string2)) {
                string2 = null;
            }
            if (string2 == null) {
                string2 = fragment.getString(R.string.sync_failed);
            }
            EuUtil.showToast(context2, string2);
        }
    }

    @Override
    public void onResult(boolean result, String message) {
        // The result and message are captured by the lambda, and views are touched only inside the
        // posted task.
        AppExecutor.INSTANCE.post(() -> showSyncResult(this.val$fragment, result, message));
    }
}
