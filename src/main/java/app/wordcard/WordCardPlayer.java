/*
 * Holds one word or sentence card and drives its playback as a series of speak steps. Each static
 * speak method takes a player and an e_2 completion. When there is something to play, it pushes
 * the displayed text to playCallback if one is set. It then starts audio through a dictionary,
 * read-aloud or TTS service, using a small callback object built around the completion. When data
 * is missing or starting fails, it calls onComplete at once. The complete helpers call onComplete,
 * some after onStopped on a true result. The ignore helpers do nothing, and delayCompletion
 * derives a pause from the static playDelayFactor shared by all players.
 */
package app.wordcard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.dict.activity.wordcard.model.WordCardPhonModel;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.service.WordCardPlayService;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.ReciteCardLiJuInfo;

import j6.c_2;
import j6.e_2;
import j6.h_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callback.AppConfig;
import app.callback.DictLookup;
import app.callback.StringDecoder;

import app.speech2.TtsManager;

import app.speech3.AppUtils;
import app.speech3.ReadAloudManager;

import app.vocab.VocabSourceUtils;
import app.vocab.VocabTagSpec;

public class WordCardPlayer {
    public static final int TYPE_WORD = 0;
    public static final int TYPE_SENTENCE = 1;
    /**
     * Static, so sourceType and lijuListType below are shared by every WordCardPlayer instead of
     * being kept per card.
     */
    public static int sourceType = 0;
    public static int lijuListType;
    /**
     * enabled and autoPlayEnabled start true, paused and looping start false, and the other
     * boolean flags take Java's default of false.
     */
    public boolean enabled = true;
    /**
     * Starts at -1 and keeps that value until some other code assigns a position.
     */
    public int index = -1;
    /**
     * Each constructor derives this differently: the WordCardItem word's hashCode, the raw text's
     * hashCode, or the recite card's id. The Bundle constructor leaves it at 0.
     */
    public int wordHash;
    /**
     * Filled by the Bundle constructor from its own key, apart from wordCardItem.idx.word;
     * speakChinesePhonetic reads this field directly.
     */
    public String word;
    public WordCardPhonModel phonModel;
    public String audioUrl;
    public String audioPath;
    public String text;
    public String vocabText;
    public String explanation;
    public VocabItem vocabItem;
    public WordCardItem wordCardItem;
    public String sentenceText;
    public CustomizeListItem customizeItem;
    public AiMakeSentenceModel aiSentenceModel;
    public AnnotateModel annotateModel;
    public boolean finished;
    public boolean wordRevealed;
    public boolean readOnly;
    private int rating;
    public boolean paused = false;
    public boolean autoPlay;
    public boolean autoPlayEnabled = true;
    public boolean looping = false;
    /**
     * Read with getParcelable in the Bundle constructor, so it stays null when that key is absent.
     */
    public Uri uri;
    public HashMap<String, String> attributes;
    /**
     * transient keeps it out of Java serialization, and Gson skips transient fields by default;
     * load assigns it.
     */
    private transient Context context;
    public ReciteCard reciteCard;
    public String rawText;
    private int currentIndex = 0;
    /**
     * Also replaced from outside the class through access$2400, which stores whatever list it is
     * given.
     */
    private List<ReciteCardLiJuInfo> liJuList;
    private List<ReciteCardLiJuInfo> pendingLiJuList;
    private int repeatCount = 0;
    /**
     * Static and volatile, so a write from one thread is visible to others and every player reads
     * the same value. speakSentence resets it to 0, and delayCompletion scales it.
     */
    private volatile static long playDelayFactor;

    /**
     * May be null; every static speak method checks it before calling onText, so without a
     * listener no text updates are sent.
     */
    private WordCardPlayService.TextListener playCallback;

