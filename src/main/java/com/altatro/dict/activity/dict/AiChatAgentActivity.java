/*
 * An Activity whose creation, teardown and input handling run in native methods, while the Java
 * class keeps the state they share: an adapter, a list of AiAgentItem entries, three int indices
 * and a g1.break_ instance. Each public static helper passes its arguments unchanged to a private
 * static native. Their parameters follow view click, adapter item click and RadioGroup
 * check-change callbacks, so listener objects can call in. The static block runs at class
 * initialization, before onCreate or any helper.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.adapter.AiChatAgentAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

import app.dailystart.AiAgentItem;

@SourceDebugExtension("SMAP\nAiChatAgentActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiChatAgentActivity.kt\ncom/altatro/dict/activity/dict/AiChatAgentActivity\n+ 2 ActivityAiChatAgent.kt\nkotlinx/android/synthetic/main/activity_ai_chat_agent/ActivityAiChatAgentKt\n*L\n1#1,171:1\n25#2:172\n23#2:173\n39#2:174\n37#2:175\n46#2:176\n44#2:177\n*S KotlinDebug\n*F\n+ 1 AiChatAgentActivity.kt\ncom/altatro/dict/activity/dict/AiChatAgentActivity\n*L\n48#1:172\n48#1:173\n51#1:174\n51#1:175\n87#1:176\n87#1:177\n*E\n")
public final class AiChatAgentActivity extends BaseActivity implements g1.new_ {

    /**
     * Null until created; nothing in Java assigns it.
     */
    @org.jetbrains.annotations.Nullable
    private AiChatAgentAdapter adapter;
    /**
     * -1 can never be a list position, so it marks that no index has been stored yet; pendingIndex
     * uses the same start.
     */
    private int lastIndex = -1;

    /**
     * Not final, so the list object itself may be swapped, not just its contents.
     */
    @fx.final_
    private List<AiAgentItem> items = new ArrayList();
    private int pendingIndex = -1;
    /**
     * Left at the Java default of 0, the first position, unlike the two fields that start at -1.
     */
    private int selectedIndex;

    @fx.final_
    private g1.break_ stateHolder = new g1.break_();

    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(125);
    }

    public static void onHeaderClicked(AiChatAgentActivity activity, View view) {
        o000oo0o(activity, view);
    }

    public static void onItemClicked(AiChatAgentAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        o000oo00(adapter, quickAdapter, view, position);
    }

    public static void onRadioChecked(RadioGroup group, AiChatAgentActivity activity, RadioGroup checkedGroup, int checkedId) {
        o000ooO(group, activity, checkedGroup, checkedId);
    }

    public static void onButtonClicked(AiChatAgentActivity activity, View view) {
        o000oo(activity, view);
    }

    private final native void o000oOoo();

    private static final native void o000oo(AiChatAgentActivity activity, View view);

    private final native void o000oo0();

    private static final native void o000oo00(AiChatAgentAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position);

    private final native void o000oo0O();

    private static final native void o000oo0o(AiChatAgentActivity activity, View view);

    private static final native void o000ooO(RadioGroup group, AiChatAgentActivity activity, RadioGroup checkedGroup, int checkedId);

    private final native void o000ooO0(RadioGroup group);

    private final native void o000ooOO();

    private final native void o000ooo0();

    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ host2, int id2, Class<T> expected);

    public final native int o000o0oo();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
