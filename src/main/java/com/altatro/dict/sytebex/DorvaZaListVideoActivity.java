/*
 * Shows a pager of words and their explanations in a video-style study screen, and provides static
 * launch helpers that open it. Callers either hand over a word list, which the Launcher parks in
 * the shared static pendingWords list before starting the activity, or ask for a review by passing
 * three integers and optional card ids as intent extras. On load, loadDataModels turns pending
 * words, an intent word list, or recite cards from NativeRecite into SytebexDataModel entries,
 * dropping any without a word. Moving between items wraps around at the ends. When shouldSetResult
 * allows, finish returns the current page index, and destroying a finishing activity empties
 * pendingWords.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;

import annotation.NonNull;
import annotation.Nullable2;

import app.input.dpad.ReciteUtils;

import kotlin.collections.CollectionsKt;

import internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import app.callback.DictLookup;
import app.callback.StringDecoder;

public class DorvaZaListVideoActivity extends SytebexVideoActivity {

    private static final int NO_REQUEST_CODE = -1;

    /**
     * Key under which finish hands the current pager index back to the caller.
     */
    @NonNull
    public static final String EXTRA_RESULT_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_FROM_PENDING = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_WORD_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_WORD_LIMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_REVIEW_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_STAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    private static final String EXTRA_SELECTED_IDS = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds every launch helper; the outer class keeps one instance in launcher, and its static
     * methods forward to it.
     */
    public static final class Launcher {

        /**
         * Fills in defaults chosen by bits of the mask i4: bit 16 replaces the id list with null,
         * and bit 32 replaces the class with this activity; obj is ignored. For example,
         * launchReview passes 48, so both are defaulted, while launchReviewWithIds passes 32 and
         * keeps its ids.
         */
        public static void launchReviewFilteredDefaults(Launcher launcher, Context context, int i, int i2, int i3, ArrayList arrayList, Class cls, int i4, Object obj) {
            launcher.launchReviewFiltered(context, i, i2, i3, (i4 & 16) != 0 ? null : arrayList, (i4 & 32) != 0 ? DorvaZaListVideoActivity.class : cls);
        }

        /**
         * Mask i3 works the same way: bit 8 defaults the class to this activity, and bit 16 sets
         * the request code to -1, which makes launchWordsForResult use a plain startActivity.
         * launchWordsAt passes 24 to default both, while launchWordsAtAs and launchWordListAs pass
         * 16 and keep their class.
         */
        public static void launchWordsForResultDefaults(Launcher launcher, Context context, ArrayList arrayList, int i, Class cls, int i2, int i3, Object obj) {
            launcher.launchWordsForResult(context, arrayList, i, (i3 & 8) != 0 ? DorvaZaListVideoActivity.class : cls, (i3 & 16) != 0 ? -1 : i2);
        }

        /**
         * Bit 4 of i selects this activity as the target class.
         */
        public static void launchWordListAsDefaults(Launcher launcher, Context context, ArrayList arrayList, Class cls, int i, Object obj) {
            launcher.launchWordListAs(context, arrayList, (i & 4) != 0 ? DorvaZaListVideoActivity.class : cls);
        }

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @JvmOverloads
        public final void launchWordsAtAs(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, int i, @NonNull Class<? extends DorvaZaListVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The request code 0 given here is replaced by -1 through mask bit 16, so no result is
            // requested.
            launchWordsForResultDefaults(this, context, arrayList, i, cls, 0, 16, null);
        }

        @JvmStatic
        public final void clearPendingWords() {
            DorvaZaListVideoActivity.getPendingWords().clear();
        }

        @JvmStatic
        public final boolean hasPendingWords() {
            return !DorvaZaListVideoActivity.getPendingWords().isEmpty();
        }

        @JvmStatic
        @JvmOverloads
        public final void launchReview(@Nullable2 Context context, int i, int i2, int i3) {
            launchReviewFilteredDefaults(this, context, i, i2, i3, null, null, 48, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchReviewWithIds(@Nullable2 Context context, int i, int i2, int i3, @Nullable2 ArrayList<Integer> arrayList) {
            launchReviewFilteredDefaults(this, context, i, i2, i3, arrayList, null, 32, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchReviewFiltered(@Nullable2 Context context, int i, int i2, int i3, @Nullable2 ArrayList<Integer> arrayList, @NonNull Class<? extends DorvaZaListVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null context makes the launch a silent no-op.
            if (context == null) {
                return;
            }
            Intent intentPutExtra = new Intent(context, cls)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i2)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i3);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty id list is left out just like null; matchesSelection also treats an empty
            // set as no filter.
            if (arrayList != null && !arrayList.isEmpty()) {
                intentPutExtra.putIntegerArrayListExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayList);
            }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from a context that is not an Activity, such as an application context or
            // a service.
            if (!(context instanceof Activity)) {
                intentPutExtra.addFlags(268435456);
            }
            context.startActivity(intentPutExtra);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchWordList(@Nullable2 Context context, @NonNull ArrayList<String> arrayList) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            launchWordListAsDefaults(this, context, arrayList, null, 4, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchWordsAt(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, int i) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            launchWordsForResultDefaults(this, context, arrayList, i, null, 0, 24, null);
        }

        @JvmStatic
        @JvmOverloads
        public final void launchWordsForResult(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, int i, @NonNull Class<? extends DorvaZaListVideoActivity> cls, int i2) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (context == null) {
                return;
            }
            // The words travel in the static pendingWords list rather than in the intent. A
            // non-empty list replaces its contents, while an empty one leaves whatever was pending
            // before.
            if (!arrayList.isEmpty()) {
                if (!DorvaZaListVideoActivity.getPendingWords().isEmpty()) {
                    DorvaZaListVideoActivity.getPendingWords().clear();
                }
                DorvaZaListVideoActivity.getPendingWords().addAll(arrayList);
            }
            Intent intentPutExtra = new Intent(context, cls)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean z = context instanceof Activity;
            if (!z) {
                intentPutExtra.addFlags(268435456);
            }
            // A result can only be requested from an Activity, and -1 means none, so every other
            // case falls back to startActivity.
            if (z && i2 != -1) {
                ((Activity) context).startActivityForResult(intentPutExtra, i2);
            } else {
                context.startActivity(intentPutExtra);
            }
        }

        @JvmStatic
        @JvmOverloads
        public final void launchWordListAs(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, @NonNull Class<? extends DorvaZaListVideoActivity> cls) {
            Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Opens at index 0 without asking for a result.
            launchWordsForResultDefaults(this, context, arrayList, 0, cls, 0, 16, null);
        }
    }

    /**
     * Shared by all instances and by the Launcher. It is filled before launch and emptied when a
     * finishing activity is destroyed or when clearPendingWords is called.
     */
    @NonNull
    private static volatile ArrayList<String> pendingWords = new ArrayList<>();

    @NonNull
    public static final Launcher launcher = new Launcher(null);

    /**
     * Returns the live list, not a copy, so callers that clear it or add to it change what the
     * next activity loads.
     */
    public static final ArrayList getPendingWords() {
        return pendingWords;
    }

    /**
     * A null or empty selection lets every card through; otherwise only cards whose id is in the
     * set pass.
     */
    private static final boolean matchesSelection(HashSet hashSet, ReciteCard reciteCard) {
        return hashSet == null || hashSet.isEmpty() || hashSet.contains(reciteCard.id);
    }

    /**
     * These static entry points only forward to the single launcher instance, so Java callers need
     * not reach through it.
     */
    @JvmStatic
    public static final boolean hasPendingWords() {
        return launcher.hasPendingWords();
    }

    @JvmStatic
    public static final void clearPendingWords() {
        launcher.clearPendingWords();
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchReview(@Nullable2 Context context, int i, int i2, int i3) {
        launcher.launchReview(context, i, i2, i3);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchReviewWithIds(@Nullable2 Context context, int i, int i2, int i3, @Nullable2 ArrayList<Integer> arrayList) {
        launcher.launchReviewWithIds(context, i, i2, i3, arrayList);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchReviewFiltered(@Nullable2 Context context, int i, int i2, int i3, @Nullable2 ArrayList<Integer> arrayList, @NonNull Class<? extends DorvaZaListVideoActivity> cls) {
        launcher.launchReviewFiltered(context, i, i2, i3, arrayList, cls);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchWordsAt(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, int i) {
        launcher.launchWordsAt(context, arrayList, i);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchWordList(@Nullable2 Context context, @NonNull ArrayList<String> arrayList) {
        launcher.launchWordList(context, arrayList);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchWordsAtAs(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, int i, @NonNull Class<? extends DorvaZaListVideoActivity> cls) {
        launcher.launchWordsAtAs(context, arrayList, i, cls);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchWordsForResult(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, int i, @NonNull Class<? extends DorvaZaListVideoActivity> cls, int i2) {
        launcher.launchWordsForResult(context, arrayList, i, cls, i2);
    }

    @JvmStatic
    @JvmOverloads
    public static final void launchWordListAs(@Nullable2 Context context, @NonNull ArrayList<String> arrayList, @NonNull Class<? extends DorvaZaListVideoActivity> cls) {
        launcher.launchWordListAs(context, arrayList, cls);
    }

    private final List<SytebexDataModel> toDataModels(List<String> list) {
        // mapNotNull drops the entries that parseDataModel rejects, so the result can be shorter
        // than the list, but it keeps the original order.
        return SequencesKt.toList(SequencesKt.mapNotNull(CollectionsKt.asSequence(list), str -> parseDataModel(str)));
    }

    // An entry is either a plain word or a JSON object carrying a word and an explanation;
    // without an explanation, one is looked up in the dictionary.
    private static final SytebexDataModel parseDataModel(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Input that is not JSON falls through with this trimmed text as the word; for example, "
        // apple " becomes "apple".
        String word = StringsKt.trim(str).toString();
        String explain = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing field makes optString return an empty string, so a JSON entry without a
            // word is rejected below.
            String optWord = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(optWord, StringDecoder.decode(new byte[]{}, new byte[]{}));
            word = StringsKt.trim(optWord).toString();
            String optExplain = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(optExplain, StringDecoder.decode(new byte[]{}, new byte[]{}));
            explain = StringsKt.trim(optExplain).toString();
        } catch (JSONException unused) {
        }
        if (word.length() == 0) {
            return null;
        }
        SytebexDataModel sytebexDataModel = new SytebexDataModel();
        sytebexDataModel.word = word;
        if (explain == null || explain.length() == 0) {
            // getCompactExplain may return null; the entry is still kept, with a null explanation.
            String compactExplain = DictLookup.getCompactExplain(word, true);
            explain = compactExplain != null ? StringsKt.trim(compactExplain).toString() : null;
        }
        sytebexDataModel.exp = explain;
        return sytebexDataModel;
    }

    @Override
    public void finish() {
        if (shouldSetResult()) {
            // -1 is Activity.RESULT_OK. The result has to be set before super.finish() for the
            // caller to receive it.
            setResult(-1, new Intent().putExtra(EXTRA_RESULT_INDEX, getPager().getCurrentItem()));
        }
        super.finish();
    }

    @Override
    protected boolean isShuffleAllowed() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return com.altatro.dict.R.string.recite_word_list_video_title;
    }

    @Override
    @NonNull
    protected SytebexVideoActivity.PlayMode getPlayMode() {
        return SytebexVideoActivity.PlayMode.WORD_LIST;
    }

    @Override
    @NonNull
    protected List<SytebexDataModel> loadDataModels() {
        // Sources are tried in order: pending words, then an explicit word list, then recite
        // cards. An intent that sets the pending flag therefore ignores any word list it also
        // carries.
        if (getIntent().getBooleanExtra(EXTRA_FROM_PENDING, false)) {
            List<SytebexDataModel> models = toDataModels(pendingWords);
            return models == null ? CollectionsKt.emptyList() : models;
        }
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra(EXTRA_WORD_LIST);
        if (stringArrayListExtra != null) {
            return toDataModels(stringArrayListExtra);
        }
        // Missing extras fall back to 6, 4 and 3, which are passed unchanged to getReciteCards.
        int intExtra = getIntent().getIntExtra(EXTRA_WORD_LIMIT, 6);
        int intExtra2 = getIntent().getIntExtra(EXTRA_REVIEW_TYPE, 4);
        int intExtra3 = getIntent().getIntExtra(EXTRA_STAGE, 3);
        ArrayList<Integer> integerArrayListExtra = getIntent().getIntegerArrayListExtra(EXTRA_SELECTED_IDS);
        // A HashSet gives constant-time id lookups during filtering.
        final HashSet selectedIds = integerArrayListExtra != null ? CollectionsKt.toHashSet(integerArrayListExtra) : null;
        ArrayList<ReciteCard> cards = NativeRecite.getInstance().getReciteCards(intExtra, intExtra2, intExtra3, false);
        Intrinsics.checkNotNull(cards);
        // Cards outside the selection are filtered out first; toDataModel then drops cards whose
        // question is blank.
        return SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.filter(CollectionsKt.asSequence(cards), card -> matchesSelection(selectedIds, card)), card -> toDataModel(card)));
    }

    private static final SytebexDataModel toDataModel(ReciteCard reciteCard) {
        String word;
        String str = reciteCard.question;
        if (str != null) {
            word = StringsKt.trim(str).toString();
        } else {
            word = null;
        }
        // Returning null here lets the caller's mapNotNull skip the card.
        if (word == null || word.length() == 0) {
            return null;
        }
        SytebexDataModel sytebexDataModel = new SytebexDataModel();
        sytebexDataModel.word = word;
        // The explanation is the second part of the card text as split by ReciteUtils.
        sytebexDataModel.exp = ReciteUtils.splitCardText(reciteCard)[1];
        return sytebexDataModel;
    }

    @Override
    protected boolean shouldAutoAdvance() {
        return false;
    }

    // Wraps around at either end; the move is only animated when it does not wrap.
    @Override
    protected void skipItem(boolean forward) {
        // With one item or none there is nowhere to move, so the call does nothing.
        if (getPlayMode() == SytebexVideoActivity.PlayMode.WORD_LIST && getDataModels().size() > 1) {
            int currentItem = getPager().getCurrentItem();
            int size = getDataModels().size() - 1;
            int i = currentItem;
            // Example with five items, so size is 4: forward from 4 goes to 0, backward from 0
            // goes to 4, and forward from 2 goes to 3.
            if (forward) {
                i = currentItem >= size ? 0 : currentItem + 1;
            } else if (currentItem <= 0) {
                i = size;
            } else {
                i--;
            }
            if (i == currentItem) {
                return;
            }
            getVideoPlayer().stopPlayback();
            // The animate flag is true only for a step that does not wrap; forward from 2 is
            // animated, but forward from 4 to 0 jumps.
            getPager().scrollToItem(i, forward ? currentItem < size : currentItem > 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed only to be recreated, such as on
        // rotation, so the pending words stay available to reload. They are cleared only when the
        // activity leaves for good.
        if (isFinishing()) {
            launcher.clearPendingWords();
        }
    }
}
