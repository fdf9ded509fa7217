/*
 * Item decoration that applies fixed per-side offsets from a map given by the caller, with the
 * same values for every item.
 */
package app.dailystart;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.StringDecoder;

import nullability.NotNull;

import java.util.HashMap;

import kotlin.jvm.JvmField;

/**
 * RecyclerView.ItemDecoration：按 HashMap 中 KEY_TOP / KEY_BOTTOM / KEY_LEFT / KEY_RIGHT
 * 对应的值设置 item 各边的偏移；没有对应值的边保持不变。
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The map is held, not copied, so the caller and getOffsets share it, and later edits apply on
     * the next offsets pass.
     */
    private final @NotNull HashMap<String, Integer> offsets;

    @NotNull @JvmField public static final String KEY_TOP = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull @JvmField public static final String KEY_BOTTOM = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull @JvmField public static final String KEY_LEFT = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NotNull @JvmField public static final String KEY_RIGHT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ItemSpacingDecoration(@NotNull HashMap<String, Integer> offsets) {
        this.offsets = offsets;
    }

    public final @NotNull HashMap<String, Integer> getOffsets() {
        return offsets;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state){
        // A side is written only when its key maps to a non-null value; other sides keep what
        // outRect already holds. For example, a map with only the top and bottom keys set to 8
        // gives each item 8 above and 8 below and leaves left and right as they were.
        if (offsets.get(KEY_TOP) != null) {
            outRect.top = offsets.get(KEY_TOP);
        }
        if (offsets.get(KEY_LEFT) != null) {
            outRect.left = offsets.get(KEY_LEFT);
        }
        if (offsets.get(KEY_RIGHT) != null) {
            outRect.right = offsets.get(KEY_RIGHT);
        }
        if (offsets.get(KEY_BOTTOM) != null) {
            outRect.bottom = offsets.get(KEY_BOTTOM);
        }
    }
}
