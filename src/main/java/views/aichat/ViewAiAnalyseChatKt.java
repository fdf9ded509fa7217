/*
 * Typed lookups of the AI analyse chat views by resource id. Every lookup name comes in three
 * overloads, taking an Activity, an androidx Fragment or a ViewCacheHost, and each ends in the
 * same call, host.findViewByIdCached(host, id, type), with the host passed both as receiver and as
 * first argument. The Activity and Fragment forms cast their argument to ViewCacheHost first. All
 * ids come from com.altatro.dict.R, and each method's return type matches the class token it
 * passes.
 */
package views.aichat;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.view.ParagraphNoteScrollView;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import viewcache.ViewCacheHost;

/**
 * Cached view lookups for the AI analyse chat view. The activity or fragment passed in
 * has to implement {@link ViewCacheHost}.
 */
public final class ViewAiAnalyseChatKt {
    /**
     * Private form for code that already holds a ViewCacheHost; with no cast it cannot throw
     * ClassCastException, though a null host still throws NullPointerException on the call.
     */
    private static final FrameLayout findContentFrame(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_content_frame, FrameLayout.class);
    }

    /**
     * The cast throws ClassCastException before any lookup if the activity does not implement
     * ViewCacheHost, while a null activity passes the cast and then throws NullPointerException
     * when findViewByIdCached is called on it.
     */
    public static final FrameLayout findChatFrame(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_frame, FrameLayout.class);
    }

    /**
     * Takes androidx.fragment.app.Fragment, so a platform android.app.Fragment does not match this
     * overload; the cast rule of the Activity form applies here too.
     */
    public static final FrameLayout findChatFrame(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_frame, FrameLayout.class);
    }

    /**
     * Uses the same id as both public findChatFrame overloads; if the id changes, all three must
     * change together, or callers would get different views depending on which overload they
     * reach.
     */
    private static final FrameLayout findChatFrame(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_frame, FrameLayout.class);
    }

    /**
     * The id resolves from com.altatro.dict.R, unlike the search lookups, which use com.altatro.R.
     */
    public static final BlurTarget findBlurTarget(Activity activity) {
        // The class token asks for the blurview library's BlurTarget, so the view declared under
        // ai_chat_blur_target is read as that type rather than as a plain layout.
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_blur_target, BlurTarget.class);
    }

    private static final BlurTarget findBlurTarget(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_blur_target, BlurTarget.class);
    }

    /**
     * Fragment counterpart of the Activity form above, with the same id and the same
     * ClassCastException on a fragment that is not a ViewCacheHost.
     */
    public static final BlurTarget findBlurTarget(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_blur_target, BlurTarget.class);
    }

    /**
     * ai_chat_content_frame and ai_chat_chat_frame are separate ids, both read as FrameLayout, so
     * the compiler cannot catch calling findContentFrame where findChatFrame was meant.
     */
    public static final FrameLayout findContentFrame(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_content_frame, FrameLayout.class);
    }

    public static final FrameLayout findContentFrame(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_content_frame, FrameLayout.class);
    }

    /**
     * ai_chat_content_layout is read as a LinearLayout and is a different id from
     * ai_chat_content_frame, which comes back as a FrameLayout.
     */
    public static final LinearLayout findContentLayout(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_content_layout, LinearLayout.class);
    }

    public static final LinearLayout findContentLayout(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_content_layout, LinearLayout.class);
    }

    private static final LinearLayout findContentLayout(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_content_layout, LinearLayout.class);
    }

    /**
     * The ConstraintLayout returned is the androidx type imported above, not a platform class.
     */
    public static final ConstraintLayout findConstraintLayout(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_constraint_layout, ConstraintLayout.class);
    }

    public static final ConstraintLayout findConstraintLayout(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_constraint_layout, ConstraintLayout.class);
    }

    private static final ConstraintLayout findConstraintLayout(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_constraint_layout, ConstraintLayout.class);
    }

    /**
     * ai_chat_overlay_frame is a fourth FrameLayout id besides the content, chat and bottom
     * frames; only the id separates them.
     */
    public static final FrameLayout findOverlayFrame(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_overlay_frame, FrameLayout.class);
    }

    private static final FrameLayout findOverlayFrame(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_overlay_frame, FrameLayout.class);
    }

    public static final FrameLayout findOverlayFrame(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_overlay_frame, FrameLayout.class);
    }

    /**
     * Fetches the BlurView by its own id; nothing in this class links it to the BlurTarget
     * returned by findBlurTarget, so any pairing of the two is left to the caller.
     */
    public static final BlurView findBlurView(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_blur_view, BlurView.class);
    }

    private static final FrameLayout findBottomFrame(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_bottom_frame, FrameLayout.class);
    }

    private static final BlurView findBlurView(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_blur_view, BlurView.class);
    }

    public static final BlurView findBlurView(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_blur_view, BlurView.class);
    }

    /**
     * Reads ai_chat_bottom_frame; its private form sits earlier in the class, between the BlurView
     * overloads.
     */
    public static final FrameLayout findBottomFrame(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_bottom_frame, FrameLayout.class);
    }

    public static final FrameLayout findBottomFrame(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_bottom_frame, FrameLayout.class);
    }

    /**
     * Returns the app's ParagraphNoteScrollView subtype, so callers reach its own methods without
     * a further cast.
     */
    public static final ParagraphNoteScrollView findScrollView(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_scroll_view, ParagraphNoteScrollView.class);
    }

    public static final ParagraphNoteScrollView findScrollView(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_scroll_view, ParagraphNoteScrollView.class);
    }

    private static final ParagraphNoteScrollView findScrollView(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_scroll_view, ParagraphNoteScrollView.class);
    }

    /**
     * ai_chat_row_layout is a second LinearLayout id besides ai_chat_content_layout.
     */
    public static final LinearLayout findRowLayout(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_row_layout, LinearLayout.class);
    }

    public static final LinearLayout findRowLayout(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_row_layout, LinearLayout.class);
    }

    private static final LinearLayout findRowLayout(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_row_layout, LinearLayout.class);
    }

    /**
     * Returns the app's SearchEditText for ai_chat_search_edit_text; this id is unrelated to any
     * id in the search layout lookups, which read from com.altatro.R.
     */
    public static final SearchEditText findSearchEditText(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_search_edit_text, SearchEditText.class);
    }

    private static final ProgressBar findProgressBar(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_progress_bar, ProgressBar.class);
    }

    /**
     * ai_chat_icon and ai_chat_image are both read as ImageView, so swapping findIcon and
     * findImage compiles and only the ids tell the two views apart.
     */
    public static final ImageView findIcon(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_icon, ImageView.class);
    }

    public static final SearchEditText findSearchEditText(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_search_edit_text, SearchEditText.class);
    }

    private static final SearchEditText findSearchEditText(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_search_edit_text, SearchEditText.class);
    }

    public static final ImageView findIcon(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_icon, ImageView.class);
    }

    private static final ImageView findIcon(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_icon, ImageView.class);
    }

    public static final ImageView findImage(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_image, ImageView.class);
    }

    private static final ImageView findImage(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_image, ImageView.class);
    }

    public static final ImageView findImage(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_image, ImageView.class);
    }

    /**
     * The search layout lookups also define findProgressBar(Activity) for a different id; code
     * that statically imports both classes makes an unqualified call ambiguous and has to name the
     * class.
     */
    public static final ProgressBar findProgressBar(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_progress_bar, ProgressBar.class);
    }

    public static final ProgressBar findProgressBar(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_progress_bar, ProgressBar.class);
    }

    /**
     * ai_chat_text, ai_chat_label and ai_chat_selectable_text are three different ids; the first
     * two come back as plain TextView and the last as SelectableActionMenuTextView.
     */
    public static final TextView findText(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_text, TextView.class);
    }

    public static final TextView findLabel(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_label, TextView.class);
    }

    public static final TextView findLabel(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_label, TextView.class);
    }

    private static final TextView findLabel(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_label, TextView.class);
    }

    public static final TextView findText(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_text, TextView.class);
    }

    /**
     * Returns the app's SelectableActionMenuTextView subtype, giving callers its own methods on
     * ai_chat_selectable_text without casting.
     */
    public static final SelectableActionMenuTextView findSelectableText(Activity activity) {
        ViewCacheHost host = (ViewCacheHost) activity;
        return host.findViewByIdCached(host, R.id.ai_chat_selectable_text, SelectableActionMenuTextView.class);
    }

    public static final SelectableActionMenuTextView findSelectableText(Fragment fragment) {
        ViewCacheHost host = (ViewCacheHost) fragment;
        return host.findViewByIdCached(host, R.id.ai_chat_selectable_text, SelectableActionMenuTextView.class);
    }

    private static final SelectableActionMenuTextView findSelectableText(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_selectable_text, SelectableActionMenuTextView.class);
    }

    /**
     * Private form of findText with the same ai_chat_text id as both public findText overloads,
     * which must stay in step with it.
     */
    private static final TextView findText(ViewCacheHost host) {
        return host.findViewByIdCached(host, R.id.ai_chat_text, TextView.class);
    }
}
