/*
 * Toolbar fragment that holds a word, a sentence, definition HTML and a prompt for an AI analysis
 * shown in an AIAnalyseChatView, with its lifecycle callbacks, setters and most getters native.
 * Public static helpers give other classes access to private state and methods: they read word and
 * sentence, set the translating flag, and reach refreshState, startAnalyse and the TTS and copy
 * handlers. Views are looked up through findViewByIdCached, and each instance keeps its own
 * ViewCache in stateHolder. Class initialization calls NativeUtil.classes2Ini0 before any of these
 * can run.
 */
package app.dict.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;
import app.viewcache.CachedViewHost;
import app.viewcache.CachedViewHost2;
import app.viewcache.ViewCache;

import com.altatro.dict.ui.view.AIAnalyseChatView;

import kotlin.jvm.functions.Function0;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nTransAiAnalyseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransAiAnalyseFragment.kt\ncom/altatro/dict/activity/dict/TransAiAnalyseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,236:1\n1#2:237\n*E\n")
public class TransAiAnalyseFragment extends BaseToolbarFragment implements CachedViewHost {
    @org.jetbrains.annotations.Nullable
    private View contentView;

    /**
     * Unlike the neighbouring view fields it carries no Nullable mark, yet it has no initializer,
     * so it reads as null until something assigns it.
     */
    private AIAnalyseChatView chatView;

    @org.jetbrains.annotations.Nullable
    private ImageView ivTts;

    @org.jetbrains.annotations.Nullable
    private ImageView ivCopy;

    @org.jetbrains.annotations.Nullable
    private String definitionHtml;

    /**
     * word and sentence start as empty strings, not null, so getWord and getSentence return an
     * empty string rather than null until something writes these fields.
     */
    @fx.final_
    private String word = "";

    @fx.final_
    private String sentence = "";

    @org.jetbrains.annotations.Nullable
    private String promptText;

    /**
     * Boxed Boolean that starts at null, which gives it a third, unset value next to true and
     * false, unlike the primitive flags below.
     */
    @org.jetbrains.annotations.Nullable
    private Boolean theme;

    @org.jetbrains.annotations.Nullable
    private AnalyseHost analyseHost;

    @org.jetbrains.annotations.Nullable
    private OnAnalyseListener analyseListener;

    @org.jetbrains.annotations.Nullable
    private Function0<kotlin.Unit> actionCallback;
    /**
     * enabled and autoScroll start true until setEnabled or setAutoScroll are called.
     */
    private boolean enabled = true;
    private boolean autoScroll = true;
    /**
     * These three start false by Java default; translating is the only flag with a public static
     * writer, setTranslating.
     */
    private boolean isDefinitionCompleted;
    private boolean isTranslateCompleted;
    private boolean translating;

    /**
     * Each fragment instance creates its own ViewCache when it is constructed.
     */
    @fx.final_
    private ViewCache stateHolder = new ViewCache();

    // Registers the native method bodies of this class.
    static {
        NativeUtil.classes2Ini0(1436);
    }

    /**
     * Static entry point returning kotlin.Unit, the type a Kotlin Function0 of Unit needs, which
     * reaches the private native onTtsClick from outside the class.
     */
    public static kotlin.Unit ttsClick(TransAiAnalyseFragment fragment) {
        return onTtsClick(fragment);
    }

    /**
     * Static counterpart to ttsClick for the private native onCopyClick, returning its kotlin.Unit
     * result unchanged.
     */
    public static kotlin.Unit copyClick(TransAiAnalyseFragment fragment) {
        return onCopyClick(fragment);
    }

    /**
     * Writes the private field directly, with no native call and nothing else triggered; a null
     * fragment throws NullPointerException.
     */
    public static final void setTranslating(TransAiAnalyseFragment fragment, boolean translating) {
        fragment.translating = translating;
    }

    /**
     * Reads the private field directly; a null fragment argument throws NullPointerException.
     */
    public static final String getWord(TransAiAnalyseFragment fragment) {
        return fragment.word;
    }

    /**
     * Exposes the private native refreshState to outside callers and adds no checks of its own.
     */
    public static final void refreshFromState(TransAiAnalyseFragment fragment) {
        fragment.refreshState();
    }

    public static final String getSentence(TransAiAnalyseFragment fragment) {
        return fragment.sentence;
    }

    /**
     * Exposes the private native startAnalyse; no enabled or translating check is made in this
     * wrapper.
     */
    public static final void startAnalyseFrom(TransAiAnalyseFragment fragment) {
        fragment.startAnalyse();
    }

    private final native void refreshState();

    private static final native kotlin.Unit onTtsClick(TransAiAnalyseFragment fragment);

    private static final native kotlin.Unit onCopyClick(TransAiAnalyseFragment fragment);

    private final native void startAnalyse();

    /**
     * Nullable result: the lookup can return null, so callers must check it before use.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewHost2 owner, int id, Class<T> viewClass);

    @Override
    public native boolean shouldShowToolbar();

    public final native void bindViews();

    /**
     * Takes the content view plus the TTS and copy image views, matching the types of the three
     * Nullable view fields.
     */
    public final native void attachViews(View contentView, ImageView ivTts, ImageView ivCopy);

    public final native boolean getEnabled();

    @org.jetbrains.annotations.Nullable
    public final native OnAnalyseListener getAnalyseListener();

    @org.jetbrains.annotations.Nullable
    public final native String getDefinitionHtml();

    @org.jetbrains.annotations.Nullable
    public final native Function0<kotlin.Unit> getActionCallback();

    @org.jetbrains.annotations.Nullable
    public final native AnalyseHost getAnalyseHost();

    @org.jetbrains.annotations.Nullable
    public final native String getPromptText();

    public final native void loadDefinition();

    public final native void setEnabled(boolean enabled);

    public final native void optResume();

    public final native void setAutoScroll(boolean autoScroll);

    public final native void setAnalyseHost(AnalyseHost analyseHost);

    public final native void setAnalyseListener(OnAnalyseListener analyseListener);

    public final native void setDefinitionHtml(String definitionHtml);

    public final native void setActionCallback(Function0<kotlin.Unit> actionCallback);

    public final native void setPromptText(String promptText);

    /**
     * Takes a primitive boolean, so a caller cannot pass the unset null state through it.
     */
    public final native void setTheme(boolean theme);

    public final native void refreshUI();

    public final native void updateLayout();

    @fx.final_
    public final native String buildPrompt(String first, String second);

    /**
     * Marked Nullable because Fragment allows onCreateView to return null for a fragment without a
     * view.
     */
    @Override
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onStop();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Takes a new word and sentence as one pair, while the static getWord and getSentence read the
     * stored fields directly.
     */
    public final native void update(String word, String sentence);

    /**
     * Callback with no arguments and no return value; the analyseListener field holding it is
     * Nullable, so setting a listener is optional.
     */
    public interface OnAnalyseListener {
        void onAnalyse();
    }
}
