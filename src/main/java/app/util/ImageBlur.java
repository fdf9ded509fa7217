package app.util;

import android.graphics.Bitmap;

/**
 * CPU blur used by BlurTransform when RenderScript is unavailable: a horizontal then a vertical
 * running-sum box pass of the given radius over the ARGB channels.
 */
public final class ImageBlur {

    private ImageBlur() {
    }

    public static Bitmap stackBlur(Bitmap source, int radius, boolean canReuseInBitmap) {
        // setPixels needs a mutable bitmap, so only a mutable source is blurred in place.
        // Otherwise the source is copied.
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(source.getConfig(), true);
        // A radius below 1 returns the bitmap unblurred, but still copied when reuse is not
        // allowed.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxPass(pix, tmp, w, h, radius, 1, w);
        // The second pass swaps len and lines to walk columns, with step w and stride 1.
        boxPass(tmp, pix, h, w, radius, w, 1);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Blurs each of {@code lines} lines of {@code len} pixels (step between pixels, stride between lines). */
    private static void boxPass(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        // The window spans 2r+1 pixels, so radius 2 averages five.
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                // Edges repeat the border pixel, so each sum always covers div samples.
                int p = in[base + clamp(i, len) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Alpha uses an unsigned shift, so its average stays within 0..255 and fits back
                // into the top byte.
                out[base + i * step] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int add = in[base + clamp(i + r + 1, len) * step];
                int sub = in[base + clamp(i - r, len) * step];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
