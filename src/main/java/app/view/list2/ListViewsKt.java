/*
 * Bundles six static accessors that each null-check a View receiver and then return
 * ViewFinder.find's result for a fixed R.id and the class matching the return type. Several method
 * names differ from the ids they read: the thumbnail image comes from iconView and the count text
 * from secondaryText.
 */
package app.view.list2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import annotations.NeverNull;

import viewlookup.ViewFinder;

import checks.NullChecks;

public final class ListViewsKt {
    /**
     * R.id.iconView is also requested by PickerViewsKt.getPlayButton with ImageButton.class, while
     * here the same id is asked for as an ImageView.
     */
    public static final ImageView getThumbImage(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.iconView, ImageView.class);
    }

    public static final TextView getNameText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.nameText, TextView.class);
    }

    public static final View getDividerView(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.dividerView, View.class);
    }

    public static final RelativeLayout getItemLayout(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.itemLayout, RelativeLayout.class);
    }

    /**
     * The class passed is FastScrollRecyclerView from the recyclerview_fastscroll library, not a
     * plain RecyclerView.
     */
    public static final FastScrollRecyclerView getRecyclerView(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.recyclerView, FastScrollRecyclerView.class);
    }

    /**
     * Reads R.id.secondaryText, the same id that CaptionViewsKt.getStatusText and
     * PickerViewsKt.getSubtitleText request as a TextView.
     */
    public static final TextView getCountText(@NeverNull View receiver) {
        NullChecks.checkNotNullParameter(receiver, "<this>");
        return ViewFinder.find(receiver, R.id.secondaryText, TextView.class);
    }
}
