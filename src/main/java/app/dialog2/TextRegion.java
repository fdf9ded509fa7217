/*
 * Immutable record of a span from startPos to endPos, with its text, a language name and an array
 * of RectF boxes. The constructor and the instance copy both pass each reference argument to
 * b_2.OooOOOo before storing it. The static copy merges selected current fields into a call to the
 * instance copy, and each getter pair returns the same field under two names.
 */
package app.dialog2;

import android.graphics.RectF;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

import o8.b_2;

import app.codec.Decryptor;

public final class TextRegion {
    private final int startPos;
    private final int endPos;

    @final_
    private final String text;

    @final_
    private final String language;

    /**
     * The array is stored and handed out as the same reference and is never cloned here, so
     * writing into its elements through any holder changes this region's hashCode and toString
     * output.
     */
    @final_
    private final RectF[] boxes;

    public TextRegion(int i, int i2, @final_ String str, @final_ String str2, @final_ RectF[] rectFArr) {
        b_2.OooOOOo(str, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(str2, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(rectFArr, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.startPos = i;
        this.endPos = i2;
        this.text = str;
        this.language = str2;
        this.boxes = rectFArr;
    }

    // Each set bit of i3 keeps the region's current value instead of the argument.
    public static TextRegion copy(TextRegion textRegion, int i, int i2, String str, String str2, RectF[] rectFArr, int i3, Object obj) {
        // For example, a mask of 5 sets bits 1 and 4, so the result keeps this startPos and text
        // and takes endPos, language and boxes from the arguments; a mask of 0 uses every
        // argument.
        return textRegion.copy((i3 & 1) != 0 ? textRegion.startPos : i, (i3 & 2) != 0 ? textRegion.endPos : i2, (i3 & 4) != 0 ? textRegion.text : str, (i3 & 8) != 0 ? textRegion.language : str2, (i3 & 16) != 0 ? textRegion.boxes : rectFArr);
    }

    @final_
    public final RectF[] getBoxes() {
        return this.boxes;
    }

    public final int getStartPos() {
        return this.startPos;
    }

    public final int getEndPos() {
        return this.endPos;
    }

    @final_
    public final String getText() {
        return this.text;
    }

    @final_
    public final String getLanguage() {
        return this.language;
    }

    @final_
    public final TextRegion copy(int i, int i2, @final_ String str, @final_ String str2, @final_ RectF[] rectFArr) {
        b_2.OooOOOo(str, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(str2, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(rectFArr, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return new TextRegion(i, i2, str, str2, rectFArr);
    }

    @final_
    public final RectF[] getBoxArray() {
        return this.boxes;
    }

    @final_
    public final String getLanguageName() {
        return this.language;
    }

    public final int getEndIndex() {
        return this.endPos;
    }

    @final_
    public final String getTextValue() {
        return this.text;
    }

    public final int getStartIndex() {
        return this.startPos;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }


        if (!(obj instanceof TextRegion)) {
            return false;
        }


        // The two ints are checked first, then text and language, and the box array last.
        if (this.startPos != ((TextRegion) obj).startPos) {
            return false;
        }


        if (this.endPos != ((TextRegion) obj).endPos) {
            return false;
        }


        if (!b_2.OooO0oO(this.text, ((TextRegion) obj).text)) {
            return false;
        }


        if (!b_2.OooO0oO(this.language, ((TextRegion) obj).language)) {
            return false;
        }


        return b_2.OooO0oO(this.boxes, ((TextRegion) obj).boxes);
    }

    @Override
    public int hashCode() {


        // Folds the fields with multiplier 31 in int arithmetic that wraps on overflow; with
        // startPos 2 and endPos 5 the first step gives 2*31+5 = 67. text and language are
        // dereferenced directly, and Arrays.hashCode makes the boxes count by their contents.
        return (((((((this.startPos * 31) + this.endPos) * 31) + this.text.hashCode()) * 31) + this.language.hashCode()) * 31) + Arrays.hashCode(this.boxes);
    }

    @Override
    @final_
    public String toString() {


        StringBuilder sb = new StringBuilder();


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.startPos);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.endPos);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.text);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.language);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        // Arrays.toString lists each RectF by its own toString inside brackets.
        sb.append(Arrays.toString(this.boxes));


        sb.append(')');


        return sb.toString();
    }
}
