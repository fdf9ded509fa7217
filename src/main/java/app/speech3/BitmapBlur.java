package app.speech3;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

/**
 * Utility class for applying blur effects to bitmaps
 * using RenderScript and ScriptIntrinsicBlur.
 */
public class BitmapBlur {

    // 模糊半径（像素）
    private static final float BLUR_RADIUS = 15f;

    // 默认缩放比例
    private static final float DEFAULT_SCALE = 0.4f;

    // 当前使用的缩放比例（可动态修改）
    private static float scale = DEFAULT_SCALE;

    /**
     * Applies a blur effect to the given bitmap using the current scale factor.
     *
     * @param context current application context
     * @param bitmap  source bitmap to blur
     * @return blurred bitmap
     */
    @TargetApi(17)
    public static Bitmap blur(final Context context, Bitmap bitmap) {
        try {
            // Compute the scaled size
            int width = Math.round(bitmap.getWidth() * scale);
            int height = Math.round(bitmap.getHeight() * scale);

            scale = DEFAULT_SCALE; // Reset to default after each blur operation

            if (height <= 0) {
                return bitmap;
            }

            // Create scaled bitmap
            Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

            // Create bitmap for output
            bitmap = Bitmap.createBitmap(inputBitmap);

            // Initialize RenderScript and ScriptIntrinsicBlur
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(
                    rs, Element.U8_4(rs));

            // Allocate memory for input and output
            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, bitmap);

            // Configure blur radius (0~25)
            blurScript.setRadius(BLUR_RADIUS);
            blurScript.setInput(tmpIn);
            blurScript.forEach(tmpOut);

            // Copy result back to bitmap
            tmpOut.copyTo(bitmap);

            // Release resources
            tmpIn.destroy();
            tmpOut.destroy();
            blurScript.destroy();
            rs.destroy();
        } catch (Exception ignored) {
        }
        return bitmap;
    }

    /**
     * Applies a blur effect using a custom scale factor.
     *
     * @param context      application context
     * @param bitmap       source bitmap
     * @param customScale  custom scale factor for downsampling
     * @return blurred bitmap
     */
    public static Bitmap blurWithScale(final Context context, final Bitmap bitmap, float customScale) {
        scale = customScale;
        return blur(context, bitmap);
    }

    /**
     * Blurs the view by drawing it into a bitmap.
     *
     * @param view target view to blur
     * @return blurred bitmap
     */
    @TargetApi(17)
    public static Bitmap blurView(View view) {
        Bitmap bitmap = captureView(view);
        return blur(view.getContext(), bitmap);
    }

    /**
     * Captures the view content and converts it into a bitmap.
     *
     * @param view source view
     * @return bitmap representation of the view
     */
    private static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
