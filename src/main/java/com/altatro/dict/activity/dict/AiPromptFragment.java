/*
 * Shows AI chat prompts in a grid and lets the user add custom prompts. Fields hold the adapter,
 * the grid layout manager, the custom prompt dialog, the prompt list and the selected index. The
 * view model comes from a lazy delegate made once for each fragment. Lifecycle callbacks, list
 * setup, prompt loading and chat start are declared native. The public static access$ methods are
 * bridges that let code outside the class reach its private members, and startChat$default fills
 * in a position of 0 when the caller leaves it out.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.ui.widget.dialog.AIChatCustomPromptDialog;

import java.util.ArrayList;

import app.callback.StringDecoder;
import app.dailystart.TopicItem;
import app.dict.listeners.NativeFunction0;
import app.speech3.AIChatHistoryManager;
import app.ui.action.BaseToolbarFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewHost2;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

/**
 * AI 聊天提示词界面
 * <p>
 * - 展示AI聊天提示词列表
 * - 支持自定义提示词
 */
@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment\n+ 2 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n20#2:450\n16#2:451\n13#2:452\n9#2:453\n20#2:454\n16#2:455\n20#2:456\n16#2:457\n20#2:458\n16#2:459\n27#2:460\n23#2:461\n20#2:462\n16#2:463\n13#2:464\n9#2:465\n27#2:466\n23#2:467\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment\n*L\n76#1:450\n76#1:451\n89#1:452\n89#1:453\n151#1:454\n151#1:455\n269#1:456\n269#1:457\n272#1:458\n272#1:459\n240#1:460\n240#1:461\n241#1:462\n241#1:463\n253#1:464\n253#1:465\n255#1:466\n255#1:467\n*E\n")
public class AiPromptFragment extends BaseToolbarFragment implements ViewCacheOwner {

    /**
     * These three references start null and no field initialiser sets them; access$getAdapter$p
     * returns the adapter as it is, so its callers must allow for null.
     */
    @Nullable
    private AiChatPromptAdapter adapter;
    @Nullable
    private GridLayoutManager layoutManager;
    @Nullable
    private AIChatCustomPromptDialog customPromptDialog;
    @NotNull
    private ArrayList<TopicItem> promptList = new ArrayList<>();
    /**
     * Starts at -1, a value that no list index can take.
     */
    private int selectedIndex = -1;
    /**
     * LazyKt.lazy with one argument uses the synchronized mode. The NativeFunction0 initializer
     * runs at most once, on the first read of the delegate's value, and later reads get the cached
     * result.
     */
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(new NativeFunction0());
    /**
     * A new ViewCache for each fragment; the class implements ViewCacheOwner, and
     * findViewByIdCached below is that interface's method.
     */
    @NotNull
    private ViewCache chatHelper = new ViewCache();
    /**
     * Public mode values, custom = 1 and default = 0; because they are static final constants, the
     * compiler inlines them into callers.
     */
    public static final int MODE_CUSTOM = 1;
    public static final int MODE_DEFAULT = 0;
    @NotNull
    public static final Companion Companion;

    static {
        // Runs before Companion is assigned, so the Companion instance does not exist yet while
        // this call executes.
        NativeUtil.classes2Ini0(690);
        Companion = new Companion();
    }

    public AiPromptFragment() {
        super();
    }

    /**
     * Each access$ method passes its arguments unchanged to the private member it names and
     * returns that member's result. None of them adds checks of its own.
     */
    public static AIChatHistoryManager access$createViewModel() {
        return createViewModel();
    }

    public static void access$postScrollToTop(AiPromptFragment fragment) {
        postScrollToTop(fragment);
    }

    /**
     * Reads the field directly, so a null adapter reaches the caller as null.
     */
    public static final AiChatPromptAdapter access$getAdapter$p(AiPromptFragment fragment) {
        return fragment.adapter;
    }

