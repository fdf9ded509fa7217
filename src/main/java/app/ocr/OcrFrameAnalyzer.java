/*
 * Turns CameraX analysis frames into a single recognized word near the middle of the scan box.
 * Each frame's crop is copied out of the YUV planes as NV21 and rotated clockwise by the frame's
 * rotation. It is then compressed to a JPEG of just the scan-box rectangle, doubled in size when
 * that rectangle is under 50 pixels tall, and decoded to a Bitmap for the text recognizer. The
 * result is searched for the element closest to the rectangle's center, which goes to the
 * WordListener unless it repeats the last reported word. The scanning flag, cached crop rectangle,
 * scaledUp flag and lastWord are shared between analyze, its async callbacks and the setters.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizerOptions;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.callback.StringDecoder;

/**
 * OCR 帧分析器，实现 ImageAnalysis.Analyzer。
 * <p>
 * 从 ImageProxy 中按裁剪区域提取图像，识别后选出距离裁剪中心最近的单词。
 */
public class OcrFrameAnalyzer implements ImageAnalysis.Analyzer {

    /** 识别出单词后的回调；识别失败时参数为 null。 */
    public interface WordListener {
        void onWordFound(OCRTranslationWords word);
    }

    /**
     * Used by analyze for each scanned frame; setUseLocalModel closes it and replaces it.
     */
    private TextRecognition recognizer;
    private ScanBoxView scanBoxView;
    private WordListener listener;

    /**
     * False until setScanning(true); while false, analyze closes frames without processing them.
     */
    private boolean scanning;
    /**
     * Scan-box rectangle in rotated-image coordinates, computed by ScanBoxView on the first
     * scanned frame and reused for every later frame, since nothing in this class sets it back to
     * null.
     */
    private Rect cropRect;
    private boolean useLocalModel;
    /**
     * A result equal to this word is dropped. Starts null, and both setters reset it to an empty
     * string so the same word can be reported again.
     */
    private String lastWord;
    /** 最近一次裁剪图像是否被放大（用于修正裁剪中心坐标） */
    private boolean scaledUp;

    public OcrFrameAnalyzer(ScanBoxView scanBoxView, WordListener listener, boolean useLocalModel) {
        this.scanBoxView = scanBoxView;
        this.listener = listener;
        this.useLocalModel = useLocalModel;
        this.recognizer = createRecognizer(useLocalModel);
    }

    /**
     * 将矩形的左上角对齐到偶数，并把宽高修正为偶数，
     * 以适配 YUV 420 UV 平面（chroma 子采样 2×）。
     */
    private static Rect alignRectToEven(Rect r) {
        // Works on a copy, so the ImageProxy's own crop rect is left unchanged.
        Rect out = new Rect(r);
        if ((out.left & 1) != 0) out.left++;
        if ((out.top & 1) != 0) out.top++;
        // Width is measured after left has moved, so an odd width is fixed from the right: (1, 0,
        // 10, 9) ends as (2, 0, 10, 8).
        if (((out.right - out.left) & 1) != 0) out.right--;
        if (((out.bottom - out.top) & 1) != 0) out.bottom--;
        return out;
    }

    private TextRecognition createRecognizer(boolean useLocalModel) {
        return useLocalModel
                ? TextRecognition.getClient(TextRecognizerOptions.CHINESE)
                : TextRecognition.getClient(TextRecognizerOptions.LATIN);
    }

    /**
     * 将裁剪区域的 YUV 平面数据按 NV21 布局拷贝到新数组，
     * 不做任何旋转或翻转。
     */
    private static byte[] copyYuvPlanes(ImageProxy image, Rect cropRect, boolean toMono) {
        int format = image.getFormat();
        int w = cropRect.width();
        int h = cropRect.height();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int outIndex = 0;
        int outputStride = 1;

        // For a 12-bit-per-pixel YUV 420 frame this is w*h*3/2 bytes, e.g. 640x480 gives 460800:
        // the full Y block followed by interleaved chroma.
        byte[] dstBytes = new byte[w * h * ImageFormat.getBitsPerPixel(format) / 8];
        byte[] rowData = new byte[planes[0].getRowStride()];

        for (int i = 0; i < planes.length; i++) {
            switch (i) {
                case 0: outIndex = 0; outputStride = 1; break;
                // U from plane 1 goes to odd offsets and V from plane 2 to even offsets after the
                // Y block, giving NV21's VU order.
                case 1: outIndex = w * h + 1; outputStride = 2; break;
                case 2: outIndex = w * h; outputStride = 2; break;
            }

            ByteBuffer planeBuffer = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();
            // Chroma planes are half resolution in both directions, so their offsets and sizes are
            // halved; this is why the crop must start on even coordinates.
            int shift = (i == 0) ? 0 : 1;
            int _w = w >> shift;
            int _h = h >> shift;
            planeBuffer.position((cropRect.top >> shift) * rowStride + (cropRect.left >> shift) * pixelStride);

            for (int row = 0; row < _h; row++) {
                int length;
                if (pixelStride == 1 && outputStride == 1) {
                    length = _w;
                    planeBuffer.get(dstBytes, outIndex, length);
                    outIndex += length;
                } else {
                    // Reads only up to the last needed sample rather than a full row stride, so
                    // the final row can't run past the buffer end; 320 samples at pixel stride 2
                    // read 639 bytes.
                    length = (_w - 1) * pixelStride + 1;
                    planeBuffer.get(rowData, 0, length);
                    for (int col = 0; col < _w; col++) {
                        if (toMono) {
                            // 128 is neutral chroma, so mono output becomes a grayscale image.
                            dstBytes[outIndex] = (byte) 0x80;
                        } else {
                            dstBytes[outIndex] = rowData[col * pixelStride];
                        }
                        outIndex += outputStride;
                    }
                }
                // Skips the row padding to reach the next row start; no skip follows the last row
                // because the buffer may end there.
                if (row < _h - 1) {
                    planeBuffer.position(planeBuffer.position() + rowStride - length);
                }
            }
        }
        return dstBytes;
    }

