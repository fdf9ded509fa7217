/*
 * Holds one setting row: a title, lists of spinner titles, spinner values and tips, and an
 * optional preference key. All of these are final and set only through the constructors. The mask
 * constructor works out the default for prefKey and delegates, while the getters and the item type
 * are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

import app.util.Marker;

@Marker
public final class SettingItemModel implements MultiItemEntity {
    @org.jetbrains.annotations.Nullable
    private final String prefKey;
    @fx.final_
    private final String title;
    @fx.final_
    private final ArrayList<String> spinnerTitles;
    @fx.final_
    private final ArrayList<String> spinnerValues;
    @fx.final_
    private final ArrayList<String> tips;

    static {
        NativeUtil.classes2Ini0(568);
    }

    public SettingItemModel(@fx.final_
    String title, @fx.final_
    ArrayList<String> spinnerTitles, @fx.final_
    ArrayList<String> spinnerValues, @fx.final_
    ArrayList<String> tips, @org.jetbrains.annotations.Nullable
    String prefKey) {
        super();
        // The three lists are stored by reference, not copied, so the caller still shares them.
        this.title = title;
        this.spinnerTitles = spinnerTitles;
        this.spinnerValues = spinnerValues;
        this.tips = tips;
        this.prefKey = prefKey;
    }

    // Default-argument constructor: bit 0x10 of the mask leaves prefKey null.
    public SettingItemModel(String title, ArrayList<String> spinnerTitles, ArrayList<String> spinnerValues,
            ArrayList<String> tips, String prefKey, int defaultsMask) {
        // For example, a mask of 0x11 gives 0x11 & 0x10 = 0x10, so prefKey becomes null, while a
        // mask of 0x01 gives 0 and the passed key is kept. No other bit of the mask has any effect
        // here.
        this(title, spinnerTitles, spinnerValues, tips, (defaultsMask & 0x10) != 0 ? null : prefKey);
    }

    @Override
    public native int getItemType();

    @org.jetbrains.annotations.Nullable
    public final native String getPrefKey();

    @fx.final_
    public final native ArrayList<String> getSpinnerTitles();

    @fx.final_
    public final native ArrayList<String> getSpinnerValues();

    @fx.final_
    public final native ArrayList<String> getTips();

    @fx.final_
    public final native String getTitle();
}
