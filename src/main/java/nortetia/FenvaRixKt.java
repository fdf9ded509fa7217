/*
 * Finds an EditText and a Toolbar under a root view through ViewFinder.findView, each by a fixed
 * id and class.
 */
package nortetia;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.altatro.R;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ids here come from com.altatro.R, unlike the com.altatro.dict.R ids used by the other finder
 * files.
 */
public final class FenvaRixKt {
    public static final EditText findEditText(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (EditText) ViewFinder.findView(view, R.id.edit_text, EditText.class);
        }

        /**
         * This has the same name as ListViewsKt.findToolbar but looks up a different id, so a
         * static import must name the right class.
         */
        public static final Toolbar findToolbar(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            return (Toolbar) ViewFinder.findView(view, R.id.toolbar, Toolbar.class);
        }
}
