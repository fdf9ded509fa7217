/*
 * Bottom-sheet callback that keeps the WordCardBottomSheet and BottomSheetBehavior it was built
 * with. Both of its reactions, to a new sheet state and to sliding, are native methods with no
 * Java body.
 */
package app.wordcard.dialog;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final WordCardBottomSheet sheet;
    final BottomSheetBehavior behavior;

    static {
        // Runs once at class initialization, before any constructor call or native handler.
        NativeUtil.classes2Ini0(309);
    }

    BottomSheetStateCallback(
            final WordCardBottomSheet sheet,
            final BottomSheetBehavior behavior) {
        this.sheet = sheet;
        this.behavior = behavior;
    }

    @Override
    public native void onStateChanged(View bottomSheet, int newState);


    @Override
    public native void onSlide(View bottomSheet, float slideOffset);
}
