/*
 * Forwards a compound button's checked-state changes to a native handler that also holds one
 * LinearLayout, fixed at construction. Android calls it each time the state actually changes,
 * whether through a tap or through setChecked.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

    public final class LinearLayoutCheckListener implements CompoundButton.OnCheckedChangeListener {

        static {
            NativeUtil.classes3Ini0(209);
        }

        public final LinearLayout layout;

        public LinearLayoutCheckListener(LinearLayout layout) {
            this.layout = layout;
        }

        @Override
        public final native void onCheckedChanged(CompoundButton view, boolean isChecked);

    }
