/*
 * A mutable word entry with public text and index fields; isValid and isSaved are native checks on
 * it.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

public class WordItem {
    public String text;
    public int index;

    static {
        NativeUtil.classes2Ini0(604);
    }

    /**
     * Leaves text null and index 0, the field defaults.
     */
    public WordItem() {
    }

    public WordItem(String text) {
        this.text = text;
    }

    public WordItem(String text, int index) {
        this.text = text;
        this.index = index;
    }

    public native boolean isValid();

    public native boolean isSaved();
}
