/*
 * Shows a CameraX preview under a scan box, feeds camera frames to an OcrFrameAnalyzer and
 * displays dictionary matches for the scanned word in up to three result rows. bindCameraUseCases
 * must run before touch focus or analyzer updates, because it creates camera, imageCapture and
 * frameAnalyzer. Touching the preview turns scanning on and refocuses on the scan box centre until
 * the finger lifts. Full-text OCR results go back to the caller as a RESULT_OK intent and close
 * the screen. The source language and the Chinese OCR flag come from a dialog and are saved to
 * LanguageSettings; the flag is also pushed into the live analyzer.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.ViewPort;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.NativeUtil;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;
import com.altatro.dict.ui.widget.dialog.LanguageType;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.StringDecoder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.text.TextRecognition;

import app.speech3.AppUtils;
import app.dict.listeners.CameraOcrCheckListener;
import app.dict.listeners.CameraResultCallback;
import app.dict.listeners.LanguageSelectHandler;
import app.ocr.OcrFrameAnalyzer;
import results.ResultCallback;
import app.ui.action.BaseToolbarFragment;
import app.util.DictLanguage;
import app.util.LanguageSettings;
import app.util.DeviceChecks;

public class CameraCaptureActivity extends BaseActivity implements View.OnClickListener,
        OcrFrameAnalyzer.WordListener {
    public static final int MODE_IDLE = 0;
    public static final int MODE_CAPTURING = 1;
    public static byte[] resourceBytes;
    public static final int MODE_RESULT = 2;
    TextView secondWordText;
    View hintBar;
    OcrFrameAnalyzer frameAnalyzer;
    ViewGroup resultContainer;
    ViewGroup bottomControls;
    TextView explainText;
    TextView wordText;
    TextView phoneticText;
    TextView languageLabel;
    private Button captureButton;
    private ImageButton torchButton;
    TextView firstWordText;
    private TextView firstExplainText;
    private TextView hintText;
    private PreviewView scanPreview;
    View secondResultRow;
    View thirdResultRow;
    TextView thirdWordText;
    TextView secondExplainText;
    private ImageCapture imageCapture;
    private Camera camera;
    TextView thirdExplainText;
    String currentWord;
    private boolean chineseOcrEnabled;
    ScanBoxView scanBoxView;
    private boolean torchEnabled = false;
    /**
     * Starts at 0, the MODE_IDLE value.
     */
    private int scanState = 0;
    private DictLanguage sourceLanguage = DictLanguage.DEFAULT;
    private boolean cameraReady = false;
    boolean isAnalyzing = false;
    boolean isPendingCapture = false;
    /**
     * Fixed reference ratios, about 1.333 and 1.778.
     */
    private final double ratio4to3 = 4.0 / 3.0;
    private final double ratio16to9 = 16.0 / 9.0;
    boolean portraitMode = true;
    /**
     * Permission result handler bound to this activity; other classes reach it through
     * access$3500.
     */
    private ResultCallback<ArrayList<String>> permissionRequest = new CameraResultCallback(this);

    static {
        NativeUtil.classes2Ini0(93);
    }

    /**
     * Lets other classes in this package read the private scanState.
     */
    static int access$2000(CameraCaptureActivity activity) {
        return activity.scanState;
    }

    /**
     * Pads the view left and right by the system bar insets and zeroes its top and bottom padding.
     * When the top inset is non-zero and the API-35 check passes, it becomes both the result
     * header's top margin and the scan box offset; otherwise the offset is 0. For example, a top
     * inset of 96 gives margin 96 and offset 96. A zero top inset changes neither. The header's
     * parent must use FrameLayout params, or the cast throws. Returning CONSUMED stops the insets
     * from reaching child views.
     */
    public static WindowInsetsCompat applyWindowInsets(CameraCaptureActivity activity, View view,
            WindowInsetsCompat windowInsets) {
        Insets insetsParam = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insetsParam.left, 0, insetsParam.right, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.findViewById(R.id.result_header)
                .getLayoutParams();
        if (insetsParam.top != 0) {
            if (DeviceChecks.isTargetApi35()) {
                int topMargin = params.topMargin = insetsParam.top;
                activity.scanBoxView.setTopOffset(topMargin);
            } else {
                activity.scanBoxView.setTopOffset(0);
            }
        }
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Requires camera, frameAnalyzer and scanPreview to be set up by bindCameraUseCases, since
     * none is null-checked. Returns false in every case, so the event is never marked consumed.
     */
    public static boolean onPreviewTouch(CameraCaptureActivity activity, View view, MotionEvent event) {
        int touchAction = event.getAction();
        if (touchAction == MotionEvent.ACTION_DOWN) {
            activity.frameAnalyzer.setScanning(true);
            activity.scanBoxView.showFocusBox();
            // Drops any pending focus request so that only the new one runs.
            activity.camera.getCameraControl().cancelFocusAndMetering();
            Rect focusRect = activity.scanBoxView.getmFramingRect();
            // The point is built in preview view coordinates from the scan box centre, so focus
            // lands where the user aims the box.
            MeteringPoint point = activity.scanPreview.getMeteringPointFactory()
                    .createPoint(focusRect.centerX(), focusRect.centerY());
            FocusMeteringAction focusAction = new FocusMeteringAction.Builder(point).build();
            activity.camera.getCameraControl().startFocusAndMetering(focusAction);
        }
        // Only up and cancel go on to stop scanning; down and move events return here.
        if (touchAction != MotionEvent.ACTION_CANCEL && touchAction != MotionEvent.ACTION_UP) {
            return false;
        }
        activity.frameAnalyzer.setScanning(false);
        activity.scanBoxView.hideFocusBox();
        return false;
    }

    /**
     * Static bridge that lets outside classes trigger the private o00O0OOO.
     */
    public static void runPostedAction(CameraCaptureActivity activity) {
        activity.o00O0OOO();
    }

    /**
     * The dialog opens with the current source language and Chinese OCR flag, and its handlers are
     * given this activity.
     */
    public static void showLanguageDialog(CameraCaptureActivity activity, View view) {
        DictLanguageSelectDialog langDialog = new DictLanguageSelectDialog(activity, activity.sourceLanguage,
                LanguageType.CAPTURE, activity.chineseOcrEnabled);
        langDialog.setLanguageSelectCallback(new LanguageSelectHandler(activity));
        langDialog.setChineseOcrCheckedChangeCallback(new CameraOcrCheckListener(activity));
        langDialog.show();
    }

    /**
     * Builds preview, image capture and analysis use cases with one aspect ratio and rotation
     * taken from the display, then binds them to the back camera for this activity's lifecycle.
     */
    public static void bindCameraUseCases(CameraCaptureActivity activity, ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            // Real metrics include the system bar areas, so the ratio covers the full physical
            // screen.
            activity.scanPreview.getDisplay().getRealMetrics(metrics);
            // The width and height are turned into the aspect-ratio value that all three builders
            // receive.
            int screenAspectRatio = activity.o00O00OO(metrics.widthPixels, metrics.heightPixels);
            int rotation = activity.scanPreview.getDisplay().getRotation();
            // get() blocks if the provider future is not yet done; its failures land in the catch
            // below.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            Preview preview = new Preview.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            preview.setSurfaceProvider(activity.scanPreview.getSurfaceProvider());
            // A shared viewport with the screen's width-to-height ratio keeps capture and analysis
            // cropped to the same field the preview shows.
            ViewPort viewPort = new ViewPort.Builder(new Rational(metrics.widthPixels, metrics.heightPixels), rotation)
                    .build();
            // Capture mode 1 is ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY.
            activity.imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(1)
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            // Backpressure strategy 0 is STRATEGY_KEEP_ONLY_LATEST, so frames that arrive while
            // the analyzer is busy are dropped.
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(0)
                    .setTargetAspectRatio(screenAspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            // The analyzer is created with the current Chinese OCR flag, so a choice made before
            // binding still takes effect.
            activity.frameAnalyzer = new OcrFrameAnalyzer(activity.scanBoxView, activity, activity.chineseOcrEnabled);
            // Analysis runs on the main executor, so analyzer callbacks reach this activity on the
            // UI thread.
            imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(activity), activity.frameAnalyzer);
            UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
                    .setViewPort(viewPort)
                    .addUseCase(preview)
                    .addUseCase(imageAnalysis)
                    .addUseCase(activity.imageCapture)
                    .build();
            // Unbinding first lets a repeat call rebind cleanly instead of stacking use cases on
            // the camera.
            cameraProvider.unbindAll();
            activity.camera = cameraProvider.bindToLifecycle(activity,
                    CameraSelector.DEFAULT_BACK_CAMERA, useCaseGroup);
            activity.oo0o0O0();
        } catch (Exception exc) {
            EuUtil.showToast(activity, R.string.camera_open_failed);
        }
    }

    /**
     * Updates the field and label first, then persists the choice.
     */
    public static void onLanguageSelected(CameraCaptureActivity activity, DictLanguage language) {
        activity.sourceLanguage = language;
        activity.languageLabel.setText(language.getDisplayName());
        LanguageSettings.saveLegacyLanguage(activity.sourceLanguage);
    }

    // Starts for a result only when a request code was given
    public static void launchFromActivity(int requestCode, Activity activity, Intent intent, List list) {
        // -1 means no result is wanted; any other value, 0 included, goes through
        // startActivityForResult.
        if (requestCode != -1) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Always starts for a result, whatever the request code.
     */
    public static void launchFromFragment(BaseToolbarFragment fragment, Intent intent, int requestCode, List list) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Does nothing if the activity is no longer alive.
     */
    public static void onTextRecognized(CameraCaptureActivity activity, TextRecognition.Text text) {
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        // On empty text the screen stays open with a toast, and no result is set.
        if (text.getText().isEmpty()) {
            activity.dismissBaseProgressDialog();
            EuUtil.showToast(activity, R.string.ocr_no_text);
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Each block becomes one line: the decoded substring is removed, inner newlines become
        // spaces, and the line is trimmed and ends with "\n". So blocks "Hello\nworld" and "Foo"
        // yield "Hello world\nFoo\n".
        for (int i = 0; i < text.getTextBlocks().size(); i++) {
            builder.append(text.getTextBlocks().get(i).getText()
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "").replace("\n", " ").trim());
            builder.append("\n");
        }
        // The joined text goes back under the decoded extra key, and the caller receives it
        // through onActivityResult.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), builder.toString());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    public static void toggleOrientationLock(CameraCaptureActivity activity, View view, View clicked) {
        // The rotation is read after this call, so it reflects whatever portraitMode that method
        // leaves: 0 degrees for portrait, 90 otherwise.
        activity.o00O0OoO();
        view.setRotation(activity.portraitMode ? 0.0F : 90.0F);
    }

    /**
     * A null result takes the no-words path; anything else is shown through o00O0OO.
     */
    public static void onTranslationResult(CameraCaptureActivity activity, OCRTranslationWords words) {
        if (words != null) {
            activity.o00O0OO(words);
            return;
        }
        activity.o00O00oO();
    }

    public static void onChineseOcrChanged(CameraCaptureActivity activity, boolean enabled) {
        activity.chineseOcrEnabled = enabled;
        LanguageSettings.setFlagEnabled(enabled);
        OcrFrameAnalyzer analyzer = activity.frameAnalyzer;
        // frameAnalyzer is null until the camera is bound; bindCameraUseCases then passes the
        // saved flag into the new analyzer.
        if (analyzer != null) {
            analyzer.setUseLocalModel(enabled);
        }
    }

    /**
     * Only the first element is read, so results must hold at least one String.
     */
    public static void onCandidateSelected(CameraCaptureActivity activity, boolean tag, ArrayList results) {
        activity.o00O00Oo((String) results.get(0));
    }

    /**
     * Package accessor for the private camera, which is null before binding.
     */
    static Camera access$2400(CameraCaptureActivity activity) {
        return activity.camera;
    }

    /**
     * Package accessor for the private preview view.
     */
    static PreviewView access$2600(CameraCaptureActivity activity) {
        return activity.scanPreview;
    }

    /**
     * Lets package classes hand an ImageProxy to the private o00O00o0.
     */
    static void access$3100(CameraCaptureActivity activity, ImageProxy image) {
        activity.o00O00o0(image);
    }

    /**
     * Package accessor for the permission result handler.
     */
    static ResultCallback access$3500(CameraCaptureActivity activity) {
        return activity.permissionRequest;
    }

    private native void o00O0(String text);

    /**
     * Its result is the aspect-ratio value passed to the CameraX builders in bindCameraUseCases.
     */
    private native int o00O00OO(int width, int height);

    private native void o00O00Oo(String word);

    private native void o00O00o(Bitmap bitmap);

    private native void o00O00o0(ImageProxy image);

    @SuppressLint("ClickableViewAccessibility")
    private native void o00O0O00();

    @SuppressLint("ClickableViewAccessibility")
    private native void o00O0O0O();

    private native void o00O0O0o();

    private native void o00O0OO0();

    private native void o00O0OOO();

    public static native void o00O0OOo(Activity activity, Intent intent);

    public static native void o00O0Oo0(Activity activity, Intent intent, int requestCode);

    private native void o00O0OoO();

    private native void o00O0Ooo(int value);

    /**
     * WordSearchCallback calls it with the top search entry and the OCR word's phonetic.
     */
    final native void o00O0o00(DBIndex word, String phonetic);

    private native void oo00o();

    private native void oo0o0O0();

    public static native void oo0oOO0(BaseToolbarFragment fragment, Intent intent, int requestCode);

    /**
     * This activity is the WordListener passed to the OcrFrameAnalyzer in bindCameraUseCases.
     */
    @Override
    public native void onWordFound(OCRTranslationWords words);

    public native void o00O00oO();

    public native void o00O0O0(Bitmap bitmap);

    public native void o00O0OO(OCRTranslationWords words);

    public native void o00O0Oo();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onResume();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);
}
