/*
 * TabLayout selection listener bound to one AiFragment. Its constructor is package-private, so
 * only classes in app.dict.listeners, such as AiFragment, can create it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nAiFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment$onViewCreated$1\n+ 2 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n1#1,274:1\n34#2:275\n30#2:276\n34#2:277\n30#2:278\n*S KotlinDebug\n*F\n+ 1 AiFragment.kt\ncom/altatro/dict/activity/dict/AiFragment$onViewCreated$1\n*L\n118#1:275\n118#1:276\n119#1:277\n119#1:278\n*E\n")
public final class AiTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final AiFragment fragment;

    static {
        NativeUtil.classes2Ini0(230);
    }

    AiTabSelectedListener(AiFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * TabLayout calls onTabSelected for the newly chosen tab and onTabUnselected for the tab
     * losing selection. It calls onTabReselected when the tab that is already selected is tapped
     * again.
     */
    @Override
    public native void onTabReselected(TabLayout.Tab tab);

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);
}
