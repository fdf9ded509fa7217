/*
 * Translation screen fragment holding the input field, the source and target language pair, a
 * tabbed auto-translation pager, a history list backed by the HTTP cache, and voice input state.
 * Most lifecycle, input and result handling is native. The static helpers take the fragment as
 * their first argument, giving code outside the class access to its private fields and methods.
 * Language picks flow from selection dialogs through applySourceLang and applyTargetLang into both
 * the labels and LanguageSettings, while results reach the pager adapter, which creates result
 * fragments bound to the current selection map.
 */
package app.dict.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.annotation.NonNull;
import app.cache.store.HttpCacheStore;
import app.callback.StringDecoder;
import app.env.EnvironmentCheck;
import app.speech3.AppUtils;
import app.speech3.ChatResultHolder;
import app.ui.action.ActivityResultCallback;
import app.ui.action.BaseToolbarFragment;
import com.airbnb.lottie.value.LottieFrameInfo;
import app.util.DictLanguage;
import app.util.LanguageSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.adapter.TransHistoryAdapter;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.dialog.AIElleVexConfigDialog;
import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;
import com.altatro.dict.ui.widget.dialog.LanguageType;
import com.altatro.dict.voicerecognize.TranscribeSession;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.altatro.utils.EuUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own View.OnClickListener, text-selection listener and ActivityResultCallback, so one
 * instance can be registered for its own views and dialogs.
 */
