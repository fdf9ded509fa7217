/*
 * Builds a bottom-sheet dialog from an inflated layout whose close icon and close button both
 * dismiss it. The constructor sets the content view and wires the listeners. onCreate later swaps
 * backgrounds when an environment check passes. Orientation changes are ignored.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;

import nullness.MaybeNull;
import nullness.NeverNull;

import app.env.EnvironmentCheck;

public final class BottomActionDialog extends DictBaseBottomDialog {
    public BottomActionDialog(@NeverNull Activity activity) {
        super(activity, 0);
        // The layout is inflated with a null parent, so the root's layout attributes are not
        // resolved against any container.
        View decorView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_action, (ViewGroup) null);
        setContentView(decorView);
        View findViewById = decorView.findViewById(R.id.dialog_close_icon);
        // Either close view may be absent from the layout. A missing one is skipped rather than
        // causing a crash.
        if (findViewById != null) {
            findViewById.setOnClickListener(view -> onCloseIconClick(this, view));
        }
        View findViewById2 = decorView.findViewById(R.id.dialog_close_button);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(view -> onCloseButtonClick(this, view));
        }
    }

    private static final void onCloseIconClick(BottomActionDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onCloseButtonClick(BottomActionDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(@MaybeNull Bundle bundle) {
        super.onCreate(bundle);
        // The flag ends up as 0 or 8, and only whether it is non-zero matters below.
        int i = 0;
        if (EnvironmentCheck.hasMarkerStringE(getContext())) {
            i = 8;
        }
        // When the check passed, the root loses its background and the sheet container gets
        // bottom_sheet_bg instead.
        if (i != 0) {
            View findViewById = findViewById(R.id.dialog_root);
            if (findViewById != null) {
                findViewById.setBackground((Drawable) null);
            }
            // The container is looked up through the delegate after super.onCreate, once the sheet
            // hierarchy exists.
            FrameLayout frameLayout = (FrameLayout) getDelegate().findViewById(R.id.bottom_sheet_container);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(R.drawable.bottom_sheet_bg);
            }
        }
    }

    /**
     * Left empty, so rotation does not alter this dialog.
     */
    @Override
    public void onScreenOrientationChanged() {
    }
}
