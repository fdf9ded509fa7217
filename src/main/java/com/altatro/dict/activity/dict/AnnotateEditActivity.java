/*
 * Editor screen for a note attached to a dictionary entry. start() opens it by putting the DBIndex
 * and a full-screen flag into the Intent under decoded extra keys; the lifecycle overrides, the
 * text-watcher callbacks and the inner listeners then do the editing work. Listener and callback
 * classes in this package reach the activity's private fields and methods through the public
 * static helpers and the access$ bridges. Several of these check AppUtils.isActivityAlive first,
 * so a callback that arrives after the screen has finished does nothing. ActivityHandler holds the
 * activity only weakly, and AttachmentSaveTask carries an attachment list together with that
 * handler.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NativeUtil;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.utils.EuUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import annotation.Nullable;
import app.callback.StringDecoder;
import app.env.EuApplication;
import com.altatro.io.http.ResultCallback;
import app.dict.listeners.AnnotateEditResultCallback;
import app.speech3.AppUtils;
import app.speech3.ToastUtils;
import app.voice.VoiceRecorder;

/**
 * Activity для редактирования аннотации.
 */
public class AnnotateEditActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

  // Ограничения
  private static final int MAX_ATTACHMENTS = 20;
  /**
   * Fixed limits for attachments and grid width; sizes below are float values in the units the
   * layout code applies.
   */
  private static final int GRID_COLUMNS = 4;

  // Режимы работы активности
  public static final int TYPE_TEXT = 1;
  public static final int TYPE_NONE = 0;
  public static final int TYPE_IMAGE = 4;

  // Константы для UI
  private static final float TOOLBAR_HEIGHT = 38.0F;
  private static final float TEXT_PADDING = 16.0F;
  private static final float MAX_IMAGE_SIZE = 96.0F;
  private static final float ITEM_HEIGHT = 38.0F;

  // Статические поля
  private static int sActivePage;

  // Константы сообщений handler
  private static final int MSG_UPDATE_VIEW = 17;
  private static final int MSG_SAVE_DONE = 18;
  private static final int MSG_LOAD_DONE = 19;

  private static final float TEXT_SIZE = 15.0F;

  /**
   * Assigned in the static block at class load rather than as literals. start() uses the first two
   * as Intent extra names, so any reader of the Intent must look them up under these same fields.
   */
  public static final String KEY_PRIMARY;
  public static final String KEY_SECONDARY;
  public static final String KEY_TERTIARY;

  // Коллекции данных
  protected ArrayList<CornerAttachment> attachments;
  private CheckBox autoSaveCheckBox;
  private TextView hintView;
  private int mode;
  private AnnotateModel model;
  private String text;
  private RecyclerView recyclerView;

  // Медиа
  private MediaPlayer mediaPlayer;

  // UI компоненты
  protected View contentView;
  private View emptyView;
  private LinearLayout attachmentContainer;
  private GridLayout gridLayout;
  private int pageIndex;

  // Слушатели
  private ItemClickListener itemClickListener;
  private AttachmentLongClickListener longClickListener;
  private DialogLongClickListener dialogLongClickListener;
  private AnnotateEditActivity.ActionClickListener actionClickListener;

  protected VoiceRecorder presenter;
  private ArrayList<CornerAttachment> selectedAttachments;
  protected String currentUrl;
  private ActivityHandler handler;
  private AppCompatTextView countView;
  protected long documentId;
  private AppCompatTextView titleView;
  private PopupWindow popupWindow;
  private String keyword;
  private AppCompatEditText editText;

  // Состояние
  private boolean saving = false;
  private boolean pendingSave = false;
  private boolean resultPending = false;
  private boolean loading = false;
  private boolean busy = false;
  private int pendingAction = 0;
  private final List<String> keywords = new ArrayList<>();
  private final Set<String> keywordSet = new HashSet<>();
  /**
   * Built during field initialisation with this activity, before onCreate runs; other classes get
   * it through access$3500.
   */
  private ResultCallback<List<Uri>> uploadCallback = new AnnotateEditResultCallback(this);

  static {
    // Runs once when the class is loaded, before any KEY_ field is read, so start() always sees
    // the keys already assigned.
    NativeUtil.classes2Ini0(1107);
    KEY_PRIMARY = StringDecoder.decode(new byte[]{},
        new byte[]{});
    KEY_SECONDARY = StringDecoder.decode(new byte[]{},
        new byte[]{});
    KEY_TERTIARY = StringDecoder.decode(new byte[]{},
        new byte[]{});
  }

  /** Opens the note editor on the word; fullScreen asks for the whole screen rather than a panel. */
  public static void start(Context context, DBIndex idx, boolean fullScreen) {
    // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context, as Android
    // requires that flag when starting from other contexts.
    context.startActivity(new Intent(context, AnnotateEditActivity.class)
        .putExtra(KEY_PRIMARY, idx).putExtra(KEY_SECONDARY, fullScreen));
  }

  /**
   * Bridge setter: assigns the player and returns that same object, so a caller can store and use
   * it in one expression.
   */
  static MediaPlayer access$2000(AnnotateEditActivity activity, MediaPlayer mediaPlayer) {
    activity.mediaPlayer = mediaPlayer;
    return mediaPlayer;
  }

  // Выполняет отложенное действие, если оно ещё актуально и идёт редактирование
  public static void runPendingActionIfEditing(AnnotateEditActivity activity, int action) {
    // The action number must still equal pendingAction. If a newer request changed that field
    // after this one was scheduled, the stale call is dropped, and the edit-state check must also
    // pass.
    if (AppUtils.isActivityAlive(activity) && action == activity.pendingAction && activity.o00O0oo0()) {
      activity.o00OO0o();
    }
  }

  /**
   * Only ever resets busy to false here; access$2400 is the matching reader.
   */
  public static void clearBusy(AnnotateEditActivity activity) {
    activity.busy = false;
  }

  /**
   * Same single step as onUpdatePosted: recomputes the peek height.
   */
  public static void onUpdateRequested(AnnotateEditActivity activity) {
    activity.updatePeekHeight();
  }

  // Сравнивает спаны по позиции начала
  public static int compareSpanStart(Editable editable, StyleSpan first, StyleSpan second) {
    // Comparator shape for sorting spans by where they begin. Example: starts 2 and 5 give a
    // negative result, so the first sorts earlier. Editable returns -1 for a span not attached to
    // it, so such spans sort ahead of all attached ones, and Integer.compare avoids the overflow
    // that subtraction could hit.
    return Integer.compare(editable.getSpanStart(first), editable.getSpanStart(second));
  }

  public static void onStringResult(AnnotateEditActivity activity, String value) {
    activity.o00O0OOO(value);
  }

  public static void onSaveResult(AnnotateEditActivity activity, boolean success, String message) {
    // A failed save does nothing and the message is ignored either way; only success moves on to
    // applyPeekState.
    if (success) {
      activity.applyPeekState();
    }
  }

  // Прокручивает содержимое к нижнему краю поля ввода
  public static void scrollToEditorBottom(AnnotateEditActivity activity) {
    // Returns quietly if the activity is gone or either view is missing. Horizontal scroll is
    // reset to 0, and the vertical target is the editor's bottom edge in its parent's coordinates.
    if (AppUtils.isActivityAlive(activity)) {
      View view = activity.findViewById(R.id.scroll_view);
      if (view != null) {
        View editor = activity.editText;
        if (editor != null) {
          view.scrollTo(0, editor.getBottom());
        }
      }
    }
  }

  public static void onUrisPicked(AnnotateEditActivity activity, boolean success, List list) {
    // The success flag is not consulted; the list goes on as given, failure or not.
    activity.o00O0OO0(list);
  }

  public static void onTextResult(AnnotateEditActivity activity, String value) {
    // Order matters: the value is handed over first, then the no-argument method that access$3400
    // also exposes runs.
    activity.o00O0o0o(value);
    activity.o00O0o00();
  }

  public static void refreshIfAlive(AnnotateEditActivity activity) {
    if (!AppUtils.isActivityAlive(activity)) {
      return;
    }
    activity.o00OO0o0();
  }

  public static void onUpdatePosted(AnnotateEditActivity activity) {
    activity.updatePeekHeight();
  }

  // Выполняет отложенное действие, если оно ещё актуально
  public static void runPendingAction(AnnotateEditActivity activity, int action) {
    // Same staleness guard as runPendingActionIfEditing but without the edit-state check, so it
    // runs whenever the action is still the current one.
    if (!AppUtils.isActivityAlive(activity) || action != activity.pendingAction) {
      return;
    }
    activity.o00OO0o();
  }

  public static void runDeferredUpdate(AnnotateEditActivity activity) {
    activity.o00OOO0O();
  }

  // Включение флажка доступно не всем пользователям; состояние сохраняется в настройках
  public static void onAutoSaveCheckedChanged(AnnotateEditActivity activity, CompoundButton button, boolean checked) {
    // Turning the box on is refused when the feature flag is off: the box is unchecked again and a
    // toast explains why. Turning it off is always allowed.
    if (!NativeSettings.isFeatureEnabled() && checked) {
      activity.autoSaveCheckBox.setChecked(false);
      ToastUtils.showToast(activity, activity.getString(R.string.feature_unavailable), 0);
    }
    // Written on every call, using the checked value passed in; apply() stores it asynchronously,
    // so a read right after may still see the old value from disk but not from the in-memory
    // preferences.
    EuApplication.preferences.edit()
        .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), checked).apply();
  }

  /**
   * From here down, static bridges give other classes in the package access to private members;
   * the setters return the value they assigned.
   */
  static boolean access$2400(AnnotateEditActivity activity) {
    return activity.busy;
  }

  static boolean access$2500(AnnotateEditActivity activity, boolean resultPending) {
    activity.resultPending = resultPending;
    return resultPending;
  }

  static String access$2600(AnnotateEditActivity activity) {
    return activity.o00O0OOo();
  }

  static MediaPlayer access$2700(AnnotateEditActivity activity) {
    return activity.mediaPlayer;
  }

  static boolean access$2800(AnnotateEditActivity activity) {
    return activity.o00O0oo0();
  }

  static ArrayList access$2900(AnnotateEditActivity activity) {
    return activity.selectedAttachments;
  }

  static LinearLayout access$3000(AnnotateEditActivity activity) {
    return activity.attachmentContainer;
  }

  static GridLayout access$3100(AnnotateEditActivity activity) {
    return activity.gridLayout;
  }

  static View access$3200(AnnotateEditActivity activity) {
    return activity.emptyView;
  }

  static int access$3300() {
    return sActivePage;
  }

  static void access$3400(AnnotateEditActivity activity) {
    activity.o00O0o00();
  }

  static ResultCallback access$3500(AnnotateEditActivity activity) {
    return activity.uploadCallback;
  }

  static List access$3600(AnnotateEditActivity activity) {
    return activity.keywords;
  }

  static ActivityHandler access$3700(AnnotateEditActivity activity) {
    return activity.handler;
  }

  static AnnotateModel access$3800(AnnotateEditActivity activity) {
    return activity.model;
  }

  static void access$3900(AnnotateEditActivity activity) {
    activity.o00OO0O0();
  }

  private native void initView();

  public static native void o00O(DBIndex p0, String p1);

  private native void o00O0();

  public static native void o00O00oO(DBIndex p0, String p1, String p2, String p3);

  private native boolean o00O0O0(Bundle p0);

  private native boolean o00O0O0O();

  private native void o00O0O0o();

  public static native void o00O0OO(DBIndex p0, String p1, String p2, String p3);

  private native void o00O0OO0(List<Uri> p0);

  private native void o00O0OOO(String p0);

  private native String o00O0OOo();

  public static native String o00O0Oo(String p0, String p1, String p2);

  /**
   * May return null, so callers must check before indexing the array.
   */
  @Nullable
  private native int[] o00O0OoO();

  private native void o00O0Ooo();

  private native boolean o00O0o();

  private native void o00O0o0();

  private native void o00O0o00();

  private native void o00O0o0O();

  private native void o00O0o0o(String p0);

  private native boolean o00O0oO();

  private native boolean o00O0oOO(View p0, int p1, int p2);

  private native boolean o00O0oOo();

  private native void o00O0oo();

  private native boolean o00O0oo0();

  private native void o00O0ooo();

  private native int o00OO();

  private static native void o00OO0(Editable p0, Class<? extends CharacterStyle> p1);

  public static native String o00OO00O(Spanned p0);

  private native int o00OO00o();

  private native void o00OO0O0();

  private native void o00OO0o();

  private native void o00OO0o0();

  public static native void o00OO0oO(Context p0, DBIndex p1, boolean p2);

  private native void o00OOO0(boolean p0);

  private native int o00OOO00();

  private native void o00OOO0O();

  private native void o00oOOo();

  private native void o0o0Oo();

  private native void oo00o(CornerAttachment p0);

  private native int oo0O();

  private native void oo0o0O0(String p0);

  public static native String oo0oOO0(String p0, String p1, String p2, boolean p3);

  @Override
  public native void afterTextChanged(Editable p0);

  @Override
  public native void beforeTextChanged(CharSequence p0, int p1, int p2, int p3);

  /**
   * Sees every touch before any child view does, so it can react to taps anywhere on the screen.
   */
  @Override
  public native boolean dispatchTouchEvent(MotionEvent p0);

  protected native void o00O0O00(CornerAttachment p0);

  protected native int getHeaderHeight();

  protected native void setupViews();

  protected native void updatePeekHeight();

  protected native void refreshLayout();

  protected native void applyPeekState();

  @Override
  protected native void onActivityResult(int p0, int p1, Intent p2);

  @Override
  public native void onBackPressed();

  @Override
  public native void onClick(View p0);

  @Override
  public native void onConfigurationChanged(Configuration p0);

  @Override
  protected native void onCreate(Bundle p0);

  @Override
  protected native void onDestroy();

  @Override
  public native boolean onKeyUp(int p0, KeyEvent p1);

  @Override
  protected native void onResume();

  @Override
  protected native void onSaveInstanceState(Bundle p0);

  @Override
  public native void onTextChanged(CharSequence p0, int p1, int p2, int p3);

  /**
   * Обработчик сообщений, держит слабую ссылку на активность
   */
  private static class ActivityHandler extends Handler {
    /**
     * Weak so queued messages do not keep a finished activity in memory; get() can return null
     * once it has been collected.
     */
    private final WeakReference<AnnotateEditActivity> activityRef;

    static {
      NativeUtil.classes2Ini0(1613);
    }

    protected ActivityHandler(AnnotateEditActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public native void handleMessage(Message p0);
  }

  /**
   * Разделитель элементов списка
   */
  private class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Colour is read from the theme once, at construction; the inner class needs the enclosing
     * activity for that lookup.
     */
    private final Paint paint = new Paint();

    static {
      NativeUtil.classes2Ini0(1257);
    }

    DividerDecoration() {
      paint.setColor(EuUtil.getThemeColor(AnnotateEditActivity.this, R.attr.dividerColor));
    }

    @Override
    public native void getItemOffsets(Rect p0, View p1, RecyclerView p2, RecyclerView.State p3);

    @Override
    public native void onDraw(Canvas p0, RecyclerView p1, RecyclerView.State p2);
  }

  /**
   * Обработчик кликов на элементы
   */
  class ItemClickListener implements View.OnClickListener {
    private TextView label;

    static {
      NativeUtil.classes2Ini0(624);
    }

    @Override
    public native void onClick(View p0);
  }

  /**
   * Слушатель долгого нажатия на вложения
   */
  class AttachmentLongClickListener implements View.OnLongClickListener {
    static {
      NativeUtil.classes2Ini0(1700);
    }

    private native void OooO0O0(View p0, CornerAttachment p1);

    @Override
    public native boolean onLongClick(View p0);
  }

  /**
   * Обработчик нажатия на кнопки действий
   */
  private class ActionClickListener implements View.OnClickListener {
    static {
      NativeUtil.classes2Ini0(1939);
    }

    @Override
    public native void onClick(View p0);
  }

  /**
   * Слушатель долгого нажатия для показа диалога
   */
  class DialogLongClickListener implements View.OnLongClickListener {
    static {
      NativeUtil.classes2Ini0(488);
    }

    private native void OooO0O0(View p0, CornerAttachment p1);

    @Override
    public native boolean onLongClick(View p0);
  }

  /**
   * Static nested class, so it holds no hidden reference to the activity; it reaches the screen
   * only through the handler's weak reference. The fields are package-visible so
   * AttachmentLoadCallback can read them through its task.
   */
  static class AttachmentSaveTask implements Runnable {
    List<CornerAttachment> attachmentList;
    ActivityHandler resultHandler;

    static {
      NativeUtil.classes2Ini0(522);
    }

    public AttachmentSaveTask(List<CornerAttachment> attachmentList, ActivityHandler resultHandler) {
      this.attachmentList = attachmentList;
      this.resultHandler = resultHandler;
    }

    @Override
    public native void run();
  }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface SaveAction {
    }
}
