/*
 * Turns a list of sentences into speech on the main-looper Handler, one synthesis request and one
 * playback at a time. Sentences sit in parallel lists with their own engine and voice. fetchNext
 * asks for audio for the sentence at index, and onSynthResult then takes one of two paths. When
 * active is set, the audio is written to the speech cache. Otherwise it is appended to
 * audioChunks, and drain plays those chunks in order while advancing position. The flags running,
 * fetching and requesting gate re-entry, and tickRunnable and the QueuePoller ticker keep both
 * loops moving.
 */
package app.speech3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;

import com.altatro.io.http.ResultCallback;
import app.callback.BaseStrings;
import app.callback.DictLookup;
import app.codec.Decryptor;
import app.speech2.TtsManager;
import app.util.SpeechCache;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

/**
 * 流式音频播放控制器
 *
 * <p>一个统一的控制器，处理两种文本来源：</p>
 * <ul>
 *   <li>整段文本 → {@link #setText} + {@link #resumeWith}</li>
 *   <li>逐条入队 → {@link #enqueue}</li>
 * </ul>
 *
 * <p>内部维护单一播放状态机：预取 → 验证 → 播放 → 回调，全部基于 Handler 异步调度，
 * 不使用阻塞等待。</p>
 */
public class SpeechStreamer {

    /** 最大提前预取句数 */
    private final int maxBufferedChunks = 10;
    /** 缓冲不足此数时立即触发预取 */
    private final int prefetchThreshold = 5;
    /** 连续空音频多少次后放弃重试（每次间隔 200ms） */
    private final int emptyLimit = 3;

    // ---------- 内部状态 ----------
    private boolean active;
    /**
     * Used only in playback mode: when set, fetchNext joins short sentences to the next one and
     * asks for an engine by text.
     */
    private boolean online = true;
    /**
     * Set while a synthesis request is in flight. onSynthResult clears it, and until then
     * fetchNext returns early, so requests never overlap.
     */
    private boolean fetching;
    /**
     * False means more sentences may still arrive, so fetchNext polls every 200 ms instead of
     * ending when index reaches the end of the list.
     */
    private boolean sourceExhausted;
    /**
     * In playback mode this blocks fetchNext (non-force) and playChunk. The QueuePoller completion
     * sets it back to true.
     */
    private boolean stopped = true;
    /**
     * Set while drain has a chunk out for playback. onChunkDone clears it, so only one chunk plays
     * at a time.
     */
    private boolean requesting;

    /**
     * Index of the next sentence to synthesize. A merged request moves it forward by 2.
     */
    private int index;
    /**
     * Sentence index of the next chunk to play. It lags behind index by the sentences that are
     * buffered or being synthesized.
     */
    private int position;
    /**
     * Counts empty synthesis results in a row for the same sentence. Any audio resets it to 0.
     */
    private int emptyStreak;

    /**
     * True while the fetch tick loop is armed. scheduleFetch does nothing while it is set, and
     * cancelTick clears it.
     */
    private boolean running;

    @NonNull
    private String defaultVoice = "";
    @NonNull
    private String defaultEngine = "";
    @NonNull
    private String fallbackVoice = "";
    @Nullable
    private Context context;

    @NonNull
    private ArrayList<byte[]> audioChunks = new ArrayList<>();
    @NonNull
    private final ArrayList<Integer> chunkLengths = new ArrayList<>();

    @NonNull
    private final ArrayList<String> sentences = new ArrayList<>();
    @NonNull
    private final ArrayList<String> sentenceEngines = new ArrayList<>();
    @NonNull
    private final ArrayList<String> sentenceVoices = new ArrayList<>();

    @NonNull
    private SpannableStringBuilder pendingText = new SpannableStringBuilder();

    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final QueuePoller ticker = new QueuePoller();
    @NonNull
    private final Runnable tickRunnable = this::resumeFetch;

    @Nullable
    private BooleanCallback resultCallback;
    @Nullable
    private CompletionListener finishCallback;
    @Nullable
    private ItemListener listener;

    public SpeechStreamer() {
    }

