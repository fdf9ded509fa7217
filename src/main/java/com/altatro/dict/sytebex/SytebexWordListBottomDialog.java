/*
 * Bottom-sheet dialog that hosts a SytebexWordListView built in the constructor and sizes the
 * sheet in onCreate. The list view gets the items, position, flags, action listener and item
 * filter, and its dismiss action closes this dialog. onCreate picks a height from the screen
 * height, minHeight and item count, then sets the BottomSheetBehavior to open either fully
 * expanded at half the screen or half-expanded within a taller sheet.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.env.EnvironmentCheck;

public final class SytebexWordListBottomDialog extends DictBaseBottomDialog {
    private final Activity activity;
    private final int minHeight;
    private final SytebexWordListView wordListView;
    private final List<SytebexDataModel> items;

    /**
     * Kotlin default-argument bridge: bit 128 of the mask swaps in defaultItemFilter for the
     * filter and bit 256 sets minHeight to 0, so a mask of 384 applies both.
     */
    public /* synthetic */ SytebexWordListBottomDialog(Activity activity, List list, int i, boolean z, boolean z2, boolean z3, SytebexWordListView.SytebexActionListener sytebexActionListener, Function1 function1, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, list, i, z, z2, z3, sytebexActionListener, (i3 & 128) != 0 ? SytebexWordListBottomDialog::defaultItemFilter : function1, (i3 & 256) != 0 ? 0 : i2);
    }

    /**
     * The default filter answers false for every index.
     */
    private static final boolean defaultItemFilter(int i) {
        return false;
    }

    private static final Unit dismissDialog(SytebexWordListBottomDialog sytebexWordListBottomDialog) {
        sytebexWordListBottomDialog.dismiss();
        return Unit.INSTANCE;
    }

    public final void selectItem(int index) {
        wordListView.refreshItem(index);
    }

    public final List<SytebexDataModel> getItems() {
        return items;
    }

    public final void applyTitle(String newTitle) {
        wordListView.setListTitle(newTitle);
    }

    public final Activity getMContext() {
        return activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When EnvironmentCheck is enabled, the inner view's background is cleared and the sheet
        // container gets a drawable instead.
        if (EnvironmentCheck.isEnabled(getContext())) {
            View findViewById = findViewById(R.id.oooO0OOo);
            if (findViewById != null) {
                findViewById.setBackground(null);
            }
            FrameLayout frameLayout = (FrameLayout) getDelegate().findViewById(R.id.o0oOoO0);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(R.drawable.o00O00o);
            }
        }
        int screenHeight = EuUtil.getScreenHeight(activity);
        int i = (int) (screenHeight * 0.5f);
        int i2 = this.minHeight;
        // Example with screenHeight 2000: minHeight 1200 gives max(1000, 1200) = 1200; minHeight 0
        // gives 1000 with 3 items and 2000 with 5; a minHeight below half still gives 1000.
        int height = i2 > 0 ? Math.max(i, i2) : items.size() <= 3 ? i : screenHeight;
        wordListView.setMinimumHeight(height);
        FrameLayout frameLayout2 = (FrameLayout) getDelegate().findViewById(R.id.o0oOoO0);
        if (frameLayout2 != null) {
            frameLayout2.setMinimumHeight(height);
            ViewGroup.LayoutParams layoutParams = frameLayout2.getLayoutParams();
            // Setting the layout height, not only the minimum, makes the container exactly this
            // tall.
            layoutParams.height = height;
            frameLayout2.setLayoutParams(layoutParams);
            BottomSheetBehavior<FrameLayout> behavior = getBehavior();
            behavior.setPeekHeight(i);
            behavior.setSkipCollapsed(true);
            // At half height the sheet fits its content and opens expanded; otherwise it opens
            // half-expanded, and an expanded offset of screenHeight - height (800 px for 1200 of
            // 2000) caps full expansion at the chosen height.
            if (height == i) {
                behavior.setFitToContents(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                behavior.setFitToContents(false);
                behavior.setHalfExpandedRatio(0.5f);
                behavior.setExpandedOffset(screenHeight - height);
                behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
        }
    }

    @Override
    public void onScreenOrientationChanged() {
    }

    public SytebexWordListBottomDialog(
            Activity activity,
            List<? extends SytebexDataModel> items,
            int currentPosition,
            boolean showOriginalLink,
            boolean allowExplanation,
            boolean onlyNotNew,
            SytebexWordListView.SytebexActionListener sytebexActionListener,
            Function1<? super Integer, Boolean> shouldShowItem,
            int minHeight
    ) {
        super(activity, 0);
        this.activity = activity;
        // The caller's list is stored as it is and returned by getItems, so later changes to it
        // show through.
        this.items = (List<SytebexDataModel>) items;
        this.minHeight = minHeight;
        SytebexWordListView sytebexWordListView = new SytebexWordListView(activity, items, currentPosition, showOriginalLink, allowExplanation, onlyNotNew, true, sytebexActionListener, shouldShowItem);
        // The list view closes the dialog through this action; dismissDialog returns Unit as the
        // Kotlin function type expects.
        sytebexWordListView.setDismissAction(() -> SytebexWordListBottomDialog.dismissDialog(SytebexWordListBottomDialog.this));
        wordListView = sytebexWordListView;
        setContentView(wordListView);
    }
}
