/*
 * Builds a titled list of Item entries, each pairing an integer kind with a label, and leaves
 * counts, items and row views to native methods. Each constructor sets the title, a 50 dp row
 * height, and its own entries. Those entries are fixed resource labels chosen by a flag, a mode or
 * a type string, or labels the caller passes in. Kinds are not added in ascending order, so a
 * position in the list is not the same as its kind.
 */
package app.styles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.NativeUtil;

import app.codec.Decryptor;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

/**
 * 分类适配器
 */
public class ItemTypeAdapter extends BaseAdapter {

    /**
     * Every constructor assigns this. It is null only when a null hint reaches the caller-labelled
     * constructors.
     */
    private String title;

    private final ArrayList<Item> items = new ArrayList<>();
    private final Context context;
    /**
     * Always 50 dp converted to pixels. No constructor sets a different value.
     */
    private int itemHeight;

    // Modes
    public final static int MODE_DEFAULT = 1;

    static {
        NativeUtil.classes2Ini0(1946);
    }

    public ItemTypeAdapter(Context c, int itemCount, boolean missedOnly) {
        context = c;
        // itemCount is substituted into the format specifier of the resource string.
        title = String.format(context.getString(R.string.ooOoOOO0), itemCount);
        itemHeight = EuUtil.dpToPx(50.0);

        // With missedOnly the list has five entries with kinds 11, 12, 10, 9, 8 in that order.
        // Otherwise it has nine, with kinds 0, 12, 1, 2, 3, 4, 5, 7, 6, so kind 12 is second in
        // both.
        if (missedOnly) {
            items.add(new Item(Item.KIND_11, context.getString(R.string.o0o0O0o)));
            items.add(new Item(Item.KIND_12, context.getString(R.string.ooOoO0)));
            items.add(new Item(Item.KIND_10, context.getString(R.string.ooOooOO0)));
            items.add(new Item(Item.KIND_9, context.getString(R.string.oooO0oo0)));
            items.add(new Item(Item.KIND_8, c.getString(R.string.o0o0O0OO)));
        } else {
            items.add(new Item(Item.KIND_0, c.getString(R.string.o0o0O0oO)));
            items.add(new Item(Item.KIND_12, context.getString(R.string.ooOoO0)));
            items.add(new Item(Item.KIND_1, c.getString(R.string.o0o0O0o)));
            items.add(new Item(Item.KIND_2, c.getString(R.string.o0o0O0oo)));
            items.add(new Item(Item.KIND_3, c.getString(R.string.ooO0O0O)));
            items.add(new Item(Item.KIND_4, c.getString(R.string.o0o0O0o0)));
            items.add(new Item(Item.KIND_5, c.getString(R.string.o0o0Oo00)));
            items.add(new Item(Item.KIND_7, c.getString(R.string.o0Oo0oOo)));
            items.add(new Item(Item.KIND_6, c.getString(R.string.o0o0O0OO)));
        }
    }

    public ItemTypeAdapter(Context c, int itemCount) {
        this(c, itemCount, false);
    }

    public ItemTypeAdapter(Context c, int itemCount, int mode) {
        context = c;
        title = String.format(context.getString(R.string.ooOoOOO0), itemCount);
        itemHeight = EuUtil.dpToPx(50.0);

        // Any other mode leaves the list empty with only the title set. MODE_DEFAULT gives kinds
        // 0, 1, 2, 7.
        if (mode == MODE_DEFAULT) {
            items.add(new Item(Item.KIND_0, c.getString(R.string.o0o0O0oO)));
            items.add(new Item(Item.KIND_1, c.getString(R.string.o0o0O0o)));
            items.add(new Item(Item.KIND_2, c.getString(R.string.o0o0O0oo)));
            items.add(new Item(Item.KIND_7, c.getString(R.string.o0Oo0oOo)));
        }
    }

    public ItemTypeAdapter(Context c) {
        // Passes the same Decryptor.decrypt call that the type-string constructor compares its
        // argument against.
        this(c, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public ItemTypeAdapter(Context c, String type) {
        context = c;
        itemHeight = EuUtil.dpToPx(50.0);

        // A null type throws NullPointerException here. Either branch adds two entries with kinds
        // 0 and 1; only the title and labels differ.
        if (type.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            title = c.getString(R.string.oooO0oO);
            itemHeight = EuUtil.dpToPx(50.0);
            items.add(new Item(Item.KIND_0, c.getString(R.string.oo0o0oOO)));
            items.add(new Item(Item.KIND_1, c.getString(R.string.oo0o0Ooo)));
        } else {
            title = c.getString(R.string.oooO0o);
            items.add(new Item(Item.KIND_0, c.getString(R.string.oo0oOO0O)));
            items.add(new Item(Item.KIND_1, c.getString(R.string.oo0oOO00)));
        }
    }

    public ItemTypeAdapter(Context c, String hint, String str1, String str2) {
        // Shifts the arguments so the delegate sees null for its str1. It skips the kind 0 entry
        // and stores this str1 as kind 1 and this str2 as kind 6.
        this(c, hint, null, str1, str2);
    }

    public ItemTypeAdapter(Context c, String hint, String str1, String str2, String str3) {
        context = c;
        title = hint;
        itemHeight = EuUtil.dpToPx(50.0);

        // A null str1 drops only the kind 0 entry, giving two entries instead of three. str2 and
        // str3 are added even when null.
        if (str1 != null) items.add(new Item(Item.KIND_0, str1));
        items.add(new Item(Item.KIND_1, str2));
        items.add(new Item(Item.KIND_6, str3));
    }

    public native String describe();

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View contentView, ViewGroup parent);

    /**
     * Pairs a kind code with a display label. Both fields are public and can be changed after
     * construction.
     */
    public static class Item {
        public static final int KIND_0 = 0;
        public static final int KIND_1 = 1;
        public static final int KIND_2 = 2;
        public static final int KIND_3 = 3;
        public static final int KIND_4 = 4;
        public static final int KIND_5 = 5;
        public static final int KIND_6 = 6;
        public static final int KIND_7 = 7;
        public static final int KIND_8 = 8;
        public static final int KIND_9 = 9;
        public static final int KIND_10 = 10;
        public static final int KIND_11 = 11;
        public static final int KIND_12 = 12;

        /**
         * These aliases repeat the values 0 and 1, so KIND_0_ALT, KIND_0_SECOND and KIND_0 are
         * equal as ints and cannot be told apart by kind alone.
         */
        public static final int KIND_0_ALT = 0;
        public static final int KIND_1_ALT = 1;
        public static final int KIND_0_SECOND = 0;
        public static final int KIND_1_SECOND = 1;

        public static final String ENCODED_SECOND = Decryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String ENCODED_FIRST = Decryptor.decrypt(new byte[]{}, new byte[]{});

        public int kind;
        public String label;

        public Item(int k, String l) {
            kind = k;
            label = l;
        }
    }
}