    // ================================================================
    // 公开 API — 共用
    // ================================================================

    public void release() {
        // Marking stopped first makes any delayed playChunk posts still queued return without
        // playing.
        stopped = true;
        position = 0;
        clearBuffers();
        fetching = false;
        requesting = false;
        cancelTick();
        emptyStreak = 0;
        ReadAloudManager.getInstance3().stopReading();
        handler.removeCallbacks(ticker);
        // Drops the empty-buffer retries that drain posts with this object as the token.
        handler.removeCallbacksAndMessages(this);
        listener = null;
    }

    public void configure(@Nullable Context context, @Nullable String engine, @Nullable String voice,
                          @Nullable String fallback, boolean online) {
        this.context = context;
        // Nulls become "", so the fallbacks in resolveEngine and resolveVoice test only for an
        // empty string.
        defaultEngine = engine != null ? engine : "";
        defaultVoice = voice != null ? voice : "";
        fallbackVoice = fallback != null ? fallback : "";
        this.online = online;
    }

    // ================================================================
    // 公开 API — 整段文本来源
    // ================================================================

    /** 中止当前流并释放缓冲区 */
    public void stop(boolean release) {
        active = false;
        // reset clears index, the buffers and the tick but leaves stopped and position alone. The
        // pending resultCallback is dropped without being called.
        reset();
        clearSentences();
        resultCallback = null;
        if (release) {
            ReadAloudManager.getInstance3().stopReading();
        }
    }

    /** 开始朗读一组新文本（清除旧状态后重新开始） */
    public void startSpeaking(@NonNull ArrayList<String> textList,
                              @Nullable String engine, @Nullable String voice,
                              @Nullable String fallback, @Nullable BooleanCallback callback) {
        // Cache mode: each sentence is synthesized and written to the speech cache rather than
        // played. Whatever was running before is torn down first.
        stop(true);
        active = true;
        resultCallback = callback;
        sourceExhausted = true;
        reset();
        defaultEngine = engine != null ? engine : "";
        defaultVoice = voice != null ? voice : "";
        fallbackVoice = fallback != null ? fallback : "";
        online = false;

        // At most maxBufferedChunks texts are taken; for example, 25 texts become the first 10.
        int safeSize = Math.min(textList.size(), maxBufferedChunks);
        ArrayList<String> sub = new ArrayList<>(textList.subList(0, safeSize));
        ArrayList<String> engLst = new ArrayList<>();
        // Each kept sentence gets defaultEngine and fallbackVoice, so resolveEngine and
        // resolveVoice return those unless they are empty.
        for (String item : sub) engLst.add(defaultEngine);
        ArrayList<String> voiceLst = new ArrayList<>();
        for (String item : sub) voiceLst.add(fallbackVoice);
        setSentenceData(sub, engLst, voiceLst);

        // An empty list finishes at once with success, through a post to the handler.
        if (sentences.isEmpty()) {
            active = false;
            finishResultCallback(true);
        } else {
            scheduleFetch(true);
        }
    }

    /** 从头重新开始播放 */
    public boolean resumeWith(@NonNull CompletionListener callback) {
        // Refuses only when there is nothing to play and nothing more will come.
        if (sentences.isEmpty() && sourceExhausted) {
            return false;
        }
        // Clearing active puts fetchNext into playback mode, which buffers audio instead of
        // caching it.
        active = false;
        resultCallback = null;
        // Must come before scheduleFetch, which returns early while both active and stopped are
        // false and true.
        stopped = false;
        position = 0;
        clearBuffers();
        index = 0;
        fetching = false;
        requesting = false;
        cancelTick();
        emptyStreak = 0;
        // The ticker runs on a later looper turn and starts drain. scheduleFetch starts the fetch
        // loop that fills audioChunks.
        handler.post(ticker);
        finishCallback = callback;
        scheduleFetch(true);
        return true;
    }

