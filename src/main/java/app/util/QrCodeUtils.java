/*
 * Converts bitmaps to and from Base64 text and renders QR codes into bitmaps with ZXing. QR
 * content is encoded with a character set hint and, optionally, a zero margin. Each module of the
 * resulting matrix is painted into a pixel array that backs an RGB_565 bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.WriterException;

import app.codec.Decryptor;

import com.google.zxing.EncodeHintType;

import com.google.zxing.BarcodeFormat;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.common.BitMatrix;

public class QrCodeUtils {
    /**
     * Splits the input on a decoded separator and Base64-decodes the second piece. A missing
     * piece, bad Base64 or any other exception is logged and yields null. Data that BitmapFactory
     * cannot read also yields null.
     */
    public static Bitmap decodeBase64Image(String qrCodeImagePath) {
        Bitmap bitmap = null;
        try {
            String[] data = qrCodeImagePath.split(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
            byte[] decode = Base64.decode(data[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality argument, and Base64.DEFAULT adds line breaks to the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap createQrCode(String content, int width, int height, int color, int backColor, boolean whiteBorder) {
        // Empty content or a zero size returns null, but a null content string throws here.
        if (content.isEmpty() || width == 0 || height == 0) {
            return null;
        }
        QRCodeWriter writer = new QRCodeWriter();
        Bitmap bitmap = null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        // Without the margin hint, ZXing keeps its default quiet zone around the code.
        if (!whiteBorder)
            hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = writer.encode(content
                    , BarcodeFormat.QR_CODE, width, height,
                    hints);
            // The fill is row-major, so pixel (x, y) sits at y * width + x; for width 200 the
            // point (3, 2) is index 403. Set modules take color, or 0x000000 when color is 0, and
            // the rest take backColor. RGB_565 has no alpha channel, so 0x000000 still renders
            // black.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = (color != 0 ? color : 0x000000);
                    } else {
                        pixels[y * width + x] = backColor;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    public static Bitmap createQrCodeDefault(String content, int width, int height, int color, boolean whiteBorder) {
        // Uses opaque white as the background.
        return createQrCode(content, width, height, color, 0xFFFFFFFF, whiteBorder);
    }
}
