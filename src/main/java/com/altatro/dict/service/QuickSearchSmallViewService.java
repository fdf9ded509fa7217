/*
 * Runs the floating quick-search window as a foreground service and turns a touch on it into a
 * dictionary lookup of the word or paragraph under the finger. Touch callbacks start a capture.
 * The capture path goes from MediaProjection through a VirtualDisplay into a one-image
 * ImageReader, then to a Bitmap, and finally to ML Kit text recognition, whose result is
 * hit-tested at the touch point. A hit is shown in a floating bubble, played in an already open
 * dictionary activity, or used to launch one. Static fields hold state shared with activities and
 * static helpers: the consent intent, the window view, full-screen mode and the request guard. In
 * full-screen mode the captured still is handed to QuickSearchFullScreenView, whose tap callbacks
 * search the same OCR result again.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.ui.widget.QuickSearchFullScreenView;
import com.altatro.dict.ui.widget.QuickSearchSmallView;
import com.altatro.dict.ui.widget.QuickSearchWindowManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizerOptions;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AppLauncher;
import app.util.DeviceChecks;

import logging.Logger2;

import app.task.OnFailureListener;

import app.env.EuApplication;
import app.callback.AppConfig;
import app.callback.StringDecoder;

import app.speech3.NotificationHelper;
import app.speech3.PlayerEngine;
import app.speech3.AppUtils;
import app.speech3.ToastUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class QuickSearchSmallViewService extends Service implements QuickSearchSmallView.OnTouchListener
        , QuickSearchSmallView.QuickSwipeListener, QuickSearchFullScreenView.FullScreenViewListener, PlayerEngine.Listener {
    /**
     * Broadcast action shared by onProjectionResult, which sends it, and the receiver registered
     * in onCreate, so both sides must use this same value.
     */
    private static final String actionBroadcast = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key set to true when obtaining or using the projection throws;
     * releaseMediaProjection reads it to decide whether a non-forced release may stop the
     * projection.
     */
    private static final String prefProjectionDenied = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra checked in onStartCommand; its presence alone, whatever its value, triggers
     * resumeCapture.
     */
    public static final String extraTriggerCapture = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Extra sent by hideSmallView; onStartCommand passes its boolean value to the full-screen
     * view's exitFullScreen.
     */
    public static final String extraExitFullScreen = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String extraForceClose = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Milliseconds that scheduleHint waits before running hintRunnable, so a finger held over one
     * paragraph for 1.6 s switches the search to word mode at that spot.
     */
    private static final Long bubbleDelay = 1600L;
    /**
     * Milliseconds captureTimeout waits after startCapture, and again after each blank frame,
     * before it processes whatever frame is latest.
     */
    private static final Long captureRetryDelay = 1000L;
    /**
     * Delay between making the small window almost transparent in resumeCapture and starting the
     * capture, so the capture begins only after the alpha change.
     */
    private static final Long fullScreenDelay = 50L;
    /**
     * Request code passed to startActivityForResult; onProjectionResult ignores results carrying
     * any other code.
     */
    public static final int screenCaptureRequestCode = 18;
    /**
     * Static so the static helpers and the service instance see one window; it is set by
     * showSmallWindow, onStartCommand and setSmallWindow, and cleared by clearSmallWindow.
     */
    private static QuickSearchSmallView smallView;
    /**
     * Created without a Looper, so it posts to the thread that constructs the service, which is
     * the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * True between resumeCapture and onFullScreenViewDismiss; it routes OCR results into the
     * full-screen view and keeps dispatchResult from clearing the selection.
     */
    public static boolean fullScreenMode = false;
    /**
     * Consent data returned by the screen-capture prompt; while it is null, touches open the
     * dictionary activity instead of capturing.
     */
    private static Intent projectionIntent = null;
    public static boolean pendingScreenshot = false;
    /**
     * Guards requestProjection against opening a second consent prompt; onProjectionResult clears
     * it.
     */
    public static volatile boolean requestingCapture = false;
    public static boolean created = false;
    /**
     * Last recorded window size; onConfigurationChanged and displayChangeCheck compare the width
     * against it to detect a rotation, and 0 means no size has been recorded yet.
     */
    public static int deviceWidth = 0;
    public static int deviceHeight = 0;
    /**
     * Records which recognizer options ocrEngine was built with, so processFrame can rebuild it
     * when the preference changes.
     */
    private boolean useNewEngine = true;
    /**
     * Set when consent is requested from resumeCapture, or when processFrame recreates the display
     * in full-screen mode; the next onStartCommand shows the capture tip once and clears it.
     */
    private boolean showWelcome = false;
    //word
    private String lastWord = "";
    //context
    private String lastContext = "";
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    /**
     * Written by every startCapture.
     */
    long lastCaptureTime = System.currentTimeMillis();
    private int screenDensity;
    private LinearLayout bubbleLayout;
    private PlayerEngine bubblePresenter;
    //result
    private TextRecognition.Text wordResult;
    private String selectedText;
    private String contextText;
    private Rect selectedRect;
    /**
     * True once a recognition has finished, or when a capture returned no frame but an older
     * result exists; searchAt and onTouchMoveFinish do nothing useful while it is false.
     */
    private boolean hasResult = false;
    private TextRecognition ocrEngine;
    //touch position
    private boolean touchFinished = true;
    private int touchX;
    private int touchY;
    //full screen view
    private QuickSearchFullScreenView fullScreenView;
    private Configuration lastConfig;
    /**
     * Box of the paragraph last picked in paragraph mode; double taps inside it in full screen are
     * ignored.
     */
    private Rect lastHintRect;
    /**
     * Runs after onProjectionResult broadcasts new consent. startCapture posts captureTimeout, and
     * the removal right after it cancels that timeout, so this capture is driven only by the
     * image-available listener.
     */
    private final BroadcastReceiver captureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!fullScreenMode) {
                startCapture();
                handler.removeCallbacks(captureTimeout);
            }
        }
    };
    /**
     * Posted 300 ms after an orientation change whose size had not changed yet; if the width now
     * differs, the old OCR result is dropped and full screen is left.
     */
    private final Runnable displayChangeCheck = new Runnable() {
        @Override
        public void run() {
            Point deviceSize = QuickSearchWindowManager.getScreenWindowSize();
            if (deviceWidth != deviceSize.x) {
                hasResult = false;
                wordResult = null;
                if (fullScreenView != null)
                    fullScreenView.exitFullScreen();
                deviceWidth = deviceSize.x;
                deviceHeight = deviceSize.y;
            }
        }
    };
    /**
     * One-shot flag shared by captureTimeout and the image listener, so only the first of them
     * processes a frame; startCapture sets it back to true.
     */
    private volatile boolean captureActive = true;
    /**
     * Runs when no non-blank frame arrived in time; it stops listening and processes the latest
     * image, blank or not.
     */
    private final Runnable captureTimeout = new Runnable() {
        @Override
        public void run() {
            if (!captureActive)
                return;
            captureActive = false;
            if (imageReader != null)
                imageReader.setOnImageAvailableListener(null, null);
            processLatestFrame();
        }
    };
    ExecutorService executor;
    /**
     * Passed to createVirtualDisplay; each override only delegates to super.
     */
    VirtualDisplay.Callback displayCallback = new VirtualDisplay.Callback() {
        @Override
        public void onPaused() {
            super.onPaused();
        }

        @Override
        public void onResumed() {
            super.onResumed();
        }

        @Override
        public void onStopped() {
            super.onStopped();
        }
    };

    /**
     * hintRunnable sets hintShowing before searching, so searchAtLastTouch then searches in word
     * mode even when the paragraph preference is on.
     */
    public QuickSearchSmallViewService() {
        this.hintRunnable = () -> {
            this.hintShowing = true;
            searchAtLastTouch();
        };
    }

    /**
     * Finishes the activity hosting the EngineHolder view when dismiss is true, or when the
     * preference read here is false; the holder is marked closing before finish is called.
     */
    private void finishDictActivity(boolean dismiss) {
        if ((dismiss || !EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) && ActivityUtil.EngineHolder.isShowing()) {
            Activity activity = AppUtils.findActivity(ActivityUtil.EngineHolder.getView());
            ActivityUtil.EngineHolder.setClosing(true);
            if (AppUtils.isActivityAlive(activity))
                activity.finish();
        }
    }

    // Samples random pixels on the top/bottom rows and then across the whole bitmap
    private static boolean isBlankSample(Bitmap bitmap, int width, int height, int iterations) {
        Random random = new Random();
        int counter = 0;
        // The first half of the samples read only row 0 or the last row; counter keeps its value,
        // so the loop below draws just the remaining samples, for example 5 and 5 when iterations
        // is 10.
        for (int i = 0; i < iterations / 2; i++) {
            int randomX = random.nextInt(width);
            int randomY = random.nextInt(2) == 0 ? 0 : height - 1;
            int pixelColor = bitmap.getPixel(randomX, randomY);
            if (pixelColor != Color.TRANSPARENT) {
                return false;
            }
            counter++;
        }
        while (counter < iterations) {
            int randomX = random.nextInt(width);
            int randomY = random.nextInt(height);
            int pixelColor = bitmap.getPixel(randomX, randomY);
            // Any non-transparent pixel ends the test at once; because the positions are random,
            // two calls on the same bitmap can sample different pixels.
            if (pixelColor != Color.TRANSPARENT) {
                return false;
            }
            counter++;
        }
        return true;
    }

    private void clearHintFlag() {
        this.hintShowing = false;
    }

    /**
     * Cheap pre-check: the four corners and the centre must all be fully transparent.
     */
    private static boolean isEdgeBlank(Bitmap bitmap, int width, int height) {
        return bitmap.getPixel(0, 0) == Color.TRANSPARENT &&
                bitmap.getPixel(width - 1, 0) == Color.TRANSPARENT &&
                bitmap.getPixel(0, height - 1) == Color.TRANSPARENT &&
                bitmap.getPixel(width - 1, height - 1) == Color.TRANSPARENT &&
                bitmap.getPixel(width / 2, height / 2) == Color.TRANSPARENT;
    }

    private void resetSelection() {
        hasResult = false;
        selectedText = "";
    }

    /**
     * Builds the window only when none exists; the service is started only when an activity is
     * passed and isTargetApi34 returns false, so the call from onStartCommand with null never
     * starts it again.
     */
    public static void showSmallWindow(Activity fromActivity) {
        if (smallView == null && !QuickSearchWindowManager.isWindowShowing()) {
            smallView = QuickSearchWindowManager.createSmallWindow(EuApplication.appContext, null);
            if (fromActivity != null && !(DeviceChecks.isTargetApi34())) {
                Intent service = new Intent(fromActivity, QuickSearchSmallViewService.class);
                JniApi.getAppContext().startService(service);
            }
        }
    }

    /**
     * Clears the EngineHolder view only when it is this bubble, so a view belonging to a
     * dictionary activity is left in place.
     */
    private void releaseBubble() {
        if (bubblePresenter != null) {
            bubblePresenter.dismiss();
        }
        if (ActivityUtil.EngineHolder.getView() == bubbleLayout)
            ActivityUtil.EngineHolder.setView(null);
    }

    /**
     * Called from an activity's result callback. On success it stores the consent statically and
     * broadcasts it to captureReceiver; on denial it shows a toast. In both cases
     * requestingCapture is reset, but only for this request code.
     */
    public static void onProjectionResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == screenCaptureRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                projectionIntent = data;
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(actionBroadcast));
            } else {
                ToastUtils.showToast(activity, activity.getString(R.string.screen_capture_denied), Toast.LENGTH_SHORT);
            }
            requestingCapture = false;
        }
    }

    /**
     * Passing -1, -1 makes searchAt use the stored touchX and touchY.
     */
    private void searchAtLastTouch() {
        boolean para = !hintShowing && EuApplication.preferences.getBoolean(AppConfig.KEY_PARAGRAPH_MODE, false);
        searchAt(-1, -1, para);
    }

    private Runnable hintRunnable;
    private boolean hintShowing = false;

    /**
     * Releases and destroys the bubble presenter and forgets the last word and context, so a later
     * showBubbleWithText builds a new bubble.
     */
    private void resetState() {
        releaseBubble();
        if (bubblePresenter != null)
            bubblePresenter.destroy();
        bubblePresenter = null;
        bubbleLayout = null;
        lastWord = "";
        lastContext = "";
    }

    private void searchAt(int x, int y, boolean paraMode) {
        // Nothing happens until a recognition has finished; a touch that arrives earlier is simply
        // ignored.
        if (hasResult && wordResult != null) {
            if (x == -1 || y == -1) {
                x = touchX;
                y = touchY;
            }
            // Paragraph mode takes the whole recognized text, minus the decoded pattern, as
            // context and picks the first text block whose box contains the point.
            if (paraMode) {
                contextText = wordResult.getText().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                for (TextRecognition.TextBlock line : wordResult.getTextBlocks()) {
                    Rect para = line.getBoundingBox();
                    // A block without a box ends the whole search, skipping the cleanup at the
                    // end, rather than moving on to the next block.
                    if (para == null)
                        return;
                    if (para.contains(x, y)) {
                        smallView.post(() -> {
                            selectedText = line.getText().trim();
                            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
                            lastHintRect = para;
                            // On release or in full screen the block is dispatched with
                            // imageTranslation true, so dispatchResult keeps its original
                            // whitespace.
                            if (touchFinished || fullScreenMode) {
                                dispatchResult(true);
                                if (fullScreenMode)
                                    QuickSearchWindowManager.coverSingleRect(getApplicationContext(), para, null, false);
                            } else {
                                // While dragging, the hint timer restarts only when the block
                                // differs from the one the window manager last hinted, so resting
                                // on one block lets the 1.6 s timer run out.
                                if (!para.equals(QuickSearchWindowManager.lastWordHintRect)) {
                                    scheduleHint();
                                }
                                lastHintRect = para;
                                QuickSearchWindowManager.coverSingleRect(getApplicationContext(), para, null, false);
                            }
                        });
                        return;
                    }
                }
            } else {
                // Word mode searches block, then line, then element, and stops at the first
                // element whose box contains the point.
                for (TextRecognition.TextBlock paragraph : wordResult.getTextBlocks()) {
                    for (TextRecognition.Line line : paragraph.getLines()) {
                        Rect lineRect = line.getBoundingBox();
                        if (lineRect == null)
                            return;
                        if (lineRect.contains(x, y)) {
                            // While a hint is showing, moving into another block (compared by
                            // reference, not equals) only clears the hint flag and leaves the
                            // highlight untouched.
                            if (hintShowing && lastHintRect != null && paragraph.getBoundingBox() != lastHintRect) {
                                clearHintFlag();
                                return;
                            }
                            for (TextRecognition.Element word : line.getElements()) {
                                Rect wordRect = word.getBoundingBox();
                                if (wordRect == null)
                                    return;
                                if (wordRect.contains(x, y)) {
                                    // The paragraph's text becomes the context after two decoded
                                    // replacements; the element's trimmed text is the selected
                                    // word.
                                    contextText = paragraph.getText().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
                                    selectedText = word.getText().trim();
                                    Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedText);
                                    selectedRect = wordRect;
                                    // While dragging, the word is covered and shown in the window
                                    // manager's bubble; the lookup itself waits for release or
                                    // full screen.
                                    smallView.post(() -> {
                                        if (touchFinished || fullScreenMode) {
                                            dispatchResult(paraMode);
                                            if (fullScreenMode)
                                                QuickSearchWindowManager.coverSingleRect(getApplicationContext(), wordRect, null, false);
                                        } else {
                                            QuickSearchWindowManager.coverSingleRect(getApplicationContext(), wordRect, null, false);
                                            QuickSearchWindowManager.showBubble(wordRect, selectedText);
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when no block or word contains the point. The hint timer is stopped but the
            // flag is kept, and the cover stays only when the shown hint is the window manager's
            // own hint rectangle.
            if (fullScreenMode) {
                closePeldeNiaWindow();
            }
            cancelHint(false);
            if (hintShowing && lastHintRect == QuickSearchWindowManager.lastWordHintRect) {
            } else {
                selectedText = "";
                QuickSearchWindowManager.removeCoverAndBubble();
            }
        }
    }

    /**
     * Returns true only when it built a new bubble, themed for dark or light mode;
     * showBubbleWithText then skips show and search for that new bubble.
     */
    private boolean ensureBubble() {
        boolean created = false;
        if (bubbleLayout == null || bubblePresenter == null) {
            created = true;
            ContextThemeWrapper context = new ContextThemeWrapper(this, (EuUtil.isDarkMode()) ? R.style.BubbleTheme_Dark : R.style.BubbleTheme_Light);
            bubbleLayout = (LinearLayout) View.inflate(context, R.layout.quick_search_bubble, null);
            bubblePresenter = new PlayerEngine(this);
            bubblePresenter.attach(bubbleLayout);
        }
        return created;
    }

    private Bitmap acquireBitmap() {
        Image image;
        // On API 31 and 32 the next image is tried first and the latest only as a fallback; other
        // versions take the latest image directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2) {
            image = imageReader.acquireNextImage();
            if (image == null)
                image = imageReader.acquireLatestImage();
        } else {
            image = imageReader.acquireLatestImage();
        }
        if (image == null)
            return null;
        Image.Plane[] planes = image.getPlanes();
        if (planes[0].getBuffer() == null)
            return null;
        int width = image.getWidth();
        int height = image.getHeight();
        int pixelSize = planes[0].getPixelStride();
        int stride = planes[0].getRowStride();
        // Row padding is added to the bitmap width so the buffer copy lines up, then cropped off.
        // For example, width 1080, pixel stride 4 and row stride 4352 give (4352-4320)/4 = 8, a
        // 1088-pixel-wide bitmap cropped back to 1080.
        Bitmap mutable = Bitmap.createBitmap((stride - pixelSize * width) / pixelSize + width, height, Bitmap.Config.ARGB_8888);
        mutable.copyPixelsFromBuffer(planes[0].getBuffer());
        Bitmap cropped = Bitmap.createBitmap(mutable, 0, 0, width, height);
        mutable.recycle();
        // The image is closed once copied, which matters because the reader holds only one image.
        image.close();
        return cropped;
    }

    /**
     * Clears the previous word and paragraph boxes and the cover before searching, so the guards
     * in the tap callbacks start fresh.
     */
    private void searchFromFullScreen(int x, int y, boolean paraMode) {
        selectedRect = null;
        lastHintRect = null;
        QuickSearchWindowManager.removeCoverAndBubble();
        searchAt(x, y, paraMode);
    }

    /**
     * Opens the dictionary activity from the service; FLAG_ACTIVITY_NEW_TASK is required when
     * starting an activity from a non-activity context.
     */
    private void startDictActivity() {
        Intent data = new Intent(getApplicationContext(), ActivityUtil.class);
        data.setAction(AppLauncher.altAction);
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(data);
    }

    @Override
    public void closePeldeNiaWindow() {
        finishDictActivity(false);
    }

    /**
     * Creates the reader only once and only while the window exists; it is sized to the current
     * window size with RGBA_8888 and at most one image, and the density stored here is later used
     * for the virtual display.
     */
    private void setupImageReader() {
        try {
            if (imageReader == null) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager manager = (WindowManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                manager.getDefaultDisplay().getRealMetrics(metrics);
                screenDensity = metrics.densityDpi;
                if (smallView != null) {
                    Point size = QuickSearchWindowManager.getScreenWindowSize();
                    imageReader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or recycled bitmap counts as blank. Otherwise the five fixed points must be
     * transparent, followed by 10 random samples; one visible pixel in either step makes the frame
     * non-blank.
     */
    public static boolean isBlankScreen(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled())
            return true;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (!isEdgeBlank(bitmap, width, height))
            return false;
        else if (!isBlankSample(bitmap, width, height, 10))
            return false;
        return true;
    }

    private void setSmallWindowVisible(boolean visible) {
        if (smallView == null)
            return;
        smallView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Orientation matches only when both ratios are above 1 or both below 1, so a square bitmap or
     * window never matches. For example, a 1080x2400 bitmap on a 2400x1080 window returns false.
     */
    private boolean isOrientationMatch(Bitmap bitmap) {
        Point screenSize = QuickSearchWindowManager.getScreenWindowSize();
        int bitmapWidth = bitmap.getWidth(), bitmapHeight = bitmap.getHeight();
        int screenWidth = screenSize.x, screenHeight = screenSize.y;

        float bitmapRatio = (float) bitmapWidth / bitmapHeight;
        float screenRatio = (float) screenWidth / screenHeight;

//        宽屏
        boolean bothLandscape = (bitmapRatio > 1 && screenRatio > 1);
//        竖屏
        boolean bothPortrait = (bitmapRatio < 1 && screenRatio < 1);
        return bothLandscape || bothPortrait;
    }

    /**
     * Logs how many displays the decoded category returns, then each display's name and id.
     */
    private void logDisplays() {
        DisplayManager manager = (DisplayManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display[] displays = manager.getDisplays(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + displays.length);
        for (Display display : displays) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + display.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + display.getDisplayId());
        }
    }

    /**
     * Without an activity, a ProjectionPermissionActivity is launched to ask for consent. With
     * one, the prompt is started for a result; when isTargetApi34 is true the prompt uses the
     * default-display config.
     */
    public static void requestProjection(Activity activity) {
        if (requestingCapture)
            return;
        requestingCapture = true;
        if (activity == null) {
            ProjectionPermissionActivity.launch(JniApi.getAppContext());
            return;
        }

        MediaProjectionManager projectionManager = (MediaProjectionManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (DeviceChecks.isTargetApi34()) {
            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay()), screenCaptureRequestCode);
        } else {
            activity.startActivityForResult(projectionManager.createScreenCaptureIntent(), screenCaptureRequestCode);
        }
    }

    public static void clearSmallWindow() {
        smallView = null;
    }

    public static void setSmallWindow(QuickSearchSmallView smallView) {
        QuickSearchSmallViewService.smallView = smallView;
    }

    /**
     * A true imageTranslation skips normalizing the decoded separators to spaces. Outside full
     * screen, the selection is dropped afterwards, so the next touch needs a new recognition; in
     * full screen hasResult stays true, so more taps reuse the same result.
     */
    private void dispatchResult(boolean imageTranslation) {
        if (!TextUtils.isEmpty(selectedText)) {
            if (!imageTranslation) {
                selectedText = selectedText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ")
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ")
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ")
                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ")
                        .trim();
            }
            // When isDisplayMatch is true and full screen is off, the word goes to the bubble;
            // otherwise it plays in an open dictionary activity or launches one.
            if (DeviceChecks.isDisplayMatch() && !fullScreenMode) {
                showBubbleWithText(selectedText, contextText);
            } else {
                if (ActivityUtil.EngineHolder.isShowing()) {
                    ActivityUtil.playUrl(selectedText);
                } else {
                    // Context longer than 2010 characters is cut to 2000; for example 2005
                    // characters pass unchanged, while 2500 become 2000.
                    if (contextText.length() > 2010)
                        contextText = contextText.substring(0, 2000);
                    ActivityUtil.launchWithOptions(selectedText, contextText, this, false, true, true, fullScreenMode);
                }
            }
            if (!fullScreenMode)
                QuickSearchWindowManager.savePosition();
        } else if (!fullScreenMode) {
            QuickSearchWindowManager.savePosition();
        }
        if (!fullScreenMode) {
            cancelHint(true);
            QuickSearchWindowManager.removeCoverAndBubble();
            resetSelection();
        }
    }

    /**
     * lastWord and lastContext are stored first, and getWord and getContextText return them; the
     * context is cut to 2000 characters.
     */
    private void showBubbleWithText(String word, String context) {
        lastWord = TextUtils.isEmpty(word) ? "" : word;
        lastContext = TextUtils.isEmpty(context) ? "" : context;
        if (lastContext.length() > 2000) {
            lastContext = lastContext.substring(0, 2000);
        }
        View existingInfoView = ActivityUtil.EngineHolder.getView();
        // A dictionary activity showing a view other than this bubble is force-finished before the
        // bubble is used.
        if (ActivityUtil.EngineHolder.isShowing() &&
                (existingInfoView != null && existingInfoView != bubbleLayout))
            finishDictActivity(true);
        boolean isCreateView = ensureBubble();
        if (bubblePresenter != null) {
            // An existing bubble is shown if hidden, refreshed and searched for lastWord; a newly
            // built bubble is only refreshed.
            if (!isCreateView) {
                if (bubblePresenter.isShowing())
                    ;
                else
                    bubblePresenter.show();
            }
            bubblePresenter.refresh();
            if (!isCreateView)
                bubblePresenter.search(lastWord);
        }
    }
    private void processLatestFrame() {
        processFrame(null);
    }
    private void processFrame(Bitmap bitmap) {
        // Without a reader, isCapture is set so that onTouchMoveFinish starts a new capture
        // instead of dispatching.
        if (imageReader == null) {
            if (smallView != null)
                smallView.isCapture = true;
            return;
        }
        // Each frame ends with a non-forced releaseCapture in finally, except on the paths that
        // restart capture, which clear this flag.
        boolean releaseOnFinally = false;
        try {
            releaseOnFinally = true;
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bitmap == null)
                bitmap = acquireBitmap();
            // A full-screen frame whose orientation disagrees with the window, for example a stale
            // frame after rotation, is discarded: a reader of the current size replaces the old
            // one and capture restarts.
            if (bitmap != null && fullScreenMode && !isOrientationMatch(bitmap)) {
                Point size = QuickSearchWindowManager.getScreenWindowSize();
                smallView.setAlpha(1f);
                imageReader = ImageReader.newInstance(size.x, size.y, PixelFormat.RGBA_8888, 1);
                startCapture();
                releaseOnFinally = false;
                return;
            }
            // In full screen with a frame, the window stays at the faint alpha set by
            // startCapture; it is restored on every other path.
            if (!fullScreenMode || bitmap == null)
                smallView.setAlpha(1f);
            // No frame at all: without an earlier result, the display is torn down and rebuilt,
            // and showWelcome takes the full-screen flag; with one, the older result is reused.
            if (bitmap == null) {
                if (wordResult == null) {
                    releaseOnFinally = false;
                    releaseVirtualDisplay(true);
                    createVirtualDisplay(showWelcome = fullScreenMode);
                    return;
                }
                hasResult = true;
                return;
            }
            Bitmap capture = bitmap;
            smallView.setFullScreenMode(fullScreenMode);
            // Cleared so that searchAt finds nothing while the new recognition runs.
            wordResult = null;
            boolean newEngine = EuApplication.preferences.getBoolean(AppConfig.KEY_NEW_OCR_ENGINE, true);
            // The recognizer is rebuilt when the preference flips: true selects the CHINESE
            // options, false the LATIN ones.
            if (ocrEngine == null || useNewEngine != newEngine) {
                if (ocrEngine != null) {
                    ocrEngine.close();
                }
                useNewEngine = newEngine;
                ocrEngine = useNewEngine ? TextRecognition.getClient(TextRecognizerOptions.CHINESE) : TextRecognition.getClient(TextRecognizerOptions.LATIN);
            }
            // Recognition runs asynchronously; on success, full screen builds its view once and
            // enters it with this bitmap and the text blocks, and on failure hasResult goes back
            // to false.
            ocrEngine.process(capture, 0).addOnSuccessListener(result -> {
                Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                wordResult = result;
                hasResult = true;
                if (fullScreenMode) {
                    if (fullScreenView == null)
                        fullScreenView = new QuickSearchFullScreenView(this);
                    fullScreenView.setFullScreenViewListener(this);
                    fullScreenView.enterFullScreen(capture, wordResult.getTextBlocks());
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasResult = false;
                }
            });
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            setSmallWindowVisible(true);
        } finally {
            if (releaseOnFinally)
                releaseCapture(false);
        }
    }
    /**
     * Resets the one-shot flag and cancels any older timeout, then obtains the projection and
     * display. The listener is attached only when a reader exists.
     */
    private void startCapture() {
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.removeCallbacks(captureTimeout);
        captureActive = true;
        // In full screen or during a drag, the window is set nearly transparent while the frame is
        // taken.
        if (fullScreenMode || (smallView != null && !touchFinished))
            smallView.setAlpha(0.01f);
        lastCaptureTime = System.currentTimeMillis();
        ensureProjectionAndCapture();
        if (imageReader != null) {
            handler.postDelayed(captureTimeout, captureRetryDelay);
            // With a null handler, callbacks arrive on the calling thread's looper. A blank frame
            // pushes the timeout back; for example, a blank frame at 200 ms moves processing to
            // 1200 ms unless a non-blank frame arrives first.
            imageReader.setOnImageAvailableListener(img -> {
                if (!captureActive || imageReader == null)
                    return;
                handler.removeCallbacks(captureTimeout);
                Bitmap bmp = acquireBitmap();
                if (!isBlankScreen(bmp)) {
                    captureActive = false;
                    imageReader.setOnImageAvailableListener(null, null);
                    processFrame(bmp);
                } else {
                    handler.postDelayed(captureTimeout, captureRetryDelay);
                }
            }, null);
        }
    }

    public static void launchCaptureService(Context context) {
        hideSmallView(context, false);
    }

    /**
     * Acts only in full screen. It sends the service the exit extra set to true, plus the force
     * extra when requested.
     */
    public static void hideSmallView(Context context, boolean force) {
        if (!fullScreenMode)
            return;
        Intent service = new Intent(context, QuickSearchSmallViewService.class);
        service.putExtra(extraExitFullScreen, true);
        if (force)
            service.putExtra(extraForceClose, true);
        context.startService(service);
    }

    /**
     * A forced call always releases. Otherwise the display is released only on API 33 or lower
     * when neither device check holds; for example, a non-forced call on API 34 keeps it.
     */
    private void releaseVirtualDisplay(boolean release) {
        if (virtualDisplay != null) {
            boolean isAndroid12Diff = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && DeviceChecks.isManufacturerLiteralMatch();

            boolean isAndroid13ManuDiff = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && DeviceChecks.isManufacturerEqualsBrand();

            if (release || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU && !(isAndroid12Diff || isAndroid13ManuDiff))) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
        }
    }

    /**
     * On API above 33 the projection is kept on non-forced calls; on API 33 or lower it is kept
     * only for the devices matched here. For example, on API 30 the device checks cannot apply, so
     * the projection stops unless the denied preference is set.
     */
    private void releaseMediaProjection(boolean release) {
        if (mediaProjection != null) {
            boolean keepProjection = true;
            boolean quirkDevice = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (DeviceChecks.hasKeyA() || DeviceChecks.isManufacturerLiteralMatch());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && DeviceChecks.isManufacturerEqualsBrand())
                quirkDevice = true;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
                keepProjection = quirkDevice;
            if ((!keepProjection && !EuApplication.preferences.getBoolean(prefProjectionDenied, false)) || release) {
                mediaProjection.stop();
                mediaProjection = null;
            }
        }
    }

    /**
     * Records the window size, then either creates the mirroring display into the reader's surface
     * or resizes the existing one and moves it to the current reader's surface.
     */
    private void createVirtualDisplay(boolean ensure) {
        try {
            setupImageReader();
            Point size = QuickSearchWindowManager.getScreenWindowSize();
            deviceWidth = size.x;
            deviceHeight = size.y;
            if (virtualDisplay == null) {
                // The callback is registered before createVirtualDisplay, as newer Android
                // versions require; on API 35 and above, a stopped projection also stops this
                // service.
                mediaProjection.registerCallback(new MediaProjection.Callback() {
                    @Override
                    public void onCapturedContentResize(int width, int height) {
                        super.onCapturedContentResize(width, height);
                    }

                    @Override
                    public void onCapturedContentVisibilityChanged(boolean isVisible) {
                        super.onCapturedContentVisibilityChanged(isVisible);
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                        if (Build.VERSION.SDK_INT >= 35) {
                            stopSelf();
                        }
                    }
                }, null);
                virtualDisplay = mediaProjection.createVirtualDisplay(StringDecoder.decode(new byte[]{}, new byte[]{}), size.x, size.y, screenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), displayCallback, null);
            } else {
                virtualDisplay.resize(size.x, size.y, screenDensity);
                virtualDisplay.setSurface(imageReader.getSurface());
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (SecurityException e) {
            EuApplication.preferences.edit().putBoolean(prefProjectionDenied, true).apply();
            mediaProjection = null;
            projectionIntent = null;
            releaseSurfaces();
            releaseVirtualDisplay(true);
            if (ensure)
                requestProjection(null);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void recreateVirtualDisplay() {
        createVirtualDisplay(false);
    }

    /**
     * Cancels a pending check and sets up the reader. It then compares the night-mode bits and the
     * orientation with the previous configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handler.removeCallbacks(displayChangeCheck);
        if (smallView != null) {
            setupImageReader();
        }
        boolean uiModeChanged = (lastConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) != (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        boolean rotationChanged = false;
        Point point = QuickSearchWindowManager.getScreenWindowSize();
        boolean orientationChanged = lastConfig.orientation != newConfig.orientation;
        if (orientationChanged) {
            int w = point.x;
            // A rotation counts only when the orientation changed and the width differs from a
            // recorded non-zero width. For example, a change from 1080 to 2400 counts; a size
            // still reported as 1080 is checked again later.
            if (deviceWidth != w && deviceWidth != 0) {
                rotationChanged = true;
                deviceWidth = point.x;
                deviceHeight = point.y;
            }
        }
        ActivityUtil.EngineHolder.refresh();
        super.onConfigurationChanged(newConfig);
        // A rotation or night-mode change invalidates the OCR result and leaves full screen,
        // because the stored boxes no longer fit the screen.
        if (uiModeChanged || rotationChanged) {
            hasResult = false;
            wordResult = null;
            if (fullScreenView != null)
                fullScreenView.exitFullScreen();
        }
        lastConfig = new Configuration(newConfig);
        // When the orientation changed but the size had not yet, displayChangeCheck compares the
        // sizes again after 300 ms.
        if (!rotationChanged && !uiModeChanged && orientationChanged)
            handler.postDelayed(displayChangeCheck, 300);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // lastConfig must be set here because onConfigurationChanged reads it without a null
        // check.
        lastConfig = new Configuration(getResources().getConfiguration());
        created = true;
        JniApi.init(getApplicationContext());
        useNewEngine = EuApplication.preferences.getBoolean(AppConfig.KEY_NEW_OCR_ENGINE, true);
        ocrEngine = useNewEngine ? TextRecognition.getClient(TextRecognizerOptions.CHINESE) : TextRecognition.getClient(TextRecognizerOptions.LATIN);
        LocalBroadcastManager.getInstance(this).registerReceiver(captureReceiver, new IntentFilter(actionBroadcast));
        executor = Executors.newSingleThreadExecutor();
        try {
            // From API 29 on, the foreground service is declared with the media-projection type;
            // if entering the foreground fails, the service stops itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(21, NotificationHelper.buildNotification(this, 21), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else
                startForeground(21, NotificationHelper.buildNotification(this, 21));
        } catch (final Exception e) {
            stopSelf();
        }
    }

    /**
     * Forces release of the display and projection, closes the recognizer, and clears the static
     * consent so the next capture asks again. The window is removed only when the keep preference,
     * which defaults to true, is false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            resetState();
            if (!EuApplication.preferences.getBoolean(AppConfig.KEY_KEEP_SMALL_WINDOW, true)) {
                handler.post(() -> {
                    QuickSearchWindowManager.removeSmallWindow(getApplicationContext());
                });
            } else if (smallView != null) {
                smallView.setTouchListener(null);
            }
            releaseCapture(true);
            if (ocrEngine != null) {
                ocrEngine.close();
                ocrEngine = null;
            }
            projectionIntent = null;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(captureReceiver);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        if (fullScreenView != null) {
            fullScreenView.exitFullScreen();
            fullScreenView = null;
        }
    }

    // stop forces releasing the virtual display and stopping the projection
    public void releaseCapture(boolean stop) {
        // The display is released or detached first, then the reader is closed, and the projection
        // is stopped last.
        releaseVirtualDisplay(stop);
        releaseSurfaces();
        releaseMediaProjection(stop);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Unless closeAll is true, the dictionary window is also closed; full-screen state and both
     * remembered boxes are reset.
     */
    @Override
    public void onFullScreenViewDismiss(boolean closeAll) {
        if (!closeAll)
            closePeldeNiaWindow();
        QuickSearchWindowManager.removeCoverAndBubble();
        fullScreenMode = false;
        selectedRect = null;
        lastHintRect = null;
        if (smallView != null) {
            smallView.setFullScreenMode(false);
        }
    }

    @Override
    public void onFullscreenClick(float x, float y) {
        // A single tap inside the current word is ignored; anywhere else it starts a word-mode
        // search.
        if (selectedRect != null && selectedRect.contains((int) x, (int) y)) {
            return;
        }
        searchFromFullScreen((int) x, (int) y, false);
    }

    @Override
    public void onFullscreenLongPress(float x, float y) {
    }

    @Override
    public void onExitFullScreen() {
        if (fullScreenView != null)
            fullScreenView.exitFullScreen();
    }

    @Override
    public void onFullscreenDoubleClick(float x, float y) {
        // A double tap inside the last paragraph is ignored; anywhere else it starts a
        // paragraph-mode search.
        if (lastHintRect != null && lastHintRect.contains((int) x, (int) y)) {
            return;
        }
        searchFromFullScreen((int) x, (int) y, true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (smallView == null) {
            showSmallWindow(null);
        }
        // When the window is not showing, it is recreated on the handler and both listeners are
        // attached; otherwise only the touch listener is attached again.
        if (!QuickSearchWindowManager.isWindowShowing()) {
            handler.post(() -> {
                smallView = QuickSearchWindowManager.createSmallWindow(getApplicationContext(), this);
                smallView.setTouchListener(this);
                smallView.setSwipeListener(this);
            });
        } else {
            smallView.setTouchListener(this);
        }
        if (showWelcome) {
            showWelcome = false;
            EuUtil.showToast(this, (R.string.screen_capture_tip));
        }
        // The trigger extra wins over the exit extra when both are present.
        if (intent != null && intent.hasExtra(extraTriggerCapture)) {
            resumeCapture();
        } else if (intent != null && intent.hasExtra(extraExitFullScreen)) {
            boolean exit = intent.getBooleanExtra(extraExitFullScreen, false);
            if (fullScreenView != null)
                fullScreenView.exitFullScreen(exit);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * With consent, it enters full screen, force-closes the dictionary activity and captures after
     * 50 ms. Without consent, it asks for it and marks the tip for the next onStartCommand.
     */
    public void resumeCapture() {
        if (projectionIntent != null) {
            fullScreenMode = true;
            finishDictActivity(true);
            smallView.setAlpha(0.01f);
            handler.postDelayed(this::startCapture, fullScreenDelay);
        } else {
            showWelcome = true;
            requestProjection(null);
        }
    }

    /**
     * Passing true means a SecurityException while building the display asks for consent again.
     */
    public void ensureProjectionAndCapture() {
        if (mediaProjection == null)
            ensureProjection();
        createVirtualDisplay(true);
    }

    /**
     * The timeout is removed before the reader is closed so it cannot fire on a closed reader; the
     * field is nulled so that setupImageReader builds a new reader next time.
     */
    public void releaseSurfaces() {
        if (imageReader != null) {
            handler.removeCallbacks(captureTimeout);
            imageReader.close();
        }
        if (virtualDisplay != null)
            virtualDisplay.setSurface(null);
        imageReader = null;
    }

    /**
     * Without consent, it starts the activity built from the decoded action and category. With
     * consent, it obtains the projection using result code -1, the value of Activity.RESULT_OK; a
     * NullPointerException there sets the denied preference.
     */
    public void ensureProjection() {
        if (projectionIntent == null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivity(intent);
        } else if (mediaProjection == null) {
            try {
                mediaProjection = ((MediaProjectionManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getMediaProjection(-1, projectionIntent);
            } catch (Exception e) {
                if (e instanceof NullPointerException) {
                    EuApplication.preferences.edit().putBoolean(prefProjectionDenied, true).apply();
                } else
                    e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimEnd() {
        // Non-forced release, so the display and projection may survive, depending on the device
        // checks.
        releaseCapture(false);
    }

    /**
     * Clears the hint flag and restarts the 1600 ms timer from zero.
     */
    public void scheduleHint() {
        cancelHint(true);
        handler.postDelayed(hintRunnable, bubbleDelay);
    }

    /**
     * The flag is kept when clearFlag is false, so searchAt can still tell that a hint is on
     * screen.
     */
    public void cancelHint(boolean clearFlag) {
        if (clearFlag)
            clearHintFlag();
        handler.removeCallbacks(hintRunnable);
    }

    /**
     * The first move event starts a capture, or opens the dictionary when there is no consent, and
     * marks the result stale; later moves search at the new position.
     */
    @Override
    public void onTouchMove(int x, int y, boolean first) {
        touchFinished = false;
        touchX = x;
        touchY = y;
        if (first) {
            if (projectionIntent != null) {
                startCapture();
            } else
                startDictActivity();
            hasResult = false;
            return;
        }
        searchAtLastTouch();
    }

    @Override
    public void onTouchMoveFinish(int x, int y) {
        if (smallView != null)
            smallView.removeTouchDelayTask();
        touchFinished = true;
        touchX = x;
        touchY = y;
        // A ready result is dispatched using the paragraph preference. A pending capture is
        // retried instead; without consent the dictionary opens and the cleanup below is skipped.
        if (hasResult) {
            boolean para = EuApplication.preferences.getBoolean(AppConfig.KEY_PARAGRAPH_MODE, false);
            dispatchResult(para);
        } else if (smallView.isCapture) {
            if (projectionIntent == null) {
                startDictActivity();
                return;
            } else {
                startCapture();
            }
        }
        cancelHint(true);
        // The cover and bubble are removed one second after release.
        smallView.postDelayed(QuickSearchWindowManager::removeCoverAndBubble, 1000);
    }

    // A tap on the small window: word picking over a still of the whole screen.
    @Override
    public void onShowMenu(int x, int y, View v) {
        resumeCapture();
    }

    @Override
    public void onExplainModeChanged(boolean explainMode) {
    }

    /**
     * Only acts while a full-screen view exists: the cover and the view's selection are cleared
     * before switching its explain mode.
     */
    @Override
    public void switchFullScreenExplain(boolean mode) {
        if (fullScreenView != null) {
            QuickSearchWindowManager.removeCoverAndBubble();
            fullScreenView.clearSelection();
            fullScreenView.switchExplainMode(mode);
        }
    }

    /**
     * Returns the context stored by showBubbleWithText, never null.
     */
    @Override
    public String getContextText() {
        return lastContext == null ? "" : lastContext;
    }

    @Override
    public boolean isFloatingMode() {
        return true;
    }

    /**
     * A null word is stored as the empty string, so getWord never returns null.
     */
    @Override
    public void setWord(String word) {
        lastWord = word == null ? "" : word;
    }

    @Override
    public String getWord() {
        return lastWord == null ? "" : lastWord;
    }

    @Override
    public boolean isQuickSearch() {
        return true;
    }

    /**
     * Dismisses the bubble but keeps the presenter, so the next showBubbleWithText can show it
     * again.
     */
    @Override
    public void onClose() {
        releaseBubble();
    }

    /**
     * Stops the pending hint but keeps the flag.
     */
    @Override
    public void onQuickSwipe() {
        cancelHint(false);
    }
}
