/*
 * A Fragment whose view creation, activity setup and teardown run in native methods, while the
 * Java class holds the state those methods share: the host activity, a list of SectionItem rows, a
 * lazily built value, a broadcast receiver and a g1.break_ instance. The public static helpers let
 * outside objects, such as listeners and the receiver, reach the private natives. The static block
 * below runs when the JVM initializes the class, which happens before any static call or instance
 * creation, so the natives are registered before the lifecycle callbacks can fire.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AccountSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.SourceDebugExtension;

import app.dict.listeners.AccountInvokeFunction;

import app.dailystart.SectionItem;

@SourceDebugExtension("SMAP\nAccountFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccountFragment.kt\ncom/altatro/dict/activity/dict/AccountFragment\n+ 2 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n1#1,415:1\n13#2:416\n9#2:417\n13#2:418\n9#2:419\n*S KotlinDebug\n*F\n+ 1 AccountFragment.kt\ncom/altatro/dict/activity/dict/AccountFragment\n*L\n130#1:416\n130#1:417\n131#1:418\n131#1:419\n*E\n")
public final class AccountFragment extends Fragment implements g1.new_ {

    /**
     * Starts null and is never assigned in Java, so any value comes from native code and readers
     * must allow for null.
     */
    @org.jetbrains.annotations.Nullable
    private Activity activity;

    /**
     * Final and created empty, so the list object stays the same for the fragment's lifetime and
     * only its contents change.
     */
    @fx.final_
    private final ArrayList<SectionItem> items = new ArrayList<>();

    /**
     * kotlin.Lazy calls the AccountInvokeFunction initializer, which receives this fragment, only
     * on the first value read, and synchronizes that call by default; later reads return the same
     * object.
     */
    @fx.final_
    private final kotlin.Lazy settingAdapter = kotlin.LazyKt.lazy(new AccountInvokeFunction(this));

    /**
     * Anonymous receiver with its own static block, so its native onReceive and OooO0O0 are
     * registered separately from the outer class; refresh gives outside code a way to reach
     * OooO0O0.
     */
    @fx.final_
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        // Registers the native method implementations of this receiver
        static {
            NativeUtil.classes2Ini0(577);
        }

        public static void refresh(AccountFragment fragment) {
            OooO0O0(fragment);
        }

        private static final native void OooO0O0(AccountFragment fragment);

        @Override // android.content.BroadcastReceiver
        public native void onReceive(Context context, Intent intent);
    };

    @fx.final_
    private g1.break_ stateHolder = new g1.break_();

    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(349);
    }

    /**
     * This helper and the seven after it each pass their arguments unchanged to a private static
     * native with the same parameter list.
     */
    public static AccountSettingAdapter createAdapter(AccountFragment fragment) {
        return o000Oo00(fragment);
    }

    public static void applyItems(AccountFragment fragment, List list) {
        o0OoO0o(fragment, list);
    }

    public static void bindItems(AccountFragment fragment, List list) {
        o000OOO(fragment, list);
    }

    public static void updateSettingItem(AccountSettingAdapter adapter, boolean enabled, String value) {
        o000Oo0o(adapter, enabled, value);
    }

    public static void onSettingItemClick(AccountSettingAdapter adapter, AccountFragment fragment, BaseQuickAdapter quickAdapter,
            View view, int position) {
        o000Oo0O(adapter, fragment, quickAdapter, view, position);
    }

    public static void reload(AccountFragment fragment) {
        o000OOo0(fragment);
    }

    public static void updateItems(AccountFragment fragment, List list) {
        o000OO0o(fragment, list);
    }

    public static void refreshSettings() {
        o000OOoO();
    }

    /**
     * Calls the instance native o000O00O on the given fragment, letting other classes reach that
     * private method.
     */
    public static final AccountSettingAdapter getAdapter(AccountFragment fragment) {
        return fragment.o000O00O();
    }

    private final native void o000O0();

    private final native AccountSettingAdapter o000O00O();

    private final native void o000O0Oo();

    private final native void o000O0o0();

    private final native void o000O0oo(long id, int type);

    private final native void o000OO0O();

    private static final native void o000OO0o(AccountFragment fragment, List list);

    private static final native void o000OOO(AccountFragment fragment, List list);

    private static final native void o000OOo0(AccountFragment fragment);

    private static final native void o000OOoO();

    private static final native AccountSettingAdapter o000Oo00(AccountFragment fragment);

    private static final native void o000Oo0O(AccountSettingAdapter adapter, AccountFragment fragment, BaseQuickAdapter quickAdapter,
            View view, int position);

    private static final native void o000Oo0o(AccountSettingAdapter adapter, boolean enabled, String value);

    private static final native void o0OoO0o(AccountFragment fragment, List list);

    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ host2, int id2, Class<T> expected);

    @fx.final_
    public final native ArrayList<SectionItem> o000O00();

    public final native void o000O0oO();

    /**
     * The framework calls onCreateView before onActivityCreated and calls onDestroy last, and that
     * is the order in which these native bodies run.
     */
    @Override // androidx.fragment.app.Fragment
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override // androidx.fragment.app.Fragment
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override // androidx.fragment.app.Fragment
    public native void onDestroy();
}