    /**
     * 将 NV21 数据按旋转角度旋转后，按裁剪区域压缩为 JPEG 字节流。
     */
    private static byte[] encodeJpeg(byte[] cropBytes, int imgW, int imgH, int rotationDegrees, Rect cropRect) {
        // The rotation happens before encoding, so cropRect must already be in rotated
        // coordinates.
        cropBytes = rotateYuv(cropBytes, imgW, imgH, rotationDegrees);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String.valueOf(cropRect);

        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int w = imgW, h = imgH;
        if (rotationDegrees == 90 || rotationDegrees == 270) { w = imgH; h = imgW; }
        YuvImage yuvImage = new YuvImage(cropBytes, ImageFormat.NV21, w, h, null);

        try {
            // Encodes only cropRect at quality 60; if this throws, the trace is printed and
            // whatever was written, possibly nothing, is returned.
            yuvImage.compressToJpeg(cropRect, 60, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data.toByteArray();
    }

    /** 将 ImageProxy 转换为 JPEG 字节数据。 */
    public static byte[] toJpegBytes(ImageProxy image) {
        Rect crop = image.getCropRect();
        crop = alignRectToEven(crop);
        int rotation = image.getImageInfo().getRotationDegrees();
        byte[] data = copyYuvPlanes(image, crop, false);
        int w = crop.width(), h = crop.height();
        // Covers the whole crop in rotated orientation: a 640x480 crop at 90 degrees gives a
        // 480x640 rect.
        Rect full = rotation == 90 || rotation == 270 ? new Rect(0, 0, h, w) : new Rect(0, 0, w, h);
        return encodeJpeg(data, w, h, rotation, full);
    }

    /**
     * 在识别结果中寻找距离裁剪中心最近的单词。
     */
    private OCRTranslationWords findClosestWord(TextRecognition.Text text) throws NullPointerException {
        // A null or empty result yields null, which analyze treats as no word.
        if (text == null || TextUtils.isEmpty(text.getText())) return null;

        Rect r = cropRect;
        int cropW = r.right - r.left;
        int cropH = r.bottom - r.top;
        // The recognized JPEG starts at cropRect's top-left corner, so its center is half the
        // rect's size; a 200x40 rect gives (100, 20).
        int centerX = cropW / 2;
        int centerY = cropH / 2;

        // 如果图像被放大了，把裁剪中心也缩放到 2x
        if (scaledUp) {
            // The bitmap was doubled, so (100, 20) becomes (200, 40) to match the recognizer's
            // coordinates.
            centerX *= 2;
            centerY *= 2;
        }

        double menorDist = Double.MAX_VALUE;
        OCRTranslationWords bestWord = null;

        for (TextRecognition.TextBlock b : text.getTextBlocks()) {
            for (TextRecognition.Line l : b.getLines()) {
                for (TextRecognition.Element e : l.getElements()) {
                    Rect bounding = e.getBoundingBox();
                    String word = cleanText(e.getText());

                    if (bounding != null && !TextUtils.isEmpty(word)) {
                        int bbDx = bounding.centerX() - centerX;
                        int bbDy = bounding.centerY() - centerY;
                        // A box centered at (210, 45) against a center of (200, 40) lies about
                        // 11.18 away.
                        double dist = Math.sqrt(bbDx * bbDx + bbDy * bbDy);

                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});

                        // The strict comparison keeps the first element found when distances tie.
                        if (dist < menorDist) {
                            menorDist = dist;
                            bestWord = buildWords(word, bounding);
                        }
                    }
                }
            }
        }
        return bestWord;
    }

    private OCRTranslationWords buildWords(String word, Rect boundingBox) {
        OCRTranslationWords wds = new OCRTranslationWords();
        wds.word = word;
        wds.text = word;
        // Encodes left, top, width and height joined by strings returned by StringDecoder.decode.
        wds.boundingBox = boundingBox.left
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + boundingBox.top
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + boundingBox.width()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + boundingBox.height();
        return wds;
    }

