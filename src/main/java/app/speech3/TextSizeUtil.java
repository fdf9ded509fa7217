package app.speech3;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

/**
 * 文字緩放工具類：按 fontOffsetPrimary / fontOffsetSecondary 偏移調整字號
 */
public class TextSizeUtil {

    /**
     * fontOffsetPrimary：全局字號偏移量（单位 sp）
     * 0 表示不偏移
     */
    public static int fontOffsetPrimary;

    /**
     * fontOffsetSecondary：辅助用途的字號偏移量（单位 sp）
     * 0 表示未激活
     */
    public static int fontOffsetSecondary;

    /**
     * 對指定的 TextView 列表统一應用緩放
     * @param baseSizeSp 該 TextView 的基準字號（单位 sp）
     * @param textViews 需要緩放的 TextView 列表
     */
    public static void applyTextSize(int baseSizeSp, TextView... textViews) {
        applyTextSizeWithLimit(baseSizeSp, 0, textViews);
    }

    /**
     * 對指定的 TextView 列表统一應用緩放，支持上限
     * @param baseSizeSp 該 TextView 的基準字號（单位 sp）
     * @param maxSizeSp 緩放後的最大字號上限（单位 sp），0 表示不限制
     * @param textViews 需要緩放的 TextView 列表
     */
    public static void applyTextSizeWithLimit(int baseSizeSp, int maxSizeSp, TextView... textViews) {
        if (textViews == null || fontOffsetPrimary == 0) {
            return;
        }
        for (TextView tv : textViews) {
            if (tv != null) {
                float newSize = baseSizeSp + fontOffsetPrimary;
                if (maxSizeSp > 0 && newSize > maxSizeSp) {
                    newSize = maxSizeSp;
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
            }
        }
    }

    /**
     * 以 0 为基準字號應用 primary 偏移
     */
    public static void resetTextSize(TextView... textViews) {
        applyTextSize(0, textViews);
    }

    /**
     * 遞歸調整 View 层次中所有 TextView 的字號（不限上限）
     * 将缺少 tag 的 TextView 初始化基準值
     * @param root             根 View（調整该 View 及其所有子 View）
     * @param baseSizeSp       默認基準字號（sp）
     */
    public static void applyTextSizeToView(View root, int baseSizeSp) {
        applyTextSizeRecursive(root, baseSizeSp, 0);
    }

    public static void applyTextSizeRecursive(View root, int baseSizeDefaultSp, int maxSizeSp) {
        if (root == null || fontOffsetPrimary == 0) {
            return;
        }
        // 跳過 EditText
        if (root instanceof EditText) {
            return;
        }
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            // 读取/初始化每個 TextView 的基準字號 tag
            Object tag = tv.getTag(R.id.nd);
            float baseSp;
            if (tag instanceof Float) {
                baseSp = (Float) tag;
            } else {
                // 初次：记錄原始字號作為基準，后续不再修改
                baseSp = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTag(R.id.nd, baseSp);
            }
            float newSize = scaleSizePrimary(baseSp, baseSizeDefaultSp);
            if (maxSizeSp > 0 && newSize > maxSizeSp) {
                newSize = maxSizeSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSizeRecursive(group.getChildAt(i), baseSizeDefaultSp, maxSizeSp);
            }
        }
    }

    /**
     * 计算緩放後的新字號 primary
     * 公式: 新大小 = 偏移量 + (基準值 - 默認基準)
     * 若 fontOffsetPrimary == 0 返回原值
     */
    public static float scaleSizePrimary(float baseSizeSp, int defaultBaseSizeSp) {
        if (fontOffsetPrimary == 0) {
            return baseSizeSp;
        }
        return fontOffsetPrimary + (baseSizeSp - defaultBaseSizeSp);
    }

    /**
     * 计算緩放後的新字號 secondary
     * 公式: 新大小 = 偏移量 + (基準值 - 默認基準)
     * 若 fontOffsetSecondary == 0 返回原值（未激活）
     */
    public static float scaleSizeSecondary(float baseSizeSp, int defaultBaseSizeSp) {
        if (fontOffsetSecondary == 0) {
            return baseSizeSp;
        }
        return fontOffsetSecondary + (baseSizeSp - defaultBaseSizeSp);
    }