    public void insertSentence(@Nullable String text, @Nullable String engine,
                               @Nullable String voice, @Nullable String fallback,
                               @Nullable BooleanCallback callback) {
        // Empty text is reported as a failure with an empty message, and state is left unchanged.
        if (text == null || text.length() == 0) {
            if (callback != null) callback.onResult(false, "");
            return;
        }
        if (!active) {
            active = true;
            sourceExhausted = true;
            stopped = true;
            online = false;
            reset();
            clearSentences();
        } else {
            // When a session is already running, the in-flight request and tick are cancelled but
            // index is kept, so the new sentence is the next one processed.
            abort(true);
        }
        resultCallback = callback;
        defaultVoice = voice != null ? voice : "";
        // The insert point is clamped to the list size; for example, index 3 with 2 sentences
        // inserts at 2.
        int at = RangesKt.coerceIn(index, 0, sentences.size());
        sentences.add(at, text);
        sentenceEngines.add(at, engine != null ? engine : "");
        // The fallback argument becomes this sentence's voice, while voice only replaces
        // defaultVoice.
        sentenceVoices.add(at, fallback != null ? fallback : "");
        scheduleFetch(true);
    }

    // ================================================================
    // 公开 API — 逐条入队来源
    // ================================================================

    /**
     * 入队命令。首次调用时自动初始化（清除旧状态）。
     *
     * @param text     待合成文本
     * @param engine   本条引擎
     * @param voice    非空时设为默认语音
     * @param fallback 本条语音
     */
    public void enqueue(@Nullable String text, @Nullable String engine,
                        @Nullable String voice, @Nullable String fallback) {
        if (text == null || text.length() == 0) return;
        // The first call on an inactive streamer switches to cache mode and clears old sentences.
        start(voice);
        addSentence(text, engine, fallback);
        scheduleFetch(true);
    }

    /** 设置完整的有序句子列表 */
    public void setSentences(@NonNull ArrayList<String> list) {
        sentences.clear();
        sentenceEngines.clear();
        sentenceVoices.clear();
        pendingText.clear();
        // Engine and voice lists are left empty here, so every sentence uses the defaults until
        // setSentenceData fills them.
        sentences.addAll(list);
    }

    public void appendText(@NonNull String text, boolean finalize) {
        // Without finalize the whole text becomes one sentence, with no splitting or stripping.
        if (!finalize) {
            sentences.add(text);
            return;
        }
        for (int c = 0, len = text.length(); c < len; c++) {
            char ch = text.charAt(c);
            pendingText.append(ch);
            // Each completed line, newline included, is passed through stripPattern and added. For
            // "a\nb", "a\n" is added and "b" waits in pendingText.
            if (ch == '\n') {
                String buffered = pendingText.toString();
                if (buffered.length() != 0) {
                    sentences.add(AppUtils.stripPattern(buffered));
                    pendingText.clear();
                }
            }
        }
    }

    public void setSentenceData(@NonNull ArrayList<String> sentences,
                                @NonNull ArrayList<String> engines,
                                @NonNull ArrayList<String> voices) {
        setSentences(sentences);
        // setSentences has just cleared these lists, so they line up by index with the new
        // sentences when the sizes match.
        sentenceEngines.addAll(engines);
        sentenceVoices.addAll(voices);
    }

    // ================================================================
    // 工具 — 分词与解析
    // ================================================================

