/*
 * Mutable entry of four nullable strings (key, value, label and hint) plus an int weight, each
 * with a setter and two getters that return the same value. The five-argument constructor stores
 * whatever it is given, nulls included. The no-argument constructor passes mask 31, so every bit
 * picks a default: empty strings and weight 0. equals and hashCode cover all five fields, so a
 * setter call changes the hash of this entry and of any ItemGroup whose list holds it.
 */
package text.model;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import o8.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.codec.Decryptor;

public final class TextEntry {

    @Nullable
    private String key;

    @Nullable
    private String value;
    private int weight;

    @Nullable
    private String label;

    @Nullable
    private String hint;

    public TextEntry() {
        this(null, null, 0, null, null, 31, null);
    }

    public TextEntry(@Nullable String str, @Nullable String str2, int i, @Nullable String str3, @Nullable String str4) {
        this.key = str;
        this.value = str2;
        this.weight = i;
        this.label = str3;
        this.hint = str4;
    }

    // Each set bit of i2 replaces the matching argument with its default value.
    public TextEntry(String str, String str2, int i, String str3, String str4, int i2, DefaultConstructorMarker marker) {
        // The defaults are empty strings rather than null, so a default entry has non-null text in
        // every string field.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? "" : str3, (i2 & 16) != 0 ? "" : str4);
    }

    // Each set bit of i2 keeps the entry's current value instead of the argument.
    public static TextEntry copy(TextEntry textEntry, String str, String str2, int i, String str3, String str4, int i2, Object obj) {
        // For example, mask 12 sets bits 4 and 8, keeping this weight and label and taking key,
        // value and hint from the arguments.
        return textEntry.copy((i2 & 1) != 0 ? textEntry.key : str, (i2 & 2) != 0 ? textEntry.value : str2, (i2 & 4) != 0 ? textEntry.weight : i, (i2 & 8) != 0 ? textEntry.label : str3, (i2 & 16) != 0 ? textEntry.hint : str4);
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final int getWeight() {
        return this.weight;
    }

    @Nullable
    public final String getLabelText() {
        return this.label;
    }

    /**
     * Builds a new entry from the arguments alone and takes nothing from this instance; the static
     * copy is the one that merges in current values.
     */
    @final_
    public final TextEntry copy(@Nullable String str, @Nullable String str2, int i, @Nullable String str3, @Nullable String str4) {
        return new TextEntry(str, str2, i, str3, str4);
    }

    @Nullable
    public final String getHint() {
        return this.hint;
    }

    @Nullable
    public final String getHintText() {
        return this.hint;
    }

    @Nullable
    public final String getValueText() {
        return this.value;
    }

    public final int getWeightValue() {
        return this.weight;
    }

    @Nullable
    public final String getKeyText() {
        return this.key;
    }

    public final void setLabel(@Nullable String str) {
        this.label = str;
    }

    public final void setHint(@Nullable String str) {
        this.hint = str;
    }

    public final void setValue(@Nullable String str) {
        this.value = str;
    }

    public final void setWeight(int i) {
        this.weight = i;
    }

    public final void setKey(@Nullable String str) {
        this.key = str;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }


        if (!(obj instanceof TextEntry)) {
            return false;
        }


        if (!b_2.OooO0oO(this.key, ((TextEntry) obj).key)) {
            return false;
        }


        if (!b_2.OooO0oO(this.value, ((TextEntry) obj).value)) {
            return false;
        }


        if (this.weight != ((TextEntry) obj).weight) {
            return false;
        }


        if (!b_2.OooO0oO(this.label, ((TextEntry) obj).label)) {
            return false;
        }


        return b_2.OooO0oO(this.hint, ((TextEntry) obj).hint);
    }

    @Override
    public int hashCode() {
        String str = this.key;


        // A null field adds 0 instead of throwing. With key, value, label and hint all null and
        // weight 3: 0*31 = 0, then ((0+0)*31+3)*31 = 93, then (93+0)*31 = 2883, and the result is
        // 2883.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;


        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.weight) * 31;
        String str3 = this.label;


        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.hint;


        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    @final_
    public String toString() {


        StringBuilder sb = new StringBuilder();


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        // StringBuilder.append writes a null String as the word null, so null fields appear that
        // way in the output.
        sb.append(this.key);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.value);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.weight);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.label);


        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));


        sb.append(this.hint);


        sb.append(')');


        return sb.toString();
    }
}
