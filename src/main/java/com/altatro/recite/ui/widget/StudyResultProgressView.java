/*
 * Draws a study-result progress graphic entirely in a native onDraw. The Java side only prepares
 * state for it: three progress colours from colour resources, a theme colour read from the
 * themeColor attribute, and one Paint, RectF and Path per instance. Callers pass the values to
 * draw through the native method OooO00o.
 */
package com.altatro.recite.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

public final class StudyResultProgressView extends View {
    private final int firstColor;
    private final int secondColor;
    private final int thirdColor;
    private final int themeColor;

    /**
     * Anti-aliased paint, bounds rectangle and path are created once per view instance, not per
     * draw.
     */
    @NonNull
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NonNull
    private final RectF bounds = new RectF();
    @NonNull
    private final Path path = new Path();

    private int total;
    private int count;
    private int selected;

    static {
        // Runs once when the class is loaded, before any constructor of this view executes.
        NativeUtil.classes3Ini0(456);
    }

    @JvmOverloads
    public StudyResultProgressView(@NonNull Context context) {
        // The one- and two-argument constructors pass null attributes and a zero default style
        // down the chain, so every instance resolves its colours in the three-argument
        // constructor.
        this(context, null);
    }

    @JvmOverloads
    public StudyResultProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public StudyResultProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        firstColor = context.getColor(R.color.study_progress_first);
        secondColor = context.getColor(R.color.study_progress_second);
        thirdColor = context.getColor(R.color.study_progress_third);
        themeColor = EuUtil.getAttrColor(context, R.attr.themeColor);
        // Makes accessibility services treat the view as important, because the view has no child
        // views or text of its own.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    // Implemented in native code; takes the three progress values to draw.
    public final native void OooO00o(int total, int count, int selected);

    @Override
    protected native void onDraw(Canvas canvas);
}