    @NonNull
    public final Pair<Integer, Integer> countWords(@NonNull String text) {
        // Returns (word count, pattern match count). Empty text gives (0, 0).
        if (text.length() == 0) return new Pair<>(0, 0);
        // 统计匹配次数，去掉匹配后按空格计数
        Matcher matcher = Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{})).matcher(text);
        int matchCount = 0;
        while (matcher.find()) matchCount++;
        // The matches are removed before words are counted, so they are not counted twice.
        String cleaned = matcher.replaceAll("");
        String normalized = StringsKt.trim(new Regex(Decryptor.decrypt(new byte[]{}, new byte[]{})).replace(cleaned, " ")).toString();
        // Splits on single spaces after the second pattern has been turned into spaces and the
        // result trimmed.
        int wordCount = StringsKt.split(normalized, new String[]{" "}, false, 0).size();
        return new Pair<>(wordCount, matchCount);
    }

    @NonNull
    private String resolveEngine(int idx, @NonNull String text) {
        // Order: the sentence's own engine, then defaultEngine, then the first online engine the
        // native library gives for the text.
        String engine = CollectionsKt.getOrNull(sentenceEngines, idx);
        if (engine == null) {
            engine = "";
        }
        if (engine.length() == 0) {
            engine = defaultEngine;
        }
        if (engine.length() == 0) {
            engine = JniApi.getFirstOnlineEngine(text, JniApi.ptr_DicLib());
        }
        return engine;
    }

    @NonNull
    private String resolveVoice(int idx) {
        // Order: the sentence's own voice, then fallbackVoice. There is no further fallback, so
        // the result can be "".
        String voice = CollectionsKt.getOrNull(sentenceVoices, idx);
        if (voice == null) {
            voice = "";
        }
        if (voice.length() == 0) {
            voice = fallbackVoice;
        }
        return voice;
    }


    // ================================================================
    // 公开 API — 查询
    // ================================================================

    @Nullable
    private byte[] buildAudio(@Nullable String text, @Nullable String engine, @Nullable String voice) {
        String cacheKey = buildCacheKey(text, engine, voice);
        // Empty or null text has no cache key, so the lookup gives null.
        if (cacheKey == null) return null;
        return SpeechCache.getInstance().getBytes(cacheKey);
    }

    /**
     * 查询音频是否已在缓存中
     */
    public final boolean isCached(@Nullable String text, @Nullable String engine, @Nullable String voice) {
        // Empty text counts as cached, so cache mode skips it without a request.
        if (text == null || text.length() == 0) return true;
        return buildAudio(text, engine, voice) != null;
    }

    /**
     * 播放已缓存的音频，未缓存时返回 false
     */
    public final boolean synthesize(@Nullable String text, @Nullable String engine,
                                     @Nullable String voice, @Nullable String playVoice,
                                     @Nullable BooleanCallback callback) {
        byte[] audio = buildAudio(text, engine, voice);
        // Nothing is played and the callback is not called when the audio is not cached.
        if (audio == null) {
            return false;
        }
        DictLookup.playAudioWithCache(text != null ? text : "", audio, callback, TtsManager.defaultSpeechKey, false, null, playVoice != null ? playVoice : "");
        return true;
    }

    // ================================================================
    // 公开 API — 整段来源特有
    // ================================================================

    public final void clearSentences() {
        sentences.clear();
        sentenceEngines.clear();
        sentenceVoices.clear();
        pendingText.clear();
    }

    public final void setText(@NonNull String rawText) {
        clearSentences();
        sourceExhausted = true;
        // For " a \n\n b", the lines are trimmed and blank ones dropped, giving "a" and "b" after
        // stripPattern.
        String[] lines = rawText.split("\n");
        ArrayList<String> clean = new ArrayList<>();
        for (String l : lines) clean.add(StringsKt.trim(l).toString());
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String sub : clean) if (sub.length() > 0) nonEmpty.add(sub);
        for (String sub : nonEmpty) appendText(AppUtils.stripPattern(sub), false);
    }

    // ================================================================
    // 公开 API — 属性
    // ================================================================

    public final boolean isSourceExhausted() {
        return sourceExhausted;
    }

    @NonNull
    public final ArrayList<byte[]> getAudioChunks() {
        // Returns the live buffer, so outside changes affect what drain plays.
        return audioChunks;
    }

    public final int getPosition() {
        return position;
    }

    public final boolean isOnline() {
        return online;
    }

    @Nullable
    public final CompletionListener getFinishCallback() {
        return finishCallback;
    }

    @NonNull
    public final Handler getHandler() {
        return handler;
    }

    @NonNull
    public final QueuePoller getTicker() {
        return ticker;
    }

    @NonNull
    public final String getDefaultVoice() {
        return defaultVoice;
    }

    @Nullable
    public final Context getContext() {
        return context;
    }

    @NonNull
    public final String getDefaultEngine() {
        return defaultEngine;
    }

    @NonNull
    public final String getFallbackVoice() {
        return fallbackVoice;
    }

    public final boolean isStopped() {
        return stopped;
    }

    @Nullable
    public final ItemListener getListener() {
        return listener;
    }

    @NonNull
    public final ArrayList<String> getSentences() {
        return sentences;
    }

    public final void setAudioChunks(@NonNull ArrayList<byte[]> list) {
        // chunkLengths is not replaced; drain counts a chunk as 1 sentence when it has no length
        // entry left.
        audioChunks = list;
    }

    public final void setSourceExhausted(boolean sourceExhausted) {
        this.sourceExhausted = sourceExhausted;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setOnline(boolean online) {
        this.online = online;
    }

    public final void setFinishCallback(@Nullable CompletionListener callback) {
        finishCallback = callback;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    public final void setDefaultEngine(@NonNull String engine) {
        defaultEngine = engine;
    }

    public final void setDefaultVoice(@NonNull String voice) {
        defaultVoice = voice;
    }

    public final void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public final void setListener(@Nullable ItemListener listener) {
        this.listener = listener;
    }

    public final void setFallbackVoice(@NonNull String voice) {
        fallbackVoice = voice;
    }

    // ================================================================
    // 内部 — 状态机
    // ================================================================

    private void resumeFetch() {
        // Queued through tickRunnable. The current active flag decides between cache mode (force)
        // and playback mode.
        fetchNext(active);
    }

    /**
     * 唯一的调度核心。
     *
     * <pre>
     * fetchNext(force)
     *   ├─ 已停止(非 force) / 未运行 / 正在请求 → return
     *   ├─ 缓冲已满 && !force       → cancelTick()
     *   ├─ 所有句子已请求           → 源未结束则 200ms 后重试；
     *   │                             否则 force 时 stop(false)，不然 cancelTick()
     *   └─ 取下一句
     *       ├─ force：空文本或已缓存 → 跳过，立即进入下一轮
     *       ├─ 在线：过短则与下一句合并
     *       └─ 调用 synthesizeAndPlay()，结果交给 onSynthResult
     * </pre>
     */
    private void fetchNext(boolean force) {
        if (!force && stopped) return;
        if (!running) return;
        if (fetching) return;
        // Full buffer: the loop stops here, and onChunkDone restarts it once fewer than
        // prefetchThreshold chunks remain.
        if (!force && audioChunks.size() >= maxBufferedChunks) {
            cancelTick();
            return;
        }
        if (index >= sentences.size()) {
            // More may arrive, so the loop stays armed and checks again in 200 ms.
            if (!sourceExhausted) {
                scheduleTick(200L);
                return;
            }
            if (force) {
                // In cache mode, reaching the end closes the session through stop, which clears
                // active and the sentences.
                stop(false);
                return;
            }
            cancelTick();
            return;
        }

        int i = index;
        String text = sentences.get(i);
        int mergeCount = 1;
        String engine = defaultEngine;
        // These are swapped on purpose: defaultVoice is the fallback argument and fallbackVoice is
        // the voice, unless a branch below replaces them.
        String fallback = defaultVoice;
        String voice = fallbackVoice;
        String speed = TtsManager.defaultSpeechKey;
        if (force) {
            engine = resolveEngine(i, text);
            voice = resolveVoice(i);
            boolean hasCallback = null != resultCallback;
            // Already cached or empty sentences count as success and are skipped at once, with no
            // request.
            if (text.length() == 0 || isCached(text, engine, voice)) {
                if (hasCallback) {
                    finishResultCallback(true);
                }
                index = i + 1;
                scheduleTick(0L);
                return;
            }
        } else if (online) {
            Pair<Integer, Integer> counts = countWords(text);
            int total = counts.getFirst().intValue() + counts.getSecond().intValue();
            // A sentence whose words plus matches total under 10 is joined to the next one. For
            // counts (3, 1), total 4 gives text "s1\ns2" and mergeCount 2, so index moves forward
            // by 2.
            if (total < 10 && i < sentences.size() - 1) {
                text = text + "\n";
                text = text + sentences.get(i + 1);
                mergeCount = 2;
            }
            String onlineEngine = JniApi.getFirstOnlineEngine(text, JniApi.ptr_DicLib());
            engine = onlineEngine;
            fallback = "";
            voice = "";
            speed = BaseStrings.speechSpeedKey;
        } else {
            engine = resolveEngine(i, text);
            voice = resolveVoice(i);
        }

        // Set before the request so ticks that fire before the result arrives return early.
        fetching = true;
        final String requestText = text;
        final String requestEngine = engine;
        final String requestVoice = voice;
        final int requestCount = mergeCount;
        // Copies of the values that a branch above may have changed, taken for the lambda; i
        // records which sentence the result belongs to.
        ResultCallback<byte[]> synthCallback = (ok, data) -> onSynthResult(force, requestText, requestEngine, requestVoice, i, requestCount, ok, data);
        ReadAloudManager.getInstance3().synthesizeAndPlay(requestText, requestEngine, fallback, requestVoice, false, ensureContext(), null, synthCallback, speed);
    }

    /**
     * 合成结果分发。
     */
    private void onSynthResult(boolean force, String text, String engine, String voice, int idx, int mergeCount, boolean ok, byte[] bytes) {
        // Cleared first so the next tick can make a request.
        fetching = false;
        boolean hasAudio = ok && bytes != null;

        if (force) {
            // A result that arrives after stop has cleared active is ignored.
            if (!active) return;
            // force：写入缓存
            boolean written = hasAudio && writeAudio(text, engine, voice, bytes);
            // With a result callback, a failed cache write is reported and ends the session.
            // Without one, the session moves on even if the write failed.
            if (null != resultCallback) {
                finishResultCallback(written);
                if (!written) {
                    stop(false);
                    return;
                }
            }
            index = idx + 1;
            if (index >= sentences.size()) {
                stop(false);
            } else {
                // The next sentence is requested after 50 ms when audio came back, or 200 ms when
                // it did not.
                scheduleTick(hasAudio ? 50L : 200L);
            }
            return;
        }

        // 非 force：加入播放缓冲
        if (stopped) {
            cancelTick();
            return;
        }

        if (hasAudio) {
            audioChunks.add(bytes);
            chunkLengths.add(mergeCount);
            index = idx + mergeCount;
            emptyStreak = 0;
        } else {
            // 空音频处理
            emptyStreak++;
            if (emptyStreak >= emptyLimit) {
                // 连续 emptyLimit 次 → 插入空音频并跳过
                audioChunks.add(new byte[0]);
                chunkLengths.add(mergeCount);
                index = idx + mergeCount;
                emptyStreak = 0;
            }
        }

        // The loop may have been cancelled while the request was in flight; then no new tick is
        // scheduled.
        if (!running) return;
        if (audioChunks.size() >= maxBufferedChunks) {
            cancelTick();
            return;
        }
        // Everything has been requested and no more will come, so the loop ends here.
        if (index >= sentences.size() && sourceExhausted) {
            cancelTick();
            return;
        }

        long delay = hasAudio ? 50L : 200L;
        scheduleTick(delay);
    }

    /**
     * 消费缓冲队列。
     * <ul>
     *   <li>queue 空 + 仍有句子未合成 → scheduleFetch + 60ms 后重试</li>
     *   <li>queue 空 + 源结束 + 全部已合成 → 回调完成</li>
     *   <li>queue 非空 → 取出一句，开始播放</li>
     * </ul>
     */
    private void drain(Function1<? super Boolean, Unit> callback) {
        // A chunk is already playing; onChunkDone calls drain again when it ends.
        if (requesting) return;
        if (audioChunks.isEmpty()) {
            // The buffer is empty but more audio will come, so fetching is forced on and drain
            // tries again in 60 ms. The retry is posted with this as its token, which release
            // removes.
            if (!sourceExhausted || index < sentences.size()) {
                // 仍有句子未合成，触发获取，60ms 后重试
                scheduleFetch(true);
                handler.postAtTime(() -> drain(callback), this, SystemClock.uptimeMillis() + 60L);
                return;
            }
            // 全部完成
            callback.invoke(true);
            return;
        }
        // queue 非空 — 占锁并取一句
        requesting = true;
        int idx = position;
        byte[] chunk = audioChunks.remove(0);
        // A merged chunk covers 2 sentences. Only the first one's text, at position, is passed to
        // the listener.
        int sentLen = !chunkLengths.isEmpty() ? chunkLengths.remove(0) : 1;
        String sentence = CollectionsKt.getOrNull(sentences, idx);
        String txt = sentence == null ? "" : sentence;
        ItemListener itemListener = listener;
        if (null != itemListener) {
            itemListener.onItemStarted(idx, txt);
        }
        Function0<Unit> onDone = () -> onChunkDone(this, idx, txt, sentLen, callback);
        // A placeholder for skipped audio finishes without the 500 ms delay or any playback.
        if (chunk.length == 0) {
            // 空 chunk（无音频），直接触发完成
            onDone.invoke();
            return;
        }
        // 正常路径 — 延迟 500ms 后播放
        handler.postDelayed(() -> playChunk(this, chunk, onDone), 500L);
    }

    // ================================================================
    // 内部 — 工具
    // ================================================================

    private void addSentence(String text, String engine, String voice) {
        sentences.add(text);
        // Null engine or voice is stored as "" so the lists stay the same length as sentences.
        sentenceEngines.add(engine != null ? engine : "");
        sentenceVoices.add(voice != null ? voice : "");
    }

    private void clearBuffers() {
        audioChunks.clear();
        chunkLengths.clear();
    }

    private void reset() {
        // Leaves stopped, active and position alone; the callers set those themselves.
        fetching = false;
        index = 0;
        emptyStreak = 0;
        clearBuffers();
        cancelTick();
    }

    private void cancelTick() {
        // Clearing running lets the next scheduleFetch start the loop again.
        running = false;
        handler.removeCallbacks(tickRunnable);
    }

    private void scheduleTick(long delay) {
        // At most one tick is queued at a time; a new schedule replaces the pending one.
        handler.removeCallbacks(tickRunnable);
        if (delay <= 0L) {
            handler.post(tickRunnable);
        } else {
            handler.postDelayed(tickRunnable, delay);
        }
    }

    private void start(@Nullable String voice) {
        // Runs only once per session: the first enqueue on an inactive streamer resets it into
        // cache mode.
        if (!active) {
            active = true;
            online = false;
            sourceExhausted = true;
            stopped = true;
            reset();
            clearSentences();
        }
        if (voice != null && voice.length() > 0) defaultVoice = voice;
        scheduleFetch(true);
    }

    private void scheduleFetch(boolean force) {
        // Nothing to fetch when neither mode is on.
        if (!active && stopped) return;
        if (running) return;
        // When not forced, playback mode skips prefetching while at least prefetchThreshold (5)
        // chunks are already buffered.
        if (!force && !active && audioChunks.size() >= prefetchThreshold) return;
        // Nothing is left to request and no more will arrive.
        if (index >= sentences.size() && sourceExhausted) return;
        running = true;
        scheduleTick(0L);
    }

    private void abort(boolean clearAudio) {
        // index is left as it is, so insertSentence can put the new text at the current point.
        fetching = false;
        emptyStreak = 0;
        cancelTick();
        if (clearAudio) {
            ReadAloudManager.getInstance3().stopReading();
        }
    }

    private void finishResultCallback(boolean success) {
        BooleanCallback cb = resultCallback;
        if (null == cb) {
            return;
        }
        // Cleared before the post so a second call cannot deliver it again. Delivery happens on a
        // later looper turn.
        resultCallback = null;
        handler.post(() -> notifyCallback(cb, success));
    }

    @NonNull
    private Context ensureContext() {
        Context appContext = context;
        if (appContext == null) {
            // Falls back to the application context from the native layer when none was set.
            appContext = JniApi.getAppContext();
        }
        return appContext;
    }

    private boolean writeAudio(String text, String engine, String voice, byte[] data) {
        String cacheKey = buildCacheKey(text, engine, voice);
        if (cacheKey == null) {
            return false;
        }
        if (data == null) {
            return false;
        }
        // Returns whatever the cache reports for the store.
        return SpeechCache.getInstance().putBytes(cacheKey, data);
    }

    @Nullable
    private String buildCacheKey(@Nullable String text, @Nullable String engine, @Nullable String voice) {
        if (text == null || text.length() == 0) {
            return null;
        }
        // Text that contains the pattern is cleaned first. The key is the MD5 hex of the text,
        // engine and voice joined with no separator, so null and "" give the same key.
        String source = StringsKt.contains(text, Decryptor.decrypt(new byte[]{}, new byte[]{}), false) ? AppUtils.cleanText(text) : text;
        return AppUtils.md5Hex(source + (engine != null ? engine : "") + (voice != null ? voice : ""));
    }

    private static Unit onChunkDone(SpeechStreamer streamer, int idx, String sentence, int length, Function1<? super Boolean, Unit> callback) {
        ItemListener itemListener = streamer.listener;
        if (itemListener != null) {
            itemListener.onItemFinished(idx, sentence);
        }
        // For example, position 4 with a chunk covering 2 sentences becomes 6.
        streamer.position = idx + length;
        streamer.requesting = false;
        // Restarts the fetch loop once the buffer falls below 5 chunks.
        if (!streamer.stopped && streamer.audioChunks.size() < streamer.prefetchThreshold) {
            streamer.scheduleFetch(false);
        }
        // Order matters: a stop ends playback even if chunks remain. Otherwise drain keeps going
        // until the source is finished and all sentences have been requested.
        if (streamer.stopped) {
            callback.invoke(Boolean.TRUE);
        } else if (!streamer.audioChunks.isEmpty()) {
            streamer.drain(callback);
        } else if (streamer.sourceExhausted && streamer.index >= streamer.sentences.size()) {
            callback.invoke(Boolean.TRUE);
        } else {
            streamer.drain(callback);
        }
        return Unit.INSTANCE;
    }

    /**
     * 播放一个可用的音频 chunk。
     */
    private static void playChunk(SpeechStreamer streamer, byte[] raw, Function0<Unit> onDone) {
        // Delayed posts that arrive after a stop return here without calling onDone.
        if (streamer.stopped) {
            return;
        }
        String speed = streamer.online ? BaseStrings.speechSpeedKey : TtsManager.defaultSpeechKey;
        // The speed key follows the online flag. Empty text and an empty cache key are passed
        // along with the raw bytes.
        DictLookup.playAudioWithCache("", raw, (ok, message) -> invokeCallback(onDone, ok, message), speed, false, "", streamer.defaultVoice);
    }

    private static void invokeCallback(Function0<Unit> onDone, boolean ok, String message) {
        // The playback outcome is ignored, so both success and failure move on to the next chunk.
        onDone.invoke();
    }

    private static void notifyCallback(BooleanCallback cb, boolean success) {
        // The result is always delivered with an empty message.
        cb.onResult(success, "");
    }

    // ================================================================
    // 回调接口
    // ================================================================

    public interface ItemListener {
        void onItemStarted(int sentenceIndex, @NonNull String sentence);
        void onItemFinished(int sentenceIndex, @NonNull String sentence);
    }

    public interface CompletionListener {
        void onComplete();
    }

    public final class QueuePoller implements Runnable {
        @Override
        public void run() {
            // Runs playback when there is something left to play. While position is at the end,
            // playback is not stopped and the source is still open, it polls every 500 ms.
            if (position < getSentences().size() || isStopped() || isSourceExhausted()) {
                if (isStopped() || position >= getSentences().size()) {
                    return;
                }
                fetchNext(active);
                // When drain finishes, position is set past the last sentence, playback is marked
                // stopped and finishCallback is called. The boolean from drain is not used.
                drain((finished) -> {
                    setPosition(getSentences().size());
                    setStopped(true);
                    CompletionListener callback = getFinishCallback();
                    if (callback != null) {
                        callback.onComplete();
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            getHandler().postDelayed(getTicker(), 500L);
        }
    }
}