    public static void access$handleViewClick(AiPromptFragment fragment, View view) {
        handleViewClick(fragment, view);
    }

    public static void access$handleResult(boolean success, String message) {
        handleResult(success, message);
    }

    public static void access$postRefreshList(AiPromptFragment fragment) {
        postRefreshList(fragment);
    }

    public static void access$postUpdateMenu(AiPromptFragment fragment) {
        postUpdateMenu(fragment);
    }

    public static final AIChatHistoryManager access$getViewModel(AiPromptFragment fragment) {
        return fragment.getViewModel();
    }

    public static void access$postReloadPrompts(AiPromptFragment fragment) {
        postReloadPrompts(fragment);
    }

    public static final void access$updateEmptyView(AiPromptFragment fragment) {
        fragment.updateEmptyView();
    }

    public static final void access$onPromptClicked(AiPromptFragment fragment, int position) {
        fragment.onPromptClicked(position);
    }

    public static final void access$notifyPromptsChanged(AiPromptFragment fragment) {
        fragment.notifyPromptsChanged();
    }

    public static final void access$loadPrompts(AiPromptFragment fragment) {
        fragment.loadPrompts();
    }

    public static void access$handleItemClick(AiPromptFragment fragment, BaseQuickAdapter quickAdapter, View view, int position) {
        handleItemClick(fragment, quickAdapter, view, position);
    }

    /**
     * Fills in default arguments: the bit with value 2 in mask marks position as left out, which
     * turns it into 0. For example, mask 2 with position 5 starts the chat at 0, while mask 0
     * keeps 5. A non-null handler is rejected with UnsupportedOperationException before startChat
     * is reached.
     */
    public static void startChat$default(AiPromptFragment fragment, String text, int position, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        fragment.startChat(text, (mask & 2) != 0 ? 0 : position);
    }

    public static final void access$selectPrompt(AiPromptFragment fragment, int position) {
        fragment.selectPrompt(position);
    }

    private static final native AIChatHistoryManager createViewModel();

    private static final native void postReloadPrompts(AiPromptFragment fragment);

    private static final native void postRefreshList(AiPromptFragment fragment);

    private static final native void postUpdateMenu(AiPromptFragment fragment);

    private static final native void handleViewClick(AiPromptFragment fragment, View view);

    private static final native void handleResult(boolean success, String message);

    private static final native void handleItemClick(AiPromptFragment fragment, BaseQuickAdapter quickAdapter, View view, int position);

    private static final native void postScrollToTop(AiPromptFragment fragment);

    @Override
    public native boolean shouldShowToolbar();

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private final native void initViews();

    private final native void initChatPromptList();

    private final native void loadPrompts();

    private final native void updateEmptyView();

    /**
     * The lint suppression covers a whole-data-set notify, which rebinds every visible item
     * instead of animating single changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private final native void notifyPromptsChanged();

    private final native void selectPrompt(int position);

    private final native void onPromptClicked(int position);

    /**
     * Called when a fragment transaction shows or hides this fragment without destroying it, a
     * switch that onResume does not see.
     */
    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onResume();

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    private final native AIChatHistoryManager getViewModel();

    protected native void addCustomPrompt(String text);

    public native void showCustomPromptDialog();

    protected native void onCustomPromptEntered(String prompt);

    protected native void startChat(String text, int position);

    protected native void startPromptChat(String text, int position);

    /**
     * Declared non-null, unlike the nullable fields above.
     */
    @NotNull
    public final native AIChatHistoryManager getPromptViewModel();

    @NotNull
    public final native ArrayList<TopicItem> getPromptList();

    public final native void setPromptList(ArrayList<TopicItem> list);

    /**
     * The ViewCacheOwner lookup takes the host, the view id and the expected view class
     * explicitly, and may return null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewHost2 $this$findViewByIdCached, int id, Class<T> view);

    /**
     * Has no members besides its private constructor; the static field set in the class
     * initialiser holds its one instance.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
