/*
 * Shows a bottom sheet that lists level tags, each row with a title, a visibility checkbox and a
 * color swatch, and lets the user edit them. onViewCreated builds the adapter, fills it from
 * WordLevelTagManager.getAllTags and wires the save, reset and cancel buttons. Row taps toggle
 * visibility, with at most seven tags visible at once. Swatch taps open a color picker whose
 * ColorPickCallback writes the color back into the same tag object. Save passes the adapter's list
 * to WordLevelTagManager.saveConfiguration, runs the optional dismiss callback and closes the
 * sheet.
 */
package com.altatro.dict.vocab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NotNull;
import annotations.Nullable;

import kotlin.collections.CollectionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import compat.ContextCompat;

import extensions.CachedViewHost;
import extensions.CachedViewHost2;
import extensions.ViewCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.callback.StringDecoder;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Bottom sheet for configuring level tags — visibility toggles and custom colors.
 */
public final class WordLevelTagConfigBottomSheet extends BottomSheetDialogFragment implements CachedViewHost {
    public static final Companion Companion = new Companion(null);

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned in onViewCreated. Every handler reads it and throws an uninitialized-property error
     * while it is still null, so no handler may run before the view is created.
     */
    private BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> tagAdapter;

    @NotNull
    private ViewCache viewCache = new ViewCache();
    @Nullable
    private Runnable dismissCallback;

    /**
     * Builds the row adapter over an empty list; the tags arrive later through setNewData. Taps on
     * a row go to onItemClick. Taps on the swatch, registered as a child click target in convert,
     * go to onItemChildClick.
     */
    private final BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> createAdapter() {
        int layoutRes = R.layout.item_word_level_tag;
        ArrayList<WordLevelTagManager.Tag> list = new ArrayList<>();
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> adapter = new BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder>(layoutRes, list) {
            @Override
            protected void convert(BaseViewHolder holder, WordLevelTagManager.Tag tag) {
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With a null tag, the recycled row keeps whatever it showed at its previous bind.
                if (tag == null) {
                    return;
                }
                ((TextView) holder.getView(R.id.tv_tag_title)).setText(tag.title);
                ((CheckBox) holder.getView(R.id.cb_tag_visible)).setChecked(tag.visible);
                WordLevelTagConfigBottomSheet sheet = WordLevelTagConfigBottomSheet.this;
                View swatch = holder.getView(R.id.color_swatch_view);
                Intrinsics.checkNotNullExpressionValue(swatch, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String color = tag.color;
                Intrinsics.checkNotNullExpressionValue(color, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The swatch background is rebuilt from the tag's hex string on every bind, so a
                // color changed in the picker shows as soon as the row is notified.
                WordLevelTagConfigBottomSheet.setSwatchColor(sheet, swatch, color);
                // Makes the swatch a child click target, so its taps reach onItemChildClick
                // instead of the row click handler.
                holder.addOnClickListener(R.id.color_swatch_view);
            }
        };
        WordLevelTagConfigBottomSheet sheet = this;
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(adapter, sheet, baseQuickAdapter, view, position));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onItemChildClick(sheet, baseQuickAdapter, view, position));
        return adapter;
    }

