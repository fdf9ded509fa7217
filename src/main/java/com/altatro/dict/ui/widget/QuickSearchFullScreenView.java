/*
 * Shows a bitmap in a full-screen system overlay window and passes every gesture on to a
 * FullScreenViewListener as raw screen coordinates. enterFullScreen stores the capture and the
 * block outlines, adds the view to the WindowManager once and redraws; later calls only replace
 * the capture and outlines. exitFullScreen removes the window, drops the capture and outlines, and
 * always reports the dismissal. The showing flag is the shared state that keeps adding and
 * removing paired, and the back key is only reported to the listener, never acted on here.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.mlkit.vision.text.TextRecognition;

import java.util.ArrayList;
import java.util.List;

/**
 * The OCR full-screen overlay: a still of the captured screen over everything, with the recognized
 * paragraphs outlined. A tap picks the word under it, a double tap the paragraph, back leaves.
 */
public class QuickSearchFullScreenView extends View {
    private final WindowManager windowManager;
    private final GestureDetector gestureDetector;
    private final Paint blockPaint = new Paint();
    private final List<Rect> blockRects = new ArrayList<>();
    private FullScreenViewListener listener;
    private Bitmap capture;
    /**
     * True only after addView succeeded; it stops enterFullScreen from adding the view twice and
     * exitFullScreen from removing a view that is not attached.
     */
    private boolean showing;
    /** In explain mode the recognized paragraphs are outlined. */
    private boolean explainMode = true;

    public QuickSearchFullScreenView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        blockPaint.setStyle(Paint.Style.STROKE);
        blockPaint.setStrokeWidth(2f);
        blockPaint.setColor(Color.argb(160, 33, 150, 243));
        // Lets the requestFocus after addView take focus, so that the back key reaches
        // dispatchKeyEvent.
        setFocusableInTouchMode(true);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes the detector keep tracking the gesture; without it no
                // tap, double tap or long press would be reported.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) listener.onFullscreenClick(e.getRawX(), e.getRawY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) listener.onFullscreenDoubleClick(e.getRawX(), e.getRawY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) listener.onFullscreenLongPress(e.getRawX(), e.getRawY());
            }
        });
    }

    public void setFullScreenViewListener(FullScreenViewListener listener) {
        this.listener = listener;
    }

    /** Shows the capture with the bounds of its recognized paragraphs. */
    public void enterFullScreen(Bitmap capture, List<TextRecognition.TextBlock> blocks) {
        this.capture = capture;
        // The outlines are rebuilt on every call, so a second enterFullScreen replaces the old
        // ones instead of adding to them.
        blockRects.clear();
        if (blocks != null) {
            for (TextRecognition.TextBlock block : blocks) {
                // Blocks with no bounding box are skipped and get no outline.
                if (block.getBoundingBox() != null) blockRects.add(block.getBoundingBox());
            }
        }
        // When the overlay is already up, only the capture and outlines change and the view is
        // redrawn below.
        if (!showing) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // TYPE_APPLICATION_OVERLAY from Android O (API 26) on; TYPE_PHONE before that.
            lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            lp.format = PixelFormat.RGBA_8888;
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // FLAG_NOT_FOCUSABLE is left out, so the window can take key focus and receive back.
            lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            try {
                windowManager.addView(this, lp);
                showing = true;
                requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        invalidate();
    }

    public void exitFullScreen() {
        exitFullScreen(false);
    }

    /** Removes the overlay; closeAll also leaves the word window that it opened. */
    public void exitFullScreen(boolean closeAll) {
        if (showing) {
            try {
                windowManager.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reset even when removeView threw, so a later enterFullScreen adds the window afresh.
            showing = false;
        }
        capture = null;
        blockRects.clear();
        // The listener is told even when the overlay was not showing.
        if (listener != null) listener.onFullScreenViewDismiss(closeAll);
    }

    /**
     * Only redraws, repainting the capture and any outlines.
     */
    public void clearSelection() {
        invalidate();
    }

    public void switchExplainMode(boolean explainMode) {
        this.explainMode = explainMode;
        if (listener != null) listener.onExplainModeChanged(explainMode);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing a recycled bitmap throws, so a recycled capture is skipped and only the outlines
        // are drawn.
        if (capture != null && !capture.isRecycled()) {
            canvas.drawBitmap(capture, 0, 0, null);
        }
        if (explainMode) {
            for (Rect rect : blockRects) {
                canvas.drawRect(rect, blockPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector; because onDown returns true, the view consumes the
        // whole gesture.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up, but the listener hears it only on up, so one press
        // gives one onExitFullScreen; the overlay stays until exitFullScreen is called.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && listener != null) listener.onExitFullScreen();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public interface FullScreenViewListener {
        void onFullScreenViewDismiss(boolean closeAll);

        void onFullscreenClick(float x, float y);

        void onFullscreenLongPress(float x, float y);

        void onExitFullScreen();

        void onFullscreenDoubleClick(float x, float y);

        void onExplainModeChanged(boolean explainMode);
    }
}