public class TranslateFragment extends BaseToolbarFragment implements View.OnClickListener,
        EditTextCursorWatcher.onTextSelectListener, ActivityResultCallback {

    public static final String CACHE_PREFIX;
    /**
     * Tags history entries in the HTTP cache; onHistoryItemDelete builds the entity to remove with
     * this type, so it must match the type used when entries are stored.
     */
    public static final String CACHE_TYPE;
    protected EditText searchEditText;
    private View autoTranslationContainer;
    private androidx.viewpager2.widget.ViewPager2 autoTranslationViewPager;
    /**
     * Inner adapter bound to this fragment; cacheResult and the accessor methods reach page
     * fragments only through it.
     */
    private TranslatePagerAdapter autoTranslationPagerAdapter;
    private com.google.android.material.tabs.TabLayout autoTranslationTabLayout;
    private TextView autoTranslationTitle;
    TextView autoTranslationSourceLang;
    TextView autoTranslationTargetLang;
    ProgressDialog dialog;
    TextView noResultText;
    TextView emptyText;
    ImageView voiceInputToSource;
    ImageView playTranslationResult;
    RoundTextView autoTranslationBtn;
    private View noResultContainer;
    private RecyclerView recyclerView;
    private ImageView autoTranslationClose;
    private ImageView autoTranslationVoiceInput;
    /**
     * Its visibility serves as a guard: onVoiceStart only starts the animation and vibrates while
     * it is INVISIBLE, and computePopupOffset measures its screen position.
     */
    private LottieAnimationView loadingLottie;
    private ReaderExplainPopupView popupView;
    /**
     * Used by onVoiceStart with pattern and a repeat index of -1, which plays the pattern once
     * without repeating.
     */
    private Vibrator vibrator;
    /**
     * Distance computed by computePopupOffset from the screen height and the loading animation's
     * position; see the worked example there.
     */
    private int popupOffsetY;
    protected ChatFullScreenInputDialog chatFullScreenDialog;
    private Handler handler;
    Dialog progressLoadingDialog;
    public BaseToolbarFragment.ToolbarCallback hoverListener;
    protected TransHistoryAdapter adapter;
    TranscribeSession recognizer;
    private View scroll;
    /**
     * Volatile so a write from another thread is seen by the next read; onTranslateToggle reads it
     * to choose between starting and stopping voice input.
     */
    protected volatile boolean isAutoTranslationRecording = false;
    /**
     * Volatile like the recording flag; read through access$2800.
     */
    private volatile boolean pendingAutoTranslation = false;
    /**
     * Both sides start at the DictLanguage defaults and are replaced by applySourceLang and
     * applyTargetLang, which also update the labels and persist the choice.
     */
    DictLanguage srcLang = DictLanguage.DEFAULT_SOURCE;
    DictLanguage tgtLang = DictLanguage.DEFAULT_TARGET;
    protected boolean preventCloseSpeechDialog = false;
    private boolean shouldShowInputMethod = true;
    /**
     * Set back to false by resetFetching and onSourceReady.
     */
    private boolean edid = false;
    /**
     * Read through access$3900 and set through access$4000, which returns the value it stored.
     */
    private boolean voiceArea = false;
    /**
     * Passed to each result fragment in cacheResult; access$4400 replaces the whole map rather
     * than merging into it.
     */
    private HashMap<Integer, Integer> selectionMap = new HashMap<>();
    /**
     * Cleared together with lastSearchText when a history item is deleted, and set through
     * access$3800.
     */
    private String lastAutoTranslationText = "";
    public String lastSearchText = "";
    /**
     * Vibration timing array handed to Vibrator.vibrate in onVoiceStart.
     */
    private long[] pattern = {};
    /**
     * One instance per fragment, created with the fragment, so the same object can be handed on
     * repeatedly; its run method is native.
     */
    final Runnable autoTranslationTask = new Runnable() {
        static {
            NativeUtil.classes2Ini0(1275);
        }

        @Override
        public native void run();
    };

    static {
        // Runs once when the class is initialized, before any instance is created or static helper
        // runs, so both constants are set before first use.
        NativeUtil.classes2Ini0(1786);
        // Encoded constant strings, decoded at class load
        CACHE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
        CACHE_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Android's fragment framework needs this public no-argument constructor to re-create the
     * fragment after a configuration change or process restart.
     */
    public TranslateFragment() {
    }

    /**
     * needAnimation and source are ignored; the only effect is clearing edid.
     */
    public static void resetFetching(TranslateFragment fragment, boolean needAnimation, String source) {
        fragment.edid = false;
    }

    /**
     * performClick runs the button's click listener synchronously, just as a user tap would;
     * autoTranslationBtn must already be bound or this throws NullPointerException.
     */
    public static void triggerTranslate(TranslateFragment fragment) {
        fragment.autoTranslationBtn.performClick();
    }

    /**
     * The view is ignored; this only stops voice input with searchNow true.
     */
    public static void onRetranslateClick(TranslateFragment fragment, View v) {
        fragment.stopVoiceInput(true);
    }

    /**
     * Updates the field, then the label, then the stored settings, passing null for the source
     * side that is not being changed.
     */
    public static void applyTargetLang(TranslateFragment fragment, DictLanguage language) {
        fragment.tgtLang = language;
        fragment.autoTranslationTargetLang.setText(language.getDisplayName());
        LanguageSettings.saveLanguagePair(null, fragment.tgtLang);
    }

    /**
     * SRC_ATOP keeps the drawn shape's alpha and replaces its colors with the activity's theme
     * color, so the animation takes the theme tint; config is not used.
     */
    public static ColorFilter createTintFilter(TranslateFragment fragment, LottieFrameInfo config) {
        return new PorterDuffColorFilter(EuUtil.getThemeColor(fragment.getActivity()), PorterDuff.Mode.SRC_ATOP);
    }

    public static void onHistoryItemDelete(TranslateFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Acts only when the tapped child is the delete control and position lies inside the data;
        // with 3 items, positions 0 to 2 pass and 3 is ignored.
        if (view.getId() == R.id.history_delete && fragment.adapter.getData().size() > position) {
            // Each data item must be a Pair whose first element is the query String, otherwise
            // these casts throw ClassCastException.
            String query = (String) ((Pair) fragment.adapter.getData().get(position)).first;
            HttpCacheEntity entity = new HttpCacheEntity(query, null, CACHE_TYPE);
            // The cache entry is removed before the adapter row, using the same query and
            // CACHE_TYPE key.
            HttpCacheStore.remove(entity);
            fragment.adapter.remove(position);
            // Both remembered texts are cleared before refreshHistory reloads the list.
            fragment.lastAutoTranslationText = "";
            fragment.lastSearchText = "";
            fragment.refreshHistory();
        }
    }

    public static void showSourceLangDialog(TranslateFragment fragment, View v) {
        // The keyboard is hidden before the selector opens, and the selector is preselected with
        // the current source language; SourceLanguageSelectCallback receives the choice.
        EuUtil.hideSoftInput(fragment.getActivity());
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(fragment.getActivity(), fragment.srcLang, LanguageType.SRC);
        dialog.setLanguageSelectCallback(new SourceLanguageSelectCallback(fragment));
        dialog.show();
    }

    /**
     * Mirrors applyTargetLang, passing null for the target side when saving.
     */
    public static void applySourceLang(TranslateFragment fragment, DictLanguage language) {
        fragment.srcLang = language;
        fragment.autoTranslationSourceLang.setText(language.getDisplayName());
        LanguageSettings.saveLanguagePair(fragment.srcLang, null);
    }

    public static void showAiConfigDialog(TranslateFragment fragment, View v) {
        // Returns early when the activity is gone, because showing a dialog on a finished activity
        // fails; the cast below requires the host activity to be a BaseActivity.
        if (!AppUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }
        AIElleVexConfigDialog dialog = new AIElleVexConfigDialog((BaseActivity) fragment.getActivity());
        dialog.show();
    }

    public static void scrollToResult(TranslateFragment fragment) {
        // Does nothing when the activity is gone, when the fragment has no view yet, or when
        // either view is missing.
        if (!AppUtils.isActivityAlive(fragment.getActivity()) || fragment.getView() == null) {
            return;
        }
        View view = fragment.getView().findViewById(R.id.scroll_view);
        if (view != null && fragment.searchEditText != null) {
            // getBottom is the input's bottom edge within its parent; with a bottom edge at 240
            // px, the scroll view scrolls to y = 240, placing the area below the input at the top.
            view.scrollTo(0, fragment.searchEditText.getBottom());
        }
    }

    public static void onTranslateToggle(TranslateFragment fragment, View v) {
        // Not recording starts voice input; recording stops it with searchNow true.
        if (!fragment.isAutoTranslationRecording) {
            fragment.startVoiceInput();
        } else {
            fragment.stopVoiceInput(true);
        }
    }

    public static void showTargetLangDialog(TranslateFragment fragment, View v) {
        EuUtil.hideSoftInput(fragment.getActivity());
        DictLanguageSelectDialog dialog = new DictLanguageSelectDialog(fragment.getActivity(), fragment.tgtLang, LanguageType.TARGET);
        dialog.setLanguageSelectCallback(new DictLanguageSelectCallback(fragment));
        dialog.show();
    }

    public static void cacheResult(TranslateFragment fragment, ChatResultHolder.TransResult result) {
        // Asks the pager adapter for a result fragment and binds the result together with the
        // current selection map; nothing is stored in this class.
        fragment.autoTranslationPagerAdapter.createResultFragment().bindResultItem(result, fragment.selectionMap);
    }

    public static void computePopupOffset(TranslateFragment fragment) {
        // Needs a laid-out view, since before layout the location and height read as 0. Example:
        // screen height 2000 px, top at 1500, height 100 and 20 dp at density 3 (60 px) give 2000
        // - 1500 + 100 + 60 = 660.
        int[] location = new int[2];
        fragment.loadingLottie.getLocationOnScreen(location);
        int screenHeight = EuUtil.getScreenHeight(fragment.getActivity());
        int loadingTop = location[1];
        int h = fragment.loadingLottie.getHeight();
        fragment.popupOffsetY = screenHeight - loadingTop + h + EuUtil.dip2px(fragment.getContext(), 20.0);
    }

    public static void showResultItem(TranslateFragment fragment, ChatResultHolder.TransResult result) {
        fragment.displayResultItem(result);
    }

    public static void searchText(TranslateFragment fragment, String text) {
        // relate is passed as false, autoboxed to Boolean.
        fragment.search(text, false);
    }

    /**
     * Each access$ getter returns a private field, each access$ setter stores its argument and
     * returns it, and the others call one private method unchanged.
     */
    static TextView access$2000(TranslateFragment fragment) {
        return fragment.autoTranslationTitle;
    }

    static void access$2400(TranslateFragment fragment, ChatResultHolder.TransResult result) {
        fragment.renderResult(result);
    }

    public static void onVoiceStart(TranslateFragment fragment) {
        // The INVISIBLE check stops repeated calls from restarting the animation or vibrating
        // again while it already shows; the translate button is set to GONE, taking no layout
        // space, meanwhile.
        if (fragment.loadingLottie.getVisibility() == View.INVISIBLE) {
            fragment.loadingLottie.setVisibility(View.VISIBLE);
            fragment.loadingLottie.playAnimation();
            fragment.autoTranslationBtn.setVisibility(View.GONE);
            fragment.vibrator.vibrate(fragment.pattern, -1);
        }
    }

    static View access$2500(TranslateFragment fragment) {
        return fragment.autoTranslationContainer;
    }

    static boolean access$2600(TranslateFragment fragment) {
        return fragment.shouldShowInputMethod;
    }

    static void access$2700(TranslateFragment fragment, ChatResultHolder.TransResult result) {
        fragment.appendResult(result);
    }

    static boolean access$2800(TranslateFragment fragment) {
        return fragment.pendingAutoTranslation;
    }

    static void access$2900(TranslateFragment fragment) {
        fragment.hideAutoTranslation();
    }

    static void access$3000(TranslateFragment fragment) {
        fragment.hideLoading();
    }

    static void access$3100(TranslateFragment fragment, ChatResultHolder.TransResult result, boolean addToHistory) {
        fragment.handleResult(result, addToHistory);
    }

    static void access$3200(TranslateFragment fragment) {
        fragment.onRecognizeFinished();
    }

    static TranslatePagerAdapter access$3300(TranslateFragment fragment) {
        return fragment.autoTranslationPagerAdapter;
    }

    static ViewPager2 access$3400(TranslateFragment fragment) {
        return fragment.autoTranslationViewPager;
    }

    static void access$3500(TranslateFragment fragment) {
        fragment.updateTabs();
    }

    static void access$3600(TranslateFragment fragment) {
        fragment.updateViews();
    }

    static void access$3700(TranslateFragment fragment, boolean autoParse) {
        fragment.autoTranslate(autoParse);
    }

    static String access$3800(TranslateFragment fragment, String text) {
        fragment.lastAutoTranslationText = text;
        return text;
    }

    static boolean access$3900(TranslateFragment fragment) {
        return fragment.voiceArea;
    }

    static boolean access$4000(TranslateFragment fragment, boolean voiceArea) {
        fragment.voiceArea = voiceArea;
        return voiceArea;
    }

    static void access$4100(TranslateFragment fragment, ChatResultHolder.TransResult result) {
        fragment.updateResult(result);
    }

    static void access$4200(TranslateFragment fragment, String text, String src, boolean fromLang) {
        fragment.translate(text, src, fromLang);
    }

    static void access$4300(TranslateFragment fragment, int position) {
        fragment.selectTab(position);
    }

    static HashMap access$4400(TranslateFragment fragment, HashMap selectionMap) {
        // Replaces the map wholesale, so later cacheResult calls bind the new map.
        fragment.selectionMap = selectionMap;
        return selectionMap;
    }

    public static void onSourceReady(TranslateFragment fragment, boolean autoSearch, String error) {
        // getContext is null once the fragment is detached and getResources would then throw, so
        // this bails out first; autoSearch and error are not used.
        if (fragment.getContext() == null) {
            return;
        }
        fragment.playTranslationResult.setColorFilter(fragment.getContext().getResources().getColor(R.color.icon_tint));
        fragment.edid = false;
    }

    static String access$4500(TranslateFragment fragment) {
        return fragment.lastAutoTranslationText;
    }

    private native void appendResult(ChatResultHolder.TransResult result);

    private native void initAutoTranslation();

    private native ClickableSpan createClickableSpan();

    private native ArrayList<ChatResultHolder.TransResult> buildResultList();

    private native void initHistory();

    private native void initViews(View view);

    private native void hideAutoTranslation();

    private native void updateResult(ChatResultHolder.TransResult result);

    private native void updateTabs();

    private native void handleResult(ChatResultHolder.TransResult result, boolean addToHistory);

    private native void setupRecognizer();

    private native void releaseRecognizer();

    private native void renderResult(ChatResultHolder.TransResult result);

    private native void showNoResult();

    private native void startVoiceInput();

    private native void onRecognizeFinished();

    private native void hideLoading();

    private native void displayResultItem(ChatResultHolder.TransResult result);

    private native void updateViews();

    private native void refreshHistory();

    private native void selectTab(int position);

    private native void initLanguageViews();

    private native void autoTranslate(boolean autoParse);

    private native void translate(String text, String src, boolean fromLang);

    public native void handleActivityResult(int requestCode, int resultCode, Intent intent);

    /**
     * Implements ActivityResultCallback by handing the arguments straight to handleActivityResult.
     */
    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
        handleActivityResult(requestCode, resultCode, intent);
    }

    protected native void setHistoryData(List<HttpCacheEntity> entities);

    @Override
    public native boolean shouldShowToolbar();

    protected native void saveTranslation(String query, String tag);

    protected native String getInputText();

    protected native void onTransResult(ChatResultHolder.TransResult result, boolean addToHistory);

    protected native boolean hasInput();

    protected native SearchEditText.EnterPressListener createEnterPressListener();

    protected native String getSearchText();

    protected native boolean isTranslating();

    protected native void clearInput();

    protected native boolean isValidQuery(String search);

    public native void refresh();

    protected native void resetInput();

    /**
     * relate is a boxed Boolean, so it may be null; searchText always passes false.
     */
    public native void search(String searchText, Boolean relate);

    protected native void stopVoiceInput(boolean searchNow);

    protected native void setInputText(String text);

    protected native boolean handleQuery(String query);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onClick(View view);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onTextSelect(EditText editText, String selectText);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native void clearResult();

    /**
     * Inner class, so each adapter holds its enclosing fragment; passing that fragment to
     * FragmentStateAdapter ties the page fragments to its child FragmentManager and lifecycle.
     */
    class TranslatePagerAdapter extends FragmentStateAdapter {

        /**
         * Defaults to 2 and is lowered to 1 in the constructor when
         * EnvironmentCheck.hasMarkerStringC returns true for the fragment's context.
         */
        int homeTab = 2;
        public int currentTab = 0;
        int resultTabPosition = 1;
        /**
         * Page fragments keyed by position, starting empty.
         */
        HashMap<Integer, BaseToolbarFragment> fragmentMap;

        static {
            NativeUtil.classes2Ini0(124);
        }

        public TranslatePagerAdapter() {
            super(TranslateFragment.this);
            this.fragmentMap = new HashMap<>();
            // getContext is read here, so the adapter has to be built while the fragment is
            // attached, or the check receives null.
            if (EnvironmentCheck.hasMarkerStringC(TranslateFragment.this.getContext())) {
                this.homeTab = 1;
            }
        }

        @Override
        @NonNull
        public native Fragment createFragment(int position);

        public native BaseToolbarFragment getOrCreateFragment(int position);

        public native TransAiAnalyseFragment createContentSourceFragment();

        public native TransResultFragment createResultFragment();

        @Override
        public native int getItemCount();
    }
}
