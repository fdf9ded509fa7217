/*
 * Builds a cancelable dialog with two NumberPickerView wheels plus confirm and cancel buttons, and
 * reports through a BooleanCallback. The constructor inflates the layout, creates the dialog, and
 * wires formatters, value-change listeners, button handlers and show and dismiss listeners. A
 * layout-change listener on the activity's decor view posts a PickerRunTask whenever that view's
 * size changes. syncPickerValues writes the stored firstPickerValue and secondPickerValue back
 * into the pickers while the dialog is showing. On dismiss the layout listener is removed, and the
 * callback gets false unless resultSubmitted is set.
 */
package app.recite.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;
import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.widget.NumberPickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StudyTimePickerDialog {
    private Activity activity;
    /**
     * When true, a dismissal skips the false result that onDialogDismissWithCallback otherwise
     * sends.
     */
    private boolean resultSubmitted;
    private final BooleanCallback callback;
    private Dialog dialog;
    private NativeRecite recite;
    /**
     * Created during field initialization, before the constructor body runs; the final field
     * matters because removeOnLayoutChangeListener can detach only this same instance.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new PlayerEngine(this);
    private NumberPickerView firstPicker;
    /**
     * Stored value for firstPicker; syncPickerValues writes it back into the picker.
     */
    private int firstPickerValue;
    private List<int[]> rangeList;
    private NumberPickerView secondPicker;
    private List<Integer> pickerValues;
    private int secondPickerValue;
    /**
     * formatPickerValue reads keys from this by index; SparseIntArray keeps its keys in ascending
     * order.
     */
    private SparseIntArray keyMap;

    static {
        NativeUtil.classes3Ini0(277);
    }

    /**
     * Maps a picker index to the text of the i-th smallest key. Example: keys 10, 20 and 30 give
     * "20" for index 1. There is no bounds check here, so i must be below keyMap.size().
     */
    public static String formatPickerValue(StudyTimePickerDialog studyTimePickerDialog, int i) {
        return String.valueOf(studyTimePickerDialog.keyMap.keyAt(i));
    }

    /**
     * Width is right minus left and height is bottom minus top, each compared with the old bounds.
     * Example: old 0,0,1080,1920 and new 0,0,1080,1200 keep width 1080 but change height from 1920
     * to 1200, so the task is posted; a shift from 0..1080 to 100..1180 keeps both sizes and
     * returns early.
     */
    public static void onViewLayoutChanged(StudyTimePickerDialog studyTimePickerDialog, View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Only react when the view's width or height actually changed
        if (i3 - i == i7 - i5 && i4 - i2 == i8 - i6) {
            return;
        }
        // Posting queues the task on the view's message queue, so it runs after the current layout
        // callback has returned.
        view.post(new PickerRunTask(studyTimePickerDialog));
    }

    public static void syncPickerValues(StudyTimePickerDialog studyTimePickerDialog) {
        // While the dialog is hidden, nothing is written and the stored values stay as they are.
        if (studyTimePickerDialog.dialog.isShowing()) {
            // First picker is set before the second.
            studyTimePickerDialog.firstPicker.setValue(studyTimePickerDialog.firstPickerValue);
            studyTimePickerDialog.secondPicker.setValue(studyTimePickerDialog.secondPickerValue);
        }
    }

    /**
     * The show path and the dismiss path both route to handleDismiss.
     */
    public static void onDialogShow(StudyTimePickerDialog studyTimePickerDialog) {
        studyTimePickerDialog.handleDismiss();
    }

    /**
     * The DialogInterface argument is not used.
     */
    public static void onDialogDismiss(StudyTimePickerDialog studyTimePickerDialog, DialogInterface dialogInterface) {
        studyTimePickerDialog.handleDismiss();
    }

    public static void onDialogDismissWithCallback(StudyTimePickerDialog studyTimePickerDialog, Activity activity, BooleanCallback booleanCallback, DialogInterface dialogInterface) {
        // The listener is detached before the resultSubmitted check, so it is removed on every
        // dismiss, including after a submitted result.
        activity.getWindow().getDecorView().removeOnLayoutChangeListener(studyTimePickerDialog.layoutChangeListener);
        if (studyTimePickerDialog.resultSubmitted) {
            return;
        }
        // Reports false with no payload when the dialog closes without a submitted result, such as
        // a back-press cancel allowed by setCancelable(true).
        booleanCallback.onResult(false, null);
    }

    public StudyTimePickerDialog(Activity activity, NativeRecite nativeRecite, BooleanCallback booleanCallback) {
        this.activity = activity;
        this.recite = nativeRecite;

        this.callback = booleanCallback;
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it; in that case the constructor continues without waiting.
        activity.runOnUiThread(new Runnable() {
            static {
                NativeUtil.classes3Ini0(153);
            }

            @Override
            public native void run();
        });
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.layout_study_time_picker, null);
        // The show and dismiss listeners are attached before the pickers are set up.
        this.dialog = builder.setView(inflate).setCancelable(true).create();
        this.dialog.setOnShowListener(new DialogShowListener(this));
        // This listener receives the constructor's activity and callback arguments directly, which
        // are the same objects stored in the fields.
        this.dialog.setOnDismissListener(new DialogDismissCallbackListener(this, activity, booleanCallback));

        this.firstPicker = (NumberPickerView) inflate.findViewById(R.id.firstPicker);
        this.secondPicker = (NumberPickerView) inflate.findViewById(R.id.secondPicker);
        // Both pickers start at a minimum index of 0; no maximum is set here.
        this.firstPicker.setMinValue(0);


        // NumberFormatter2 is built with this dialog and supplies the firstPicker labels.
        this.firstPicker.setFormatter(new NumberFormatter2(this));
        this.firstPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            static {
                NativeUtil.classes3Ini0(352);
            }

            @Override
            public native void onValueChange(NumberPickerView numberPickerView, int i, int i2);
        });
        this.secondPicker.setMinValue(0);
        // The pattern comes from StringDecoder.decode at runtime; Locale.CHINA fixes the
        // formatting locale whatever the device setting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        Date date = new Date();
        // Milliseconds since the epoch, read once when the dialog is built.
        long time = date.getTime();

        this.secondPicker.setFormatter(new NumberPicker.Formatter() {
            static {
                NativeUtil.classes3Ini0(387);
            }

            @Override
            public native String format(int i);
        });
        this.secondPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            static {
                NativeUtil.classes3Ini0(675);
            }

            @Override
            public native void onValueChange(NumberPickerView numberPickerView, int i, int i2);
        });
        // The confirm and cancel handlers are attached to buttons found in the same inflated
        // layout.
        inflate.findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            static {
                NativeUtil.classes3Ini0(255);
            }

            @Override
            public native void onClick(View view);
        });
        inflate.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            static {
                NativeUtil.classes3Ini0(189);
            }

            @Override
            public native void onClick(View view);
        });
    }

    public native void show();

    private native void handleDismiss();

    private native void refreshSelection();

    public native void selectItem(int i);

    /** Hands the decor view's layout changes to onViewLayoutChanged. */
    private static final class PlayerEngine implements View.OnLayoutChangeListener {
        private final StudyTimePickerDialog dialog;

        PlayerEngine(StudyTimePickerDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
            // Forwards all eight bounds unchanged and in the same order, with the owning dialog
            // first.
            onViewLayoutChanged(dialog, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
