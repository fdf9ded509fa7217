/*
 * Toolbar fragment that shows pages in a ViewPager2 alongside a TabLayout, with four tab positions
 * fixed at 0 to 3. currentPage holds the selected position. The page-change callback built here
 * and other helpers reach private members through static forwarders. AiPagerAdapter backs the
 * pager from a list with four slots. Two Kotlin lazy values are set up in the constructor, but
 * their initializers run only on first access.
 */
package app.dict.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.action.BaseToolbarFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nAiFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment\n+ 2 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n1#1,274:1\n34#2:275\n30#2:276\n34#2:277\n30#2:278\n34#2:279\n30#2:280\n20#2:281\n16#2:282\n20#2:283\n16#2:284\n20#2:285\n16#2:286\n20#2:287\n16#2:288\n20#2:289\n16#2:290\n34#2:291\n30#2:292\n20#2:293\n16#2:294\n34#2:295\n30#2:296\n34#2:297\n30#2:298\n34#2:299\n30#2:300\n*S KotlinDebug\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment\n*L\n101#1:275\n101#1:276\n102#1:277\n102#1:278\n105#1:279\n105#1:280\n107#1:281\n107#1:282\n108#1:283\n108#1:284\n109#1:285\n109#1:286\n112#1:287\n112#1:288\n116#1:289\n116#1:290\n150#1:291\n150#1:292\n179#1:293\n179#1:294\n209#1:295\n209#1:296\n211#1:297\n211#1:298\n214#1:299\n214#1:300\n*E\n")
public final class AiFragment extends BaseToolbarFragment implements g1.new_ {
    /**
     * Not assigned in the constructor, so it keeps the int default 0; unlike the other three
     * indexes it is not final.
     */
    private int firstTabIndex;
    private final int secondTabIndex;
    private final int thirdTabIndex;
    private final int fourthTabIndex;
    @fx.final_
    private final kotlin.Lazy lazyFirst;
    @fx.final_
    private final kotlin.Lazy lazySecond;
    /**
     * Selected page position, which outside code reads and writes through getCurrentPage and
     * setCurrentPage.
     */
    private int currentPage;
    @fx.final_
    private final ViewPager2.OnPageChangeCallback pageChangeCallback;
    @fx.final_
    private g1.break_ viewCache;

    static {
        NativeUtil.classes2Ini0(843);
    }

    public AiFragment() {
        secondTabIndex = 1;
        thirdTabIndex = 2;
        fourthTabIndex = 3;
        // LazyKt.lazy defers each initializer until the value is first read and then caches it.
        // Creating these while this object is still under construction therefore runs none of
        // their code yet.
        lazyFirst = kotlin.LazyKt.lazy(new AiFragmentFunction(this));
        lazySecond = kotlin.LazyKt.lazy(new AiFragmentSupplier(this));
        // firstTabIndex is still 0 at this point, so currentPage starts at 0.
        currentPage = firstTabIndex;
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            static {
                NativeUtil.classes2Ini0(1111);
            }

            // Static forwarder to the private OooO0O0, with the fragment passed explicitly.
            public static void applyPageState(AiFragment fragment, boolean state) {
                OooO0O0(fragment, state);
            }

            private static final native void OooO0O0(AiFragment fragment, boolean state);

            @Override
            public native void onPageSelected(int position);
        };
        viewCache = new g1.break_();
    }

    /**
     * These static methods only forward their arguments to a private member or field, which lets
     * callers outside the class reach them.
     */
    public static boolean checkReady(AiFragment fragment) {
        return o000OOo0(fragment);
    }

    public static List loadPendingTabs(AiFragment fragment) {
        return o000OOoO(fragment);
    }

    public static void applyTabsVisible(AiFragment fragment, boolean visible) {
        o000O0Oo(fragment, visible);
    }

    public static final boolean isViewPagerReady(AiFragment fragment) {
        return fragment.o000OO0O();
    }

    public static final int getCurrentPage(AiFragment fragment) {
        return fragment.currentPage;
    }

    public static final void setCurrentPage(AiFragment fragment, int currentPage) {
        fragment.currentPage = currentPage;
    }

    private final native boolean o000O00();

    private static final native void o000O0Oo(AiFragment fragment, boolean visible);

    private final native boolean o000OO0O();

    private final native List<String> o000OO0o();

    private final native void o000OOO(View view);

    private static final native boolean o000OOo0(AiFragment fragment);

    private static final native List o000OOoO(AiFragment fragment);

    @Override
    @org.jetbrains.annotations.Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ owner, int id, Class<T> viewClass);

    @Override
    public native boolean shouldShowToolbar();

    @fx.final_
    public final native Fragment o000O0();

    /**
     * Takes a title and a tab index and returns a TabLayout.Tab.
     */
    @fx.final_
    public final native TabLayout.Tab o000O00O(String title, int tabIndex);

    public final native int o000O0o0();

    public final native int o000O0oO();

    public final native int o000O0oo();

    public final native int o0OoO0o();

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    @org.jetbrains.annotations.Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    /**
     * Called when the fragment is shown or hidden through a fragment transaction rather than
     * destroyed; hidden is true when it becomes hidden.
     */
    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPause();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Inner (non-static) class, so each adapter is tied to its enclosing AiFragment instance.
     */
    public final class AiPagerAdapter extends FragmentStateAdapter {
        /**
         * Starts with four null slots, one for each position 0 to 3.
         */
        @fx.final_
        private final List<Fragment> fragments = kotlin.collections.CollectionsKt.mutableListOf(new Fragment[]{null, null, null, null});

        static {
            NativeUtil.classes2Ini0(1864);
        }

        /**
         * Hands FragmentStateAdapter the FragmentManager and the given Fragment's lifecycle, so
         * page fragments are managed under that host.
         */
        public AiPagerAdapter(@fx.final_ androidx.fragment.app.Fragment fragments, FragmentManager fragmentManager) {
            super(fragmentManager, fragments.getLifecycle());
        }

        /**
         * ViewPager2 asks here for the page fragment at position when it needs one.
         */
        @Override
        @fx.final_
        public native Fragment createFragment(int position);

        @Override
        public native int getItemCount();
    }
}
