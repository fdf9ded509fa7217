/*
 * Crops a bitmap. It holds the source bitmap, a rotation angle, a crop mode of MODE_FREE (0) or
 * MODE_FIXED (1), and the cropped result, and it provides native click handlers for mode, rotate,
 * close and confirm. A bitmap can be shared through the static sharedBitmap field, which
 * BitmapHolder and the access$ accessors expose. That field belongs to the class rather than to
 * any instance, so it outlives a single activity until it is replaced.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.CropView;

import app.callback.StringDecoder;

public final class CropActivity extends BaseActivity implements g1.new_ {
    public static final int REQUEST_CODE = 102;
    public static final int MODE_FREE = 0;
    public static final int MODE_FIXED = 1;
    private static Bitmap sharedBitmap;
    public static final String EXTRA_SOURCE;
    public static final String EXTRA_TARGET;
    /**
     * The single BitmapHolder instance, since the holder's constructor is private and only the
     * static block calls it.
     */
    public static final CropActivity.BitmapHolder bitmapHolder;
    private CropView cropView;
    private ImageView imageView;
    private ImageView resultView;
    private Bitmap originalBitmap;
    private float rotate;
    /**
     * Starts as MODE_FIXED.
     */
    private int cropMode = 1;
    private g1.break_ viewCache = new g1.break_();
    private Bitmap croppedBitmap;
    private int cropState;

    static {
        NativeUtil.classes2Ini0(429);
        // Both extra keys are produced by StringDecoder while the class loads, after the native
        // setup call and before bitmapHolder is created.
        EXTRA_SOURCE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_TARGET = StringDecoder.decode(new byte[]{},
                new byte[]{});
        bitmapHolder = new CropActivity.BitmapHolder();
    }

    /**
     * These accessors read and write the static sharedBitmap directly, which gives BitmapHolder
     * and other classes a route to the private field.
     */
    public static final Bitmap access$getSharedBitmap$cp() {
        return sharedBitmap;
    }

    public static final void access$setSharedBitmap$cp(Bitmap bitmap) {
        CropActivity.sharedBitmap = bitmap;
    }

    private static final native void onModeClicked(CropActivity activity, View view);

    private final native void initEvents();

    private final native Bitmap createCroppedBitmap();

    private final native void initViews();

    private static final native void onCloseClicked(CropActivity activity, View view);

    private static final native void onConfirmClicked(CropActivity activity, View view);

    private final native void updateImageViews();

    private static final native void onRotateClicked(CropActivity activity, View view);

    private final native void showBitmap(Bitmap bitmap);

    @Override
    public final native <T extends View> T findViewByIdCached(g1.try_ owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Has a private constructor, so code outside CropActivity uses the existing bitmapHolder
     * instance rather than creating new ones.
     */
    public static final class BitmapHolder {
        static {
            NativeUtil.classes2Ini0(478);
        }

        private BitmapHolder() {
        }

        public final native Bitmap getBitmap();

        public final native void setBitmap(Bitmap bitmap);
    }
}