    /**
     * 对指定的 TextView 的 compound Drawable 按当前字號重新设置大小
     *
     * @param tv      TextView
     * @param baseSp  基準字號（不含偏移量）
     * @param baseDp  基準图标尺寸（dp）
     */
    public static void scaleCompoundDrawables(TextView tv, float baseSp, float baseDp) {
        if (tv == null) return;
        Drawable[] drawables;
        boolean isRtl = (tv.getCompoundDrawablesRelative()[0] != null ||
                         tv.getCompoundDrawablesRelative()[2] != null);
        if (isRtl) {
            drawables = tv.getCompoundDrawablesRelative();
        } else {
            drawables = tv.getCompoundDrawables();
        }
        boolean changed = false;
        float currentSp = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
        float scaleFactor = (float) Math.sqrt(currentSp / baseSp);
        int newIconSize = EuUtil.dpToPx(tv.getContext(), baseDp * scaleFactor);
        for (Drawable d : drawables) {
            if (d != null) {
                d.setBounds(0, 0, newIconSize, newIconSize);
                changed = true;
            }
        }
        if (changed) {
            if (isRtl) {
                tv.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
            } else {
                tv.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }

    /**
     * 對指定的 ImageView 和關聯 TextView 按比例緩放图标尺寸
     * 使用 TextView 的實際字號比例（含偏移量）等比计算 ImageView 大小
     *
     * @param iconView 需要調整尺寸的 ImageView
     * @param labelTv  与之對應的文字 TextView（用于读取緩放字號）
     * @param baseSp   TextView 的基準字號（sp）
     * @param baseDp   ImageView 的基準尺寸（dp）
     */
    public static void scaleImageViewSize(ImageView iconView, TextView labelTv, float baseSp, float baseDp) {
        if (iconView == null || labelTv == null) return;
        ViewGroup.LayoutParams lp = iconView.getLayoutParams();
        if (lp == null) return;
        float currentSp = labelTv.getTextSize() / iconView.getResources().getDisplayMetrics().scaledDensity;
        float scaleFactor = (float) Math.sqrt(currentSp / baseSp);
        int newSize = EuUtil.dpToPx(iconView.getContext(), baseDp * scaleFactor);
        lp.width = newSize;
        lp.height = newSize;
        iconView.setLayoutParams(lp);
    }

    /**
     * 判断 secondary 是否不小于 18
     */
    public static boolean isSecondaryAtLeast18() {
        return fontOffsetSecondary >= 18;
    }

    /**
     * 判断 secondary 是否等于 32
     */
    public static boolean isSecondaryAt32() {
        return fontOffsetSecondary == 32;
    }

    /**
     * 重置 fontOffset
     */
    public static void resetOffsets() {
        fontOffsetPrimary = 0;
        fontOffsetSecondary = 0;
    }

    // ===== Secondary 緩放 =====

    /**
     * 以 0 为基準字號應用 secondary 偏移（不限上限）
     */
    public static void resetSecondaryTextSize(TextView... textViews) {
        applySecondaryTextSizeWithLimit(0, 0, textViews);
    }

    /**
     * 對指定的 TextView 列表应用 secondary 緩放
     * @param baseSizeSp  基準字號
     * @param maxSizeSp   緩放後的最大字號上限（单位 sp），0 表示不限制
     * @param textViews   需要緩放的 TextView 列表
     */
    public static void applySecondaryTextSizeWithLimit(int baseSizeSp, int maxSizeSp, TextView... textViews) {
        if (textViews == null || fontOffsetSecondary == 0) {
            return;
        }
        for (TextView tv : textViews) {
            if (tv != null) {
                float newSize = baseSizeSp + fontOffsetSecondary;
                if (maxSizeSp > 0 && newSize > maxSizeSp) {
                    newSize = maxSizeSp;
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
            }
        }
    }

    /**
     * 递歸調整 View 层次中所有 TextView 的 secondary 字號
     * @param root              根 View
     * @param extraSp           在緩放結果上額外增加的字號（sp）
     * @param defaultBaseSizeSp 默認基準字號（sp）
     * @param maxSizeSp         最大字號上限（单位 sp），0 表示不限制
     */
    public static void applySecondaryTextSizeRecursive(View root, int extraSp, int defaultBaseSizeSp, int maxSizeSp) {
        if (root == null || fontOffsetSecondary == 0) {
            return;
        }
        // 跳過 EditText
        if (root instanceof EditText) {
            return;
        }
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            // 读取/初始化每个 TextView 的基準字號 tag
            Object tag = tv.getTag(R.id.od);
            float baseSp;
            if (tag instanceof Float) {
                baseSp = (Float) tag;
            } else {
                // 初次：记録原始字號作為基準，後续不再修改
                baseSp = tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity;
                tv.setTag(R.id.od, baseSp);
            }
            float newSize = scaleSizeSecondary(baseSp, defaultBaseSizeSp) + extraSp;
            if (maxSizeSp > 0 && newSize > maxSizeSp) {
                newSize = maxSizeSp;
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySecondaryTextSizeRecursive(group.getChildAt(i), extraSp, defaultBaseSizeSp, maxSizeSp);
            }
        }
    }

}
