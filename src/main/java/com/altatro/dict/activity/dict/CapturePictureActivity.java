/*
 * Android activity whose lifecycle, click, activity-result, refresh and window-focus handling are
 * all native methods. The Java side holds the view references, the current OCRTranslationModel, a
 * captured Bitmap, a mode and a processing flag. Helper classes in this package reach its private
 * state through the static access$ methods below. These are ModelResultCallback,
 * WordsResultListener, CloseListener, ViewClickListener and ItemClickListener, and each holds this
 * activity in a final field.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.camera.ScalableMaskView;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import app.callback.StringDecoder;

public class CapturePictureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Implemented in this package by CloseListener, whose two methods are native and keep the
     * activity they were built with.
     */
    public interface ActionCallback {
        void OooO00o();

        void dismiss();
    }

    private View contentView;
    private View controlsView;
    private ScalableMaskView maskView;
    private View captureButton;
    private View albumButton;
    private View loadingView;
    private ImageView previewImage;
    private ImageView resultImage;
    private ReaderExplainPopupView explainPopup;
    private OCRTranslationModel translationModel;
    private Bitmap capturedBitmap;
    /**
     * Starts false, and no Java code in this class changes it, so any update to it happens inside
     * the native methods.
     */
    private boolean processing = false;
    /**
     * These three public keys are assigned once in the static block below, so other classes only
     * see them after this class has been initialised.
     */
    public static final String ARG_KEY_1;
    public static final String ARG_KEY_2;
    public static final String ARG_KEY_3;

    private int mode;

    static {
        NativeUtil.classes2Ini0(485);
        ARG_KEY_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        ARG_KEY_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        ARG_KEY_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Static bridges with package access that let helper classes call private members; each takes
     * the activity as its first argument.
     */
    static void access$2000(CapturePictureActivity activity, String wordId, String explain) {
        activity.showSelectedExplain(wordId, explain);
    }

    /**
     * Gives helper classes read access to the private translationModel field.
     */
    static OCRTranslationModel access$2400(CapturePictureActivity activity) {
        return activity.translationModel;
    }

    static void access$2500(CapturePictureActivity activity) {
        activity.o000oo00();
    }

    /**
     * Stores the new model and returns the same reference, so a caller can assign it and go on
     * using it in one expression.
     */
    static OCRTranslationModel access$2600(CapturePictureActivity activity, OCRTranslationModel model) {
        activity.translationModel = model;
        return model;
    }

    /**
     * Lets a helper hand a model to the private native method that takes an OCRTranslationModel.
     */
    static void access$2700(CapturePictureActivity activity, OCRTranslationModel model) {
        activity.o000oo0(model);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    private native void initView();

    private native void o000oOoo();

    private native void o000oo();

    private native void o000oo00();

    private native void o000oo0O();

    private native void o000oo0o();

    @Override
    protected native void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    private native void o000ooO0();

    private native void o000oo0(final OCRTranslationModel model);

    private native void showSelectedExplain(final String wordId, final String explain);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onResume();

    public native void doRefresh(View view);

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
}