    /**
     * Exposed to other classes in the package through access$2000.
     */
    private CompletionListener completionListener;

    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(917);
    }

    /**
     * item and item.word() must be non-null, because hashCode is called on the word.
     */
    public WordCardPlayer(WordCardItem item) {
        wordCardItem = item;
        wordHash = item.word().hashCode();

    }

    /**
     * text must be non-null, since its hashCode becomes wordHash.
     */
    public WordCardPlayer(String text) {
        rawText = text;
        wordHash = text.hashCode();

    }

    /**
     * Uses the card's id directly as wordHash instead of hashing any text.
     */
    public WordCardPlayer(ReciteCard card) {
        reciteCard = card;
        wordHash = card.id;

    }

    /**
     * Builds a new WordCardItem from an empty item plus a fresh DBIndex, then copies values out of
     * the Bundle under keys produced by StringDecoder.decode. The getString calls with a default
     * give an empty string for absent keys. The calls without one leave category, articleName,
     * articleId, thumbUrl and timestamp null, and getInt gives 0 for a missing card type.
     */
    public WordCardPlayer(Bundle arg) {
        DBIndex index = new DBIndex();
        wordCardItem = WordCardItem.emptyItem();
        wordCardItem.idx = index;
        wordCardItem.idx.word = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        wordCardItem.exampleSentence = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        wordCardItem.uuid = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        word = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        wordCardItem.setTranslation(arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        uri = arg.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wordCardItem.category = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wordCardItem.articleName = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wordCardItem.articleId = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wordCardItem.thumbUrl = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wordCardItem.timestamp = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wordCardItem.cardType = arg.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Note and meta are read only when isTingAnno() holds, and this check runs after cardType
        // has been assigned.
        if (wordCardItem.isTingAnno()) {
            wordCardItem.note = arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            // The meta string falls back to a second decoded value when its key is missing, so
            // parseMeta receives that fallback.
            wordCardItem.parseMeta(arg.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Plays the sentence step. In sentence mode, a missing example sentence, article id or
     * timestamp completes at once. Otherwise the current li ju picks the route: a non-empty mp3url
     * plays by URL, a ting li ju goes to playTingSentence, and any other sentence goes to tryRead.
     */
    public static void speakSentence(WordCardPlayer player, e_2 callback) {
        // Clears the shared factor before anything else, so delayCompletion's product is 0 for any
        // count until the factor is set again.
        playDelayFactor = 0;
        DictLookup.setPlaybackDuration(0);
        if (player.isSentenceMode()) {
            if (player.wordCardItem.exampleSentence == null || player.wordCardItem.articleId == null || player.wordCardItem.timestamp == null) {
                callback.onComplete();
                return;
            }
            if (player.playCallback != null) {
                player.playCallback.onText(player.wordCardItem.exampleSentence);
            }
            // CompletionLogger is the first playSentence callback; NativeCardCallback, built with
            // this player and the caller's completion, is the second.
            BooleanCallback logger = new CompletionLogger();
            BooleanCallback completion = new NativeCardCallback(player, callback);
            DictCloudApi.getInstance().playSentence(player.wordCardItem.exampleSentence, player.wordCardItem.articleId, player.wordCardItem.timestamp, logger, completion, AppConfig.defaultSource);
        } else {
            // A null current li ju skips playback and goes straight to onComplete in the final
            // else branch.
            ReciteCardLiJuInfo liju = player.currentLiJu();
            if (liju != null) {
                try {
                    // TextUtils.isEmpty is true for null or empty text, so with no URL the
                    // sentence is spoken instead of played.
                    if (TextUtils.isEmpty(liju.mp3url)) {
                        if (player.playCallback != null) {
                            player.playCallback.onText(liju.sentence);
                        }
                        if (liju.isTingLiju()) {
                            DictCloudApi.getInstance().playTingSentence(liju.sentence, liju.mediaid, liju.timespan, new PublicSinkCallback(), new ReturnCardCallback(player, callback));
                        } else {
                            ReadAloudManager.getInstance3().tryRead(liju.sentence, new StaticCardCallback(player, callback), AppConfig.defaultSource);
                        }
                    } else {
                        if (player.playCallback != null) {
                            player.playCallback.onText(liju.sentence);
                        }
                        DictApi.getInstance().playUrl(liju.mp3url, new SwitchCardCallback(player, callback), true, AppConfig.defaultSource);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onComplete();
                }
            } else {
                callback.onComplete();
            }
        }
    }

    /**
     * Shows the raw spelling but speaks normalizeText's version of it; getWordSpelling is called
     * once for each use.
     */
    public static void speakWordText(WordCardPlayer player, e_2 callback) {
        if (player.playCallback != null) {
            player.playCallback.onText(player.getWordSpelling());
        }
        ReadAloudManager.getInstance3().tryRead(
                ReadAloudManager.getInstance3().normalizeText(player.getWordSpelling()),
                new ThrowsSinkCallback(callback),
                AppConfig.defaultSource
        );
    }

    /**
     * The displayed text goes through normalizeWhitespace while the spoken text goes through
     * cleanText, so the two can differ.
     */
    public static void speakTranslation(WordCardPlayer player, e_2 callback) {
        if (player.playCallback != null) {
            player.playCallback.onText(AppUtils.normalizeWhitespace(player.getSourceText()));
        }
        TtsManager.getInstance().dispatchSpeak(AppUtils.cleanText(player.getSourceText()), false, false, JniApi.getAppContext(), new TranslationResultCompletion(callback), AppConfig.defaultSource);
    }

    /**
     * Speaks getWordText through the cloud when the pronunciation yields source info, and through
     * local TTS otherwise.
     */
    public static void speakPhonetic(WordCardPlayer player, e_2 callback) {
        String text = player.getWordText();
        if (player.playCallback != null) {
            player.playCallback.onText(AppUtils.normalizeWhitespace(text));
        }
        String source = player.getPronunciation();
        // sourceInfo stays null when the pronunciation is empty or parseSourceInfo returns null,
        // and both cases fall through to TTS.
        VocabTagSpec sourceInfo = null;
        if (!TextUtils.isEmpty(source)) {
            sourceInfo = VocabSourceUtils.parseSourceInfo(source, true);
        }
        if (sourceInfo != null) {
            DictCloudApi.getInstance().playSentence(text, sourceInfo.getTypeIdValue(), sourceInfo.getTitleValue(), new NoOpResultCallback(), new PhoneticResultCompletion(callback), AppConfig.defaultSource);
        } else {
            TtsManager.getInstance().dispatchSpeak(AppUtils.cleanText(text), false, false, JniApi.getAppContext(), new ResultCompletion(callback), AppConfig.defaultSource);
        }
    }

    public static void speakDbWord(WordCardPlayer player, DBIndex idx, e_2 callback) {
        String text = idx.word;
        // For a CG entry with offline data, a non-empty speech line replaces the word, but only as
        // displayed text: speakWord receives idx itself.
        if (idx.isCg() && DictLookup.isOfflineAvailable()) {
            String tmp = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, false);
            if (tmp != null && tmp.length() != 0) {
                text = tmp;
            }
        }
        if (player.playCallback != null) {
            player.playCallback.onText(text);
        }
        ReadAloudManager.getInstance3().speakWord(idx, false, JniApi.getAppContext(), new ExampleResultCompletion(callback), AppConfig.defaultSource);
    }

    /**
     * Speaks the spelling with an optional prefix. For example, prefix "x" with spelling "y" of
     * line type 2 speaks "y", while line type 0 speaks "xy". A null prefix becomes empty, so only
     * the spelling is spoken.
     */
    public static void speakText(WordCardPlayer player, String prefix, e_2 callback) {
        String spelling = player.getWordSpelling();
        String spokenPrefix = "";
        if (prefix == null) {
            prefix = "";
        }
        if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(spelling)) {
            // line types 1 to 3 are spoken without the prefix
            int lineType = JniApi.getLineType(spelling);
            if (lineType != 1 && lineType != 2 && lineType != 3) {
                spokenPrefix = prefix;
            }
        } else {
            // Reached when prefix or spelling is empty: an empty prefix adds nothing, and an empty
            // spelling leaves the prefix spoken alone.
            spokenPrefix = prefix;
        }
        if (player.playCallback != null) {
            player.playCallback.onText(spelling);
        }
        TtsManager.getInstance().dispatchSpeak(spokenPrefix + spelling, false, false, JniApi.getAppContext(), new TextSinkCallback(callback), AppConfig.defaultSource);
    }

    /**
     * Shows the raw word but reads its converted phonetic form after a replaceAll; a null
     * conversion completes without speaking.
     */
    public static void speakChinesePhonetic(WordCardPlayer player, e_2 callback) {
        if (player.playCallback != null) {
            player.playCallback.onText(player.word);
        }
        String speakText = JniApi.convertPosToChinesePhonetic(player.word);
        if (speakText == null) {
            callback.onComplete();
        } else {
            ReadAloudManager.getInstance3().tryRead(speakText.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})), new ThisSinkCallback(callback), AppConfig.defaultSource);
        }
    }

    /**
     * In sentence mode, a null example sentence ends the step at once; otherwise the card's
     * translation is both shown and read. Outside sentence mode, the current li ju's trans is
     * used, and having no current li ju completes immediately.
     */
    public static void speakExample(WordCardPlayer player, e_2 callback) {
        String text;
        if (player.isSentenceMode()) {
            if (player.wordCardItem.exampleSentence == null) {
                callback.onComplete();
                return;
            }
            text = player.wordCardItem.translation;
            if (player.playCallback != null) {
                player.playCallback.onText(text);
            }
            ReadAloudManager.getInstance3().tryRead(player.wordCardItem.translation, new ImportSinkCallback(callback), AppConfig.defaultSource);
        } else {
            ReciteCardLiJuInfo info = player.currentLiJu();
            if (info == null) {
                callback.onComplete();
                return;
            }
            if (player.playCallback != null) {
                player.playCallback.onText(info.trans);
            }
            ReadAloudManager.getInstance3().tryRead(info.trans, new LiJuTranslationCallback(player, callback), AppConfig.defaultSource);
        }
    }

    /**
     * The wait is playDelayFactor times the negated count, divided by 10 with truncation. For
     * example, factor 2000 with activeDelays -3 gives 600 ms, and factor 5 with -1 gives 0. Any
     * non-negative count with a non-negative factor also gives 0 or less.
     */
    public static h_2 delayCompletion(int activeDelays) {
        long waitTime = (playDelayFactor * -activeDelays) / 10;
        // A wait of 0 or less takes the branch that passes no time value; only a positive wait
        // reaches the millisecond call.
        if (waitTime <= 0) {
            return c_2.o000oo0();
        } else {
            return c_2.o0o0Oo(new Object()).o000O0oo(waitTime, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * ignoreStatus, ignoreOutcome and ignoreResult share the (boolean, String) shape and have
     * empty bodies, so whatever result they receive is dropped.
     */
    public static void ignoreStatus(boolean success, String msg) {
    }

    public static void ignoreOutcome(boolean success, String msg) {
    }

    public static void ignoreResult(boolean result, String info) {
    }

    /**
     * The four completeIf methods share one body: a true result calls onStopped before onComplete,
     * and a false one goes straight to onComplete, so the completion fires in both cases.
     */
    public static void completeIfStopped(WordCardPlayer player, e_2 callback, boolean result, String info) {
        if (result) {
            player.onStopped();
        }
        callback.onComplete();
    }

    public static void completeIfPaused(WordCardPlayer player, e_2 callback, boolean result, String info) {
        if (result) {
            player.onStopped();
        }
        callback.onComplete();
    }

    public static void completeIfSpoken(WordCardPlayer player, e_2 callback, boolean result, String info) {
        if (result) {
            player.onStopped();
        }
        callback.onComplete();
    }

    public static void completeIfResumed(WordCardPlayer player, e_2 callback, boolean result, String info) {
        if (result) {
            player.onStopped();
        }
        callback.onComplete();
    }

    /**
     * This helper and the seven after it ignore result and info and only call onComplete, whatever
     * the outcome was.
     */
    public static void completeWithFlag(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeOnly(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeWordText(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeSpeech(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeTranslation(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeRecord(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeExample(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    public static void completeLiJu(e_2 callback, boolean result, String info) {
        callback.onComplete();
    }

    /**
     * The five fetch methods below are native and each returns a c_2<Object>; the two li ju
     * loaders return lists.
     */
    private native c_2<Object> fetchTranslation();

    private native c_2<Object> fetchPhonetic();

    private native c_2<Object> fetchWordAudio();

    private native c_2<Object> fetchExample();

    private native c_2<Object> fetchSentenceAudio();

    private native List<ReciteCardLiJuInfo> loadLiJuList();

    private native List<ReciteCardLiJuInfo> loadReciteLiJu();

    public native void clearCache();

    private native void startPlayback();

    private native void stopPlayback();

    private native void resetState();

    private native void onStopped();

    /**
     * Lets other classes in the package read the private completionListener of a given player.
     */
    static CompletionListener access$2000(WordCardPlayer player) {
        return player.completionListener;
    }

    public native c_2<Object> fetchAudioAsync();

    public native c_2<Object> buildSpeechTask();

    public native c_2<Object> buildTranslationTask();

    public native c_2<Object> buildTextTask(String text);

    public native boolean hasMoreLiJu();

    public native ReciteCardLiJuInfo currentLiJu();

    public native void advanceLiJu();

    /**
     * Stores the raw, unchecked List as the player's liJuList and returns the same reference it
     * was given.
     */
    static List access$2400(WordCardPlayer player, List list) {
        player.liJuList = list;
        return list;
    }

    public native void updateLiJuList(List<ReciteCardLiJuInfo> list);

    public native List<ReciteCardLiJuInfo> getLiJuList();

    public native DBIndex getDbIndex();

    public native int getCardType();

    public native boolean hasArticle();

    public native String getSourceText();

    public native String getWordText();

    public native String getWordSpelling();

    public native String getPronunciation();

    public native String getPhoneticText();

    public native int getRepeatCount();

    public native void setRepeatCount(int value);

    public native String getAudioPath();

    public native boolean isSentenceMode();

    public native boolean isLoaded();

    public native boolean isCgWord();

    public native boolean canShowPhonetic(Context context);

    public native CharSequence buildLabel(Context context, String label);

    public native String getTitle();

    public native void setCompletionListener(CompletionListener listener);

    public native void setPlayCallback(WordCardPlayService.TextListener callback);

    public native void resetIndex();

    public native boolean isPlaying();

    public native int nextIndexFor(int activeDelays);

    /**
     * Keeps the screen that plays this card.
     */
    public void load(Context context) {
        this.context = context;
    }

    /**
     * The explanation shown under a card: a recite card's own section, else the card's explanation.
     */
    public String getReciteExpSection() {
        return reciteCard != null ? reciteCard.getReciteExpSection() : explanation;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Only a rating above 0 counts as rated; the default 0 and any negative value count as
     * unrated.
     */
    public boolean isRated() {
        return rating > 0;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Single-method listener type held in completionListener, which other classes in the package
     * can read through access$2000.
     */
    public interface CompletionListener {
        public void onDone();
    }
}
