/*
 * Click handler for DorvaZaListActivity that holds two TextViews, a raw List and a Resources
 * object.
 */
package app.recite.callbacks;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaListActivity;

import java.util.List;

public final class WordListClickListener implements View.OnClickListener {
    public final DorvaZaListActivity activity;
    public final TextView countView;
    /**
     * The constructor stores the caller's List reference itself, so onClick sees the same List
     * object, including any changes made to it after construction.
     */
    public final List words;
    public final TextView labelView;
    public final Resources resources;
    static { NativeUtil.classes3Ini0(647); }
    public WordListClickListener(DorvaZaListActivity activity, TextView countView, List words, TextView labelView, Resources resources) { this.activity = activity; this.countView = countView; this.words = words; this.labelView = labelView; this.resources = resources; }
    @Override
    public final native void onClick(View view);
}
