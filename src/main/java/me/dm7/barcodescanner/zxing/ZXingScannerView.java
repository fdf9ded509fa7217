/*
 * Decodes barcodes from camera preview frames and hands each success once to a registered handler.
 * A MultiFormatReader is built for the active format list, either the 13 defaults or a list from
 * setFormats, and rebuilt whenever that list changes. Each frame is rotated when in portrait,
 * cropped to the framing rectangle, binarized and decoded. A miss re-arms a one-shot preview
 * callback. A hit is posted to the main thread, which clears the handler, stops the preview and
 * passes the result on. Frames are ignored until setResultHandler or resumeCameraPreview supplies
 * a handler.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.DisplayUtils;

public class ZXingScannerView extends BarcodeScannerView {
    /**
     * Default decode formats, 13 of them, used whenever no custom list is set. The list is public
     * and mutable.
     */
    public static final List<BarcodeFormat> o0O0oOoO = new ArrayList<>();
    private static final String o0O0oOo = "ZXingScannerView";

    static {
        o0O0oOoO.add(BarcodeFormat.UPC_A);
        o0O0oOoO.add(BarcodeFormat.UPC_E);
        o0O0oOoO.add(BarcodeFormat.EAN_13);
        o0O0oOoO.add(BarcodeFormat.EAN_8);
        o0O0oOoO.add(BarcodeFormat.RSS_14);
        o0O0oOoO.add(BarcodeFormat.CODE_39);
        o0O0oOoO.add(BarcodeFormat.CODE_93);
        o0O0oOoO.add(BarcodeFormat.CODE_128);
        o0O0oOoO.add(BarcodeFormat.ITF);
        o0O0oOoO.add(BarcodeFormat.CODABAR);
        o0O0oOoO.add(BarcodeFormat.QR_CODE);
        o0O0oOoO.add(BarcodeFormat.DATA_MATRIX);
        o0O0oOoO.add(BarcodeFormat.PDF_417);
    }

    /**
     * Custom format list from setFormats; null means the defaults apply.
     */
    private List<BarcodeFormat> o0O0oOo0;
    private MultiFormatReader o0O0oOOO;
    /**
     * Receiver of the next decoded result. While it is null, incoming frames are ignored.
     */
    private ResultHandler oo0oOOo;

    public interface ResultHandler {
        void handleResult(Result result);
    }

    public ZXingScannerView(Context context) {
        super(context);
        OooOO0o();
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        OooOO0o();
    }

    /**
     * Builds a fresh reader limited by the POSSIBLE_FORMATS hint to getFormats(). It must rerun
     * whenever the format list changes, as setFormats does.
     */
    private void OooOO0o() {
        Map<DecodeHintType, Collection<BarcodeFormat>> hints = new EnumMap<DecodeHintType, Collection<BarcodeFormat>>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getFormats());
        o0O0oOOO = new MultiFormatReader();
        o0O0oOOO.setHints(hints);
    }

    /**
     * Crops the frame to the framing rectangle in preview coordinates. Returns null when there is
     * no rectangle, or when the constructor rejects the crop, for instance a rectangle reaching
     * past width or height.
     */
    public PlanarYUVLuminanceSource OooOO0O(byte[] data, int width, int height) {
        
        Rect rect = getFramingRectInPreview(width, height);
        if (rect == null) {
            return null;
        }

        try {
        return new PlanarYUVLuminanceSource(data, width, height, 
                                   rect.left, rect.top,
                                   rect.width(), rect.height(),
                                   false);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The handler is installed before resuming, so the first resumed frame is not dropped at the
     * null check.
     */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.oo0oOOo = resultHandler;
        super.resumeCameraPreview();
    }

    public Collection<BarcodeFormat> getFormats() {
        if (o0O0oOo0 == null) {
            return o0O0oOoO;
        }

        return o0O0oOo0;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (oo0oOOo == null) {
            return;
        }
        
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            int width = size.width;
            int height = size.height;

            // In portrait the luminance bytes are turned a quarter turn. With width 4 and height
            // 2, pixel x=1, y=0 moves to index 1*2+2-0-1 = 3, which is row 1, column 1 of a 2-wide
            // image. Only the first width*height bytes get filled; the rest of rotatedData stays
            // zero.
            if(DisplayUtils.getScreenOrientation(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
                // rotate the frame by 90 degrees and swap its dimensions
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        rotatedData[x * height + height - y - 1] = data[y * width + x];
                    }
                }
                // The swap makes later cropping and decoding treat the image as height wide and
                // width tall.
                int tmp = width;
                width = height;
                height = tmp;
                data = rotatedData;
            }

            Result rawResults = null;
            PlanarYUVLuminanceSource source = OooOO0O(data, width, height);
            if(source != null) {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    rawResults = o0O0oOOO.decodeWithState(bitmap);
                } catch (ReaderException e) {
                    // decoding failed, rawResults stays null
                } catch (NullPointerException npe) {
                } catch (ArrayIndexOutOfBoundsException aoe) {
                } finally {
                    // Reset in finally so that state from a failed or successful decode does not
                    // carry into the next frame.
                    o0O0oOOO.reset();
                }
            }

            final Result fRawResults = rawResults;

            if (fRawResults != null) {
                // Posting to the main looper makes handleResult always run on the main thread,
                // whichever thread delivered the frame.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The handler is taken and cleared before the preview stops, so any frame
                        // still arriving sees null and returns early. Each handler therefore gets
                        // at most one result, and resumeCameraPreview(handler) is needed to scan
                        // again.
                        ResultHandler tmpResultHandler = oo0oOOo;
                        oo0oOOo = null;

                        stopCameraPreview();

                        if (tmpResultHandler != null) {
                            tmpResultHandler.handleResult(fRawResults);
                        }
                    }
                });
            } else {
                // A one-shot callback fires once, so it is registered again after every frame
                // without a result to keep scanning. This also covers frames with no crop
                // rectangle.
                camera.setOneShotPreviewCallback(this);
            }
        } catch(RuntimeException e) {
            e.toString();
        }
    }

    /**
     * Rebuilds the reader so the new list takes effect. Passing null brings back the defaults.
     */
    public void setFormats(List<BarcodeFormat> formats) {
        this.o0O0oOo0 = formats;
        OooOO0o();
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.oo0oOOo = resultHandler;
    }
}