    /**
     * Only the swatch opens the picker; clicks on any other registered child view are ignored.
     */
    private static final void onItemChildClick(WordLevelTagConfigBottomSheet sheet, BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.color_swatch_view) {
            sheet.openColorPicker(position);
        }
    }

    /**
     * Saves the adapter's current list, which holds every toggle, color edit or reset made in this
     * sheet. The dismiss callback then runs after the save and before the sheet closes.
     */
    private static final void onSaveClick(WordLevelTagConfigBottomSheet sheet, View view) {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> adapter = sheet.tagAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        WordLevelTagManager.saveConfiguration(adapter.getData());
        Runnable callback = sheet.dismissCallback;
        if (callback != null) {
            callback.run();
        }
        sheet.dismiss();
    }

    /**
     * Replaces the rows with the default tags only in the adapter; saveConfiguration is not called
     * until Save is pressed, and Cancel leaves the reset unsaved.
     */
    private static final void onResetClick(WordLevelTagConfigBottomSheet sheet, View view) {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> adapter = sheet.tagAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        adapter.setNewData(WordLevelTagManager.getDefaultTags());
    }

    /**
     * Toggles the tapped tag's visibility in place. Hiding a tag always goes through. Showing a
     * tag first counts the visible tags and is refused with a toast if seven are already visible.
     * Example: with 7 visible, tapping a hidden tag counts 7, 7 >= 7, so the toast shows and
     * nothing changes; tapping a visible tag skips the count and hides it, leaving 6.
     */
    private static final void onItemClick(BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> tagAdapter,
            WordLevelTagConfigBottomSheet sheet, BaseQuickAdapter adapter, View view, int position) {
        WordLevelTagManager.Tag tag = tagAdapter.getData().get(position);
        if (!tag.visible) {
            List<WordLevelTagManager.Tag> data = tagAdapter.getData();
            Intrinsics.checkNotNullExpressionValue(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterable<WordLevelTagManager.Tag> iterable = data;
            int visibleCount;
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                visibleCount = 0;
            } else {
                visibleCount = 0;
                for (WordLevelTagManager.Tag item : iterable) {
                    // The overflow check fires only if the counter wraps past Integer.MAX_VALUE.
                    if (item.visible && ++visibleCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            // At most 7 tags may be visible at once
            if (visibleCount >= 7) {
                Toast.makeText(sheet.requireContext(), sheet.getString(R.string.word_level_tag_max_visible, Integer.valueOf(7)), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        tag.visible = !tag.visible;
        // Rebinds just this row, so its checkbox reflects the new value.
        tagAdapter.notifyItemChanged(position);
    }

    /**
     * Opens the picker seeded with the tag's stored color. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse. The callback gets the tag object
     * itself and the row position, so its write lands directly in the adapter's list.
     */
    private final void openColorPicker(int position) {
        BaseQuickAdapter<WordLevelTagManager.Tag, BaseViewHolder> adapter = this.tagAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        WordLevelTagManager.Tag tag = adapter.getData().get(position);
        new AmbilWarnaDialog(requireContext(), Color.parseColor(tag.color),
                new ColorPickCallback(tag, this, position)).show();
    }

    /**
     * Builds a fresh drawable on each call: a rectangle with 4dp rounded corners, filled with the
     * parsed color and outlined at 1dp in the swatch stroke color. Because each row gets its own
     * drawable, changing one row's fill leaves the others unchanged.
     */
    private final void applyColorSwatch(View view, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(EuUtil.dpToPx(requireContext(), 4.0));
        drawable.setColor(Color.parseColor(color));
        drawable.setStroke(EuUtil.dpToPx(requireContext(), 1.0), ContextCompat.getColor(requireContext(), R.color.color_swatch_stroke));
        view.setBackground(drawable);
    }

    /**
     * Closes the sheet without calling saveConfiguration or the dismiss callback.
     */
    private static final void onCancelClick(WordLevelTagConfigBottomSheet sheet, View view) {
        sheet.dismiss();
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NotNull CachedViewHost2 cachedViewHost2, int id, @NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cachedViewHost2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this.viewCache.findViewByIdCached(cachedViewHost2, id, cls);
    }

    /**
     * Replaces any earlier callback, so only the last one set runs on save.
     */
    public final void setDismissCallback(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dismissCallback = runnable;
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context themedContext = new ContextThemeWrapper(requireActivity(), EuUtil.getDialogTheme());
        LayoutInflater clonedInflater = inflater.cloneInContext(themedContext);
        View view = clonedInflater.inflate(R.layout.vocab_word_level_tag_config, container, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is applied in onStart, once the dialog exists, using the shared sizer from the
        // settings fragment.
        VocabCollectionSettingsFragment.BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    @Override
    
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        RecyclerView dialogRecycler = (RecyclerView) view.findViewById(R.id.rv_level_tags);
        // Must be assigned before the buttons are wired, since every handler reads tagAdapter.
        this.tagAdapter = createAdapter();
        dialogRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        BaseQuickAdapter adapter = this.tagAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adapter = null;
        }
        dialogRecycler.setAdapter(adapter);

        BaseQuickAdapter baseDictData = this.tagAdapter;
        if (baseDictData == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            baseDictData = null;
        }
        // Loads the current tags; the toggles and the picker edit these objects directly.
        baseDictData.setNewData(WordLevelTagManager.getAllTags());

        // Each button routes to a static handler that receives this sheet.
        final WordLevelTagConfigBottomSheet sheet = this;
        ((Button) view.findViewById(R.id.btn_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                WordLevelTagConfigBottomSheet.onSaveClick(sheet, view2);
            }
        });
        ((Button) view.findViewById(R.id.btn_reset)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                WordLevelTagConfigBottomSheet.onResetClick(sheet, view2);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                WordLevelTagConfigBottomSheet.onCancelClick(sheet, view2);
            }
        });
    }

    
    /**
     * A static bridge that lets the adapter's inner class reach the private swatch painter.
     */
    public static final void setSwatchColor(WordLevelTagConfigBottomSheet wordLevelTagConfigBottomSheet, View view, String str) {
        wordLevelTagConfigBottomSheet.applyColorSwatch(view, str);
    }

    /**
     * Returns null before onViewCreated; ColorPickCallback checks for that case.
     */
    public static final BaseQuickAdapter getAdapter(WordLevelTagConfigBottomSheet wordLevelTagConfigBottomSheet) {
        return wordLevelTagConfigBottomSheet.tagAdapter;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
