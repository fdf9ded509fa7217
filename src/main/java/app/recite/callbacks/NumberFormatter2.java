/*
 * Supplies the label a NumberPicker shows for each int value. Its native format can read the study
 * time picker dialog that owns it.
 */
package app.recite.callbacks;

import android.widget.NumberPicker;

import androidx.core.app.NativeUtil;

    public final class NumberFormatter2 implements NumberPicker.Formatter {

        static {
            NativeUtil.classes3Ini0(194);
        }

        public final StudyTimePickerDialog owner;

        public NumberFormatter2(StudyTimePickerDialog owner) {
            this.owner = owner;
        }

        @Override
        public final native String format(int value);

    }
