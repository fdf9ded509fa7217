/*
 * Gives Activity and Fragment code typed access to the views of the AI chat input bar by resource
 * id, with every lookup routed through CachedViewHost2.findViewByIdCached. Each of the twenty-one
 * ids has a private helper that takes the host directly, plus a public Activity and Fragment pair.
 * The public pair checks its receiver for null and casts it to CachedViewHost2. It then passes the
 * host twice, as the object called and as the first argument, together with the id and the
 * expected view class. The class has no fields, so any caching lives in the host, and this class
 * puts no order on the calls.
 */
package app.views.aichatinput;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import annotation.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// Cached view lookups for the layout_ai_chat_input_bar layout; the receiver has to be a CachedViewHost2.
@SourceDebugExtension("SMAP\nLayoutAiChatInputBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n1#1,155:1\n9#1:156\n9#1:157\n16#1:158\n16#1:159\n23#1:160\n23#1:161\n30#1:162\n30#1:163\n37#1:164\n37#1:165\n44#1:166\n44#1:167\n51#1:168\n51#1:169\n58#1:170\n58#1:171\n65#1:172\n65#1:173\n72#1:174\n72#1:175\n79#1:176\n79#1:177\n86#1:178\n86#1:179\n93#1:180\n93#1:181\n100#1:182\n100#1:183\n107#1:184\n107#1:185\n114#1:186\n114#1:187\n121#1:188\n121#1:189\n128#1:190\n128#1:191\n135#1:192\n135#1:193\n142#1:194\n142#1:195\n149#1:196\n149#1:197\n*S KotlinDebug\n*F\n+ 1 LayoutAiChatInputBar.kt\nkotlinx/android/synthetic/main/layout_ai_chat_input_bar/LayoutAiChatInputBarKt\n*L\n11#1:156\n13#1:157\n18#1:158\n20#1:159\n25#1:160\n27#1:161\n32#1:162\n34#1:163\n39#1:164\n41#1:165\n46#1:166\n48#1:167\n53#1:168\n55#1:169\n60#1:170\n62#1:171\n67#1:172\n69#1:173\n74#1:174\n76#1:175\n81#1:176\n83#1:177\n88#1:178\n90#1:179\n95#1:180\n97#1:181\n102#1:182\n104#1:183\n109#1:184\n111#1:185\n116#1:186\n118#1:187\n123#1:188\n125#1:189\n130#1:190\n132#1:191\n137#1:192\n139#1:193\n144#1:194\n146#1:195\n151#1:196\n153#1:197\n*E\n")
public final class LayoutAiChatInputBarKt {
    /**
     * Takes a host that is already a CachedViewHost2, so it skips the null check and cast that the
     * public variants do. Its id and class must stay the same as in findWrapperFromActivity and
     * findWrapperFromFragment, or the private and public paths would ask for different views.
     */
    private static final RelativeLayout findWrapper(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_wrapper, RelativeLayout.class);
    }

    /**
     * Counter, hint, status, label and title are all TextView lookups, so only the resource id
     * tells them apart. Since ids are plain ints, swapping one for another still compiles, and the
     * class argument gives no protection against it.
     */
    private static final TextView findCounter(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_counter, TextView.class);
    }

    private static final TextView findHint(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_hint, TextView.class);
    }

    /**
     * Attach, send, icon, voice and clear share ImageView.class, so here too the id alone selects
     * which image view is requested.
     */
    private static final ImageView findAttach(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_attach, ImageView.class);
    }

    private static final ImageView findSend(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_send, ImageView.class);
    }

    private static final ImageView findIcon(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_icon, ImageView.class);
    }

    private static final ImageView findVoice(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_voice, ImageView.class);
    }

    private static final TextView findStatus(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_status, TextView.class);
    }

    /**
     * Reads ai_chat_input_edit, an id not named after the method. findDraft is a separate EditText
     * under ai_chat_input_draft, so the two ids must not be confused when either helper is
     * changed.
     */
    private static final EditText findInput(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_edit, EditText.class);
    }

    private static final ImageView findClear(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_clear, ImageView.class);
    }

    /**
     * Asks for the app's own SoundAmplitudeView rather than a framework type, so callers receive
     * that widget type without a cast at the call site.
     */
    private static final SoundAmplitudeView findAmplitude(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_amplitude, SoundAmplitudeView.class);
    }

    private static final RelativeLayout findBar(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_bar, RelativeLayout.class);
    }

    private static final ConstraintLayout findContent(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_content, ConstraintLayout.class);
    }

    private static final EditText findDraft(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_draft, EditText.class);
    }

    /**
     * Returns the SearchEditText under ai_chat_input_search. This is a distinct id and class from
     * the two plain EditText lookups, findInput and findDraft.
     */
    private static final SearchEditText findSearch(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_search, SearchEditText.class);
    }

    private static final RelativeLayout findPanel(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_panel, RelativeLayout.class);
    }

    private static final RelativeLayout findFooter(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_footer, RelativeLayout.class);
    }

    private static final FrameLayout findFrame(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_frame, FrameLayout.class);
    }

    private static final TextView findLabel(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_label, TextView.class);
    }

    private static final TextView findTitle(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_title, TextView.class);
    }

    /**
     * Serves as the pattern for every public lookup below: the receiver is null-checked, cast and
     * used as the host, and the class argument fixes the return type. For example, a non-null
     * Activity that does not implement CachedViewHost2 passes the null check but throws
     * ClassCastException at the cast, before any view is searched.
     */
    public static final ConstraintLayout findRootFromActivity(@NonNull Activity activity) {
        // Uses the Kotlin receiver name, so a null Activity fails here with a message naming
        // <this> rather than reaching the cast.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_root, ConstraintLayout.class);
    }

    /**
     * Casts the Fragment object itself, not the Activity that hosts it. The Fragment subclass must
     * therefore implement CachedViewHost2 even when its Activity already does.
     */
    public static final ConstraintLayout findRootFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_root, ConstraintLayout.class);
    }

    /**
     * Same id and class as the two public root lookups above, without the receiver check and cast.
     */
    private static final ConstraintLayout findRoot(CachedViewHost2 host) {
        return host.findViewByIdCached(host, R.id.ai_chat_input_root, ConstraintLayout.class);
    }

    public static final RelativeLayout findWrapperFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_wrapper, RelativeLayout.class);
    }

    public static final RelativeLayout findWrapperFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_wrapper, RelativeLayout.class);
    }

    /**
     * Panel, wrapper, footer and bar all resolve to RelativeLayout, so a swapped id among these
     * four would still type-check and ask for a different container.
     */
    public static final RelativeLayout findPanelFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_panel, RelativeLayout.class);
    }

    public static final RelativeLayout findPanelFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_panel, RelativeLayout.class);
    }

    public static final RelativeLayout findFooterFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_footer, RelativeLayout.class);
    }

    public static final RelativeLayout findFooterFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_footer, RelativeLayout.class);
    }

    /**
     * Public counterpart of findAmplitude. The cast decides success on the Activity's type alone,
     * whatever view the id names.
     */
    public static final SoundAmplitudeView findAmplitudeFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_amplitude, SoundAmplitudeView.class);
    }

    public static final SoundAmplitudeView findAmplitudeFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_amplitude, SoundAmplitudeView.class);
    }

    /**
     * The only FrameLayout lookup in this layout, so here the class argument and id are unique
     * together.
     */
    public static final FrameLayout findFrameFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_frame, FrameLayout.class);
    }

    public static final FrameLayout findFrameFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_frame, FrameLayout.class);
    }

    public static final TextView findLabelFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_label, TextView.class);
    }

    public static final TextView findLabelFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_label, TextView.class);
    }

    public static final TextView findTitleFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_title, TextView.class);
    }

    public static final TextView findTitleFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_title, TextView.class);
    }

    /**
     * Reads ai_chat_input_draft. The EditText reached by findInputFromActivity is a different
     * view, ai_chat_input_edit.
     */
    public static final EditText findDraftFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_draft, EditText.class);
    }

    public static final EditText findDraftFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_draft, EditText.class);
    }

    public static final ImageView findIconFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_icon, ImageView.class);
    }

    public static final ImageView findIconFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_icon, ImageView.class);
    }

    public static final TextView findHintFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_hint, TextView.class);
    }

    public static final TextView findHintFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_hint, TextView.class);
    }

    /**
     * The Fragment variant comes before the Activity one here, unlike the other pairs. The order
     * has no effect, as both are independent static methods.
     */
    public static final ImageView findVoiceFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_voice, ImageView.class);
    }

    public static final ImageView findVoiceFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_voice, ImageView.class);
    }

    /**
     * Passes TextView.class, so callers that need another text widget type would have to change
     * both this and findStatus together.
     */
    public static final TextView findStatusFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_status, TextView.class);
    }

    public static final TextView findStatusFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_status, TextView.class);
    }

    public static final TextView findCounterFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_counter, TextView.class);
    }

    public static final TextView findCounterFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_counter, TextView.class);
    }

    /**
     * Named after input but reads ai_chat_input_edit, matching the private findInput.
     */
    public static final EditText findInputFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_edit, EditText.class);
    }

    public static final EditText findInputFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_edit, EditText.class);
    }

    public static final ImageView findSendFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_send, ImageView.class);
    }

    public static final ImageView findSendFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_send, ImageView.class);
    }

    public static final ImageView findAttachFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_attach, ImageView.class);
    }

    public static final ImageView findAttachFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_attach, ImageView.class);
    }

    /**
     * Same cast as every Activity lookup. The SearchEditText class argument is what gives callers
     * the app widget type directly.
     */
    public static final SearchEditText findSearchFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_search, SearchEditText.class);
    }

    public static final SearchEditText findSearchFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_search, SearchEditText.class);
    }

    public static final ImageView findClearFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_clear, ImageView.class);
    }

    public static final ImageView findClearFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_clear, ImageView.class);
    }

    /**
     * The id ai_chat_input_bar is distinct from ai_chat_input_wrapper, ai_chat_input_panel and
     * ai_chat_input_footer, though all four are requested as RelativeLayout.
     */
    public static final RelativeLayout findBarFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_bar, RelativeLayout.class);
    }

    public static final RelativeLayout findBarFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_bar, RelativeLayout.class);
    }

    /**
     * Content and root both resolve to ConstraintLayout, so the id is the only thing separating
     * the two lookups.
     */
    public static final ConstraintLayout findContentFromActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        CachedViewHost2 host = (CachedViewHost2) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_input_content, ConstraintLayout.class);
    }

    /**
     * Last Fragment lookup. Beyond the null check and cast it adds nothing to the private
     * findContent, and it needs the fragment itself to be the CachedViewHost2.
     */
    public static final ConstraintLayout findContentFromFragment(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CachedViewHost2 host = (CachedViewHost2) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_input_content, ConstraintLayout.class);
    }
}
