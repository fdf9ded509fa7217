/*
 * Looks up a single check box under a given root view by one fixed id through ViewFinder.findView,
 * typed as CheckBox.
 */
package app.ui.checkbox;

import android.view.View;
import android.widget.CheckBox;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

public final class CheckBoxViewsKt {
    public static final CheckBox findCheckBox(@NotNull View view) {
        return ViewFinder.findView(view, R.id.o0OOoo0, CheckBox.class);
    }
}