    /** 替换并移除若干字符后去掉首尾空白，返回处理后的单词字符串。 */
    private String cleanText(String word) {
        // Null or empty input gives an empty string, which findClosestWord skips.
        if (TextUtils.isEmpty(word)) return "";
        // Two literal replacements, a trim, two regular-expression removals and a final trim, all
        // using patterns from StringDecoder.decode.
        word = word.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        word = word.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        word = word.trim();
        word = word.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        word = word.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        word = word.trim();
        return word;
    }

    /** 顺时针旋转 NV21 数据（所有尺寸均无填充）。 */
    public static byte[] rotateYuv(byte[] in, int width, int height, int rotation) {
        // Zero returns the input array itself; only 90, 180 and 270 are rotated, and any other
        // value throws IllegalArgumentException.
        if (rotation == 0) return in;
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Same length as the input, since rotation keeps the pixel count and only swaps width and
        // height.
        final byte[] out = new byte[in.length];
        final int frameSize = width * height;

        final boolean swap = rotation % 180 != 0;
        // swap holds for 90 and 270, flipX for 90 and 180, flipY for 180 and 270. At 90, pixel (i,
        // j) moves to (height-1-j, i), so with width 4 and height 2, (0, 0) lands at (1, 0).
        final boolean flipX = rotation % 270 != 0;
        final boolean flipY = rotation >= 180;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                final int yIn = j * width + i;
                // Each 2x2 block shares one VU pair in its chroma row, so j is halved and i
                // rounded down to even.
                final int uIn = frameSize + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;

                final int wOut = swap ? height : width;
                final int hOut = swap ? width : height;
                final int iSwapped = swap ? j : i;
                final int jSwapped = swap ? i : j;
                final int iOut = flipX ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = flipY ? hOut - jSwapped - 1 : jSwapped;

                final int yOut = jOut * wOut + iOut;
                final int uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1);
                final int vOut = uOut + 1;

                out[yOut] = (byte) (0xff & in[yIn]);
                // Chroma is copied once per pixel; the four pixels of a block write the same pair
                // to the same place.
                out[uOut] = (byte) (0xff & in[uIn]);
                out[vOut] = (byte) (0xff & in[vIn]);
            }
        }
        return out;
    }

    /**
     * 分析传入的 ImageProxy，识别完成或失败后关闭它。
     */
    @Override
    public void analyze(@NonNull ImageProxy image) {
        // Every frame must be closed, or CameraX stops delivering new ones.
        if (!scanning) { image.close(); return; }

        final Rect crop = alignRectToEven(image.getCropRect());
        int width = crop.width();
        int height = crop.height();
        int rotationDegrees = image.getImageInfo().getRotationDegrees();

        if (cropRect == null) {
            // Computed once, from the first frame's crop size, offset and rotation.
            cropRect = scanBoxView.computeCropRect(width, height, crop.left, crop.top, rotationDegrees);
        }

        byte[] croppedNv21 = copyYuvPlanes(image, crop, false);
        byte[] imageData = encodeJpeg(croppedNv21, width, height, rotationDegrees, cropRect);

        byte[] enhancedBytes = null;
        scaledUp = false;
        // Under 50 pixels tall, the JPEG is decoded, scaled 2x with filtering and re-encoded at
        // quality 60, so small text is larger for the recognizer.
        if (cropRect.height() < 50) {
            scaledUp = true;
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            Bitmap bitmapEnhanced = Bitmap.createScaledBitmap(
                    bitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmapEnhanced.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            enhancedBytes = baos.toByteArray();
        }

        final byte[] data = enhancedBytes != null ? enhancedBytes : imageData;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // An undecodable JPEG, e.g. empty output from a failed compression, drops the frame.
        if (bitmap == null) { image.close(); return; }

        // Recognition is asynchronous, so the frame stays open after this method returns and each
        // callback path closes it.
        recognizer.process(bitmap, 0)
                .addOnSuccessListener(textObj -> {
                    try {
                        OCRTranslationWords word = findClosestWord(textObj);

                        // Null results, words without text and repeats of lastWord fall through to
                        // an immediate close without notifying.
                        if (word != null && word.word != null && !word.word.equals(lastWord)) {
                            lastWord = word.word;
                            listener.onWordFound(word);
                            // CameraX waits for this frame to close before handing over the next,
                            // so the one-second delay pauses analysis after a word is reported.
                            scanBoxView.postDelayed(image::close, 1000);
                            return; // 成功路径，由延迟关闭接管
                        }
                    } catch (NullPointerException npe) {
                        npe.printStackTrace();
                    }
                    image.close();
                })
                .addOnFailureListener(e -> {
                    // On failure the listener receives null.
                    listener.onWordFound(null);
                    image.close();
                });
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
        // Clearing lastWord lets the word seen before a pause be reported again.
        this.lastWord = "";
    }

    public void setUseLocalModel(boolean useLocalModel) {
        // An unchanged setting keeps the current recognizer; otherwise the old client is closed
        // before a new one is created.
        if (this.useLocalModel == useLocalModel) return;
        this.useLocalModel = useLocalModel;
        if (recognizer != null) recognizer.close();
        this.recognizer = createRecognizer(useLocalModel);
        this.lastWord = "";
    }
}
