/*
 * Dialog click handler that carries a BookSelectActivity and one ReciteDBInfo book into a native
 * onClick, so a press on the dialog is handled for that one book.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectDialogListener implements DialogInterface.OnClickListener {
    public final BookSelectActivity activity;
    public final ReciteDBInfo book;
    static { NativeUtil.classes3Ini0(318); }
    public BookSelectDialogListener(BookSelectActivity activity, ReciteDBInfo book) { this.activity = activity; this.book = book; }
    /**
     * Under the Android dialog contract, which is either a DialogInterface button constant or the
     * index of the tapped list item.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
