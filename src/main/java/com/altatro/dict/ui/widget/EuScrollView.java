/*
 * A scroll container that records whether the user is touching it. Each press notifies an optional
 * listener, cancels any pending reset and sets the touching flag. Each release or cancel schedules
 * a reset on the main thread that clears the flag after a configurable delay. A new press before
 * that delay ends removes the pending reset, so the flag stays set across quick successive
 * gestures.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nEuScrollView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EuScrollView.kt\ncom/altatro/dict/ui/widget/EuScrollView\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,69:1\n1#2:70\n*E\n"})
public final class EuScrollView extends NestedScrollView {
    // Bound to the main looper, so the delayed reset always runs on the UI thread.
    @NotNull
    private final Handler scrollHandler;
    @Nullable
    private Runnable scrollRunnable;
    // Read only when a reset is posted, so changing it affects later releases and not one already
    // pending; the constructor sets it to 5000 ms.
    private long touchDelayMillis;
    @Nullable
    private TouchListener touchListener;
    // Set on press and cleared only by the delayed reset, so it stays true for touchDelayMillis
    // after the finger lifts.
    private boolean isTouching;

    @JvmOverloads
    public EuScrollView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    @Nullable
    public final TouchListener getTouchListener() {
        return this.touchListener;
    }

    public final void setTouchListener(@Nullable TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public final long getTouchDelayMillis() {
        return this.touchDelayMillis;
    }

    public final void setTouchDelayMillis(long touchDelayMillis) {
        this.touchDelayMillis = touchDelayMillis;
    }

    @JvmOverloads
    public EuScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // Default-argument constructor: bits of the mask select which arguments fall back to defaults
    public EuScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public EuScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scrollHandler = new Handler(Looper.getMainLooper());
        this.touchDelayMillis = 5000L;
    }

    public final boolean isTouching() {
        return this.isTouching;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(@NotNull MotionEvent event) {
        // Events on their way to child views pass through here, so a press on a child still
        // updates the touching state.
        handleTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    @Override // android.view.View
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        handleTouchEvent(event);
        return super.onTouchEvent(event);
    }

    private final void handleTouchEvent(MotionEvent event) {
        // Action 0 is a press, 1 a release and 3 a cancel; moves and other actions leave the state
        // unchanged.
        switch (event.getAction()) {
            case 0:
                TouchListener touchListener = this.touchListener;
                if (touchListener != null) {
                    touchListener.onTouch();
                }
                // A press soon after a release must remove the pending reset, or it would clear
                // the flag mid-gesture: after a release at 0 s, a press at 3 s stops the reset due
                // at 5 s.
                Runnable runnable = this.scrollRunnable;
                if (runnable != null) {
                    this.scrollHandler.removeCallbacks(runnable);
                }
                this.scrollRunnable = null;
                if (!this.isTouching) {
                    this.isTouching = true;
                    return;
                }
                return;
            case 1:
            case 3:
                // Only one reset stays pending: a second release restarts the wait, so releases at
                // 0 s and 1 s clear the flag at 6 s.
                Runnable runnable2 = this.scrollRunnable;
                if (runnable2 != null) {
                    this.scrollHandler.removeCallbacks(runnable2);
                }
                final EuScrollView euScrollView = this;
                // Clears the touching state once the delay after release has passed
                this.scrollRunnable = new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        EuScrollView.handleTouchEvent$lambda$2(euScrollView);
                    }
                };
                Handler handler = this.scrollHandler;
                Runnable runnable3 = this.scrollRunnable;
                handler.postDelayed(runnable3, this.touchDelayMillis);
                return;
            default:
                return;
        }
    }

    private static final void handleTouchEvent$lambda$2(EuScrollView view) {
        view.isTouching = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending reset so the handler holds no reference to a detached view.
        Runnable runnable = this.scrollRunnable;
        if (runnable != null) {
            this.scrollHandler.removeCallbacks(runnable);
        }
    }

    public interface TouchListener {
        /**
         * Called on every press, before the touching flag is set.
         */
        void onTouch();
    }
}
