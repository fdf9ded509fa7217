/*
 * Static lookups for a writing screen: an AppButton, a WriterEditText, a FrameLayout and two
 * TextViews. Each method passes the View with the label "<this>" to b_2.OooOOOo, then returns
 * ViewFinder.find for one fixed R.id, typed as the requested class.
 */
package writer2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.WriterEditText;

import fx.final_;

import viewfinder.ViewFinder;

import o8.b_2;

public final class WriterViewsKt {
    public static final AppButton findAppButton(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.o0oO0Ooo, AppButton.class);
    }

    /**
     * WriterEditText is an app widget class, so the element under R.id.oO000o0o must be declared
     * with that type.
     */
    public static final WriterEditText findWriterEditText(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oO000o0o, WriterEditText.class);
    }

    public static final FrameLayout findFrameLayout(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.oO0O00O, FrameLayout.class);
    }

    /**
     * Both TextView helpers request the same type, so R.id.c5 here and R.id.ma below are all that
     * tells them apart.
     */
    public static final TextView findFirstTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.c5, TextView.class);
    }

    public static final TextView findSecondTextView(@final_ View view) {
        b_2.OooOOOo(view, "<this>");
        return ViewFinder.find(view, R.id.ma, TextView.class);
    }
}
