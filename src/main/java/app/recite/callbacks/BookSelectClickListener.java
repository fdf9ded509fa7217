/*
 * Click listener holding one BookSelectActivity; its onClick is native, so the body runs outside
 * Java.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectClickListener implements View.OnClickListener {
    public final BookSelectActivity bookSelectActivity;

    static {
        // Runs once when the class initializes, before any instance exists or any click arrives.
        NativeUtil.classes3Ini0(299);
    }

    public BookSelectClickListener(BookSelectActivity bookSelectActivity) {
        this.bookSelectActivity = bookSelectActivity;
    }

    @Override
    public final native void onClick(View view);
}
