/*
 * Gives typed access to four child views of a cursor layout, starting from a View the caller
 * supplies. Each getter checks that argument under the label "<this>", then asks ViewFinder for
 * one fixed resource id and the class the result must have; the getters keep no state and can run
 * in any order.
 */
package ui.cursor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;

import annotations.NeverNull;

import viewcache.ViewFinder;

import runtime.ParameterChecks;

public final class CursorViewsKt {
    public static final AppCompatTextView getTextView(@NeverNull View view) {
        ParameterChecks.requireParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cursor_text_view, AppCompatTextView.class);
    }

    public static final EditTextCursorWatcher getCursorWatcher(@NeverNull View view) {
        ParameterChecks.requireParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cursor_watcher_edit_text, EditTextCursorWatcher.class);
    }

    public static final LinearLayout getLinearLayout(@NeverNull View view) {
        ParameterChecks.requireParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cursor_linear_layout, LinearLayout.class);
    }

    /**
     * Pairs with getTextView: same AppCompatTextView type, but the id cursor_text_view_2 selects a
     * different view.
     */
    public static final AppCompatTextView getTextView2(@NeverNull View view) {
        ParameterChecks.requireParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.cursor_text_view_2, AppCompatTextView.class);
    }
}
