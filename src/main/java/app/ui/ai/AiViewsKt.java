/*
 * Looks up the child views of the AI answer panel layout by resource id, one static method per
 * view, each returning the match cast to the widget type it asks for. Every method first rejects a
 * null root view, then passes that root, a fixed R.id constant and the expected class to
 * ViewFinder.find. The caller chooses which root to search, and the class keeps no state, so the
 * methods can be called in any order and as often as needed.
 */
package app.ui.ai;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.ui.widget.AITipLayoutView;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

import annotation.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields; the class passed with each id sets the declared return type, so a caller gets a
 * typed widget without casting.
 */
public final class AiViewsKt {
    public static final TextView findAnswerText(@NonNull View view) {
        // Throws before any lookup if the root is null, labelling the argument "<this>"; every
        // finder below starts with the same check.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Answer body text; the same pattern of one id plus one expected class repeats in each
        // method that follows.
        return ViewFinder.find(view, R.id.answer_text, TextView.class);
    }

    /**
     * The header is returned as a plain View, so callers get only the base View API, such as
     * visibility, without a subtype.
     */
    public static final View findAiHeaderView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ai_header_view, View.class);
    }

    /**
     * Like the header, the footer is fetched as a plain View rather than a concrete layout class.
     */
    public static final View findAiFooterView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ai_footer_view, View.class);
    }

    /**
     * Requests the app's own AITipLayoutView class instead of a framework widget.
     */
    public static final AITipLayoutView findTipLayout(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.tip_layout, AITipLayoutView.class);
    }

    /**
     * The close control is fetched as an ImageButton, the same type used for the speak button.
     */
    public static final ImageButton findCloseButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.close_button, ImageButton.class);
    }

    public static final ImageView findAvatarImage(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.avatar_image, ImageView.class);
    }

    public static final ImageView findLogoImage(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.logo_image, ImageView.class);
    }

    public static final ImageButton findSpeakButton(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.speak_button, ImageButton.class);
    }

    public static final TextView findQuestionText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.question_text, TextView.class);
    }

    public static final View findDivider(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.divider, View.class);
    }

    /**
     * The chat input is the only editable field in this panel and is returned as an EditText.
     */
    public static final EditText findChatInput(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.chat_input, EditText.class);
    }

    public static final FrameLayout findResultFrame(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.result_frame, FrameLayout.class);
    }

    public static final RelativeLayout findActionContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.action_container, RelativeLayout.class);
    }

    public static final RelativeLayout findFooterContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.footer_container, RelativeLayout.class);
    }

    /**
     * Returns the AIWordSentenceView widget from the word card package, shared with this panel by
     * id.
     */
    public static final AIWordSentenceView findWordSentenceView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.word_sentence_view, AIWordSentenceView.class);
    }

    public static final ScrollView findScrollContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.scroll_container, ScrollView.class);
    }

    public static final TextView findSubtitleText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.subtitle_text, TextView.class);
    }

    public static final LinearLayout findButtonRow(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.button_row, LinearLayout.class);
    }

    public static final TextView findNoticeText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.notice_text, TextView.class);
    }

    /**
     * Searches for ai_title_text, not the title_text id that LoadingViewsKt.findTitleText uses, so
     * the two methods with the same name find different views.
     */
    public static final TextView findTitleText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ai_title_text, TextView.class);
    }

    public static final TextView findSourceText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.source_text, TextView.class);
    }

    /**
     * Uses ai_selectable_text, an id distinct from both selectable ids in WordCardViewsKt.
     */
    public static final SelectableActionMenuTextView findSelectableText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.ai_selectable_text, SelectableActionMenuTextView.class);
    }
}
