package app.speech3;

import android.text.TextUtils;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.model.ElleVexModel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback.DictLookup;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import app.env.EuApplication;

/**
 * Holder of the translation results that the chat, translate and transcribe screens pass between their callbacks,
 * and the translation requests that produce them (sent through DictCloudApi.fetchTrans).
 */
public final class ChatResultHolder {

    /** What is translated: a text. */
    public enum TransType {
        TEXT
    }

    /** Where a translation is asked for: the first look-up of a dictionary page, or any other. */
    public enum TransScene {
        FIRST_LOOKUP, DEFAULT
    }

    /** The page link that opens the registration screen. */
    public static final String REGISTER_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** The preference that keeps the user's translation engines (a JSON array of the engines' JSON). */
    private static final String ENGINES_KEY = "translation_engines";

    /** How a batch's words are shown once translated. */
    public enum ResultState {
        DEFAULT, NORMAL, TRANSLATION
    }

    /** Told when a batch translation has finished, with its code (0 when it went through) and the server's answer. */
    public interface BatchCallback {
        void onDone(int code, String response);
    }

    /** One text to translate and what became of it. */
    public static class TransResult {
        /** The text to translate. */
        public String text;
        /** The text as first given, shown when the translation fails. */
        public String original;
        public String sourceLang;
        public String targetLang;
        public String translation;
        /** What is shown in place of a translation that failed. */
        public String fallbackText;
        public boolean fallbackUsed;
        public String title;
        public String message;
        public int status;
        public boolean finished;
        public TransType type;
        public int flags;
        public ResultState state;
        /** A batch's words, and their translations in the same order. */
        public List<String> sourceTexts;
        public List<String> translatedTexts;
        /** The word looked up, the scene it is translated in, and the engine that translates it. */
        public String word;
        /**
         * Defaults to DEFAULT, so a request without a scene never carries null.
         */
        public TransScene scene = TransScene.DEFAULT;
        public ElleVexModel engine;

        public TransResult() {
        }

        /**
         * text and original both start as the word, so a failed translation can show the word
         * itself.
         */
        public TransResult(String sourceLang, String targetLang, String word) {
            this.sourceLang = sourceLang;
            this.targetLang = targetLang;
            this.word = word;
            this.text = word;
            this.original = word;
        }

        /** Marks the request as under way. */
        public void start() {
            finished = false;
        }

        /**
         * A fresh request for each engine, so each answer fills its own object; translation,
         * status, message and sourceTexts start empty.
         */
        TransResult copyFor(ElleVexModel engine) {
            TransResult copy = new TransResult(sourceLang, targetLang, word);
            copy.text = text;
            copy.original = original;
            copy.type = type;
            copy.flags = flags;
            copy.state = state;
            copy.scene = scene;
            copy.engine = engine;
            return copy;
        }
    }

    /** The user's translation engines, as saved. */
    public static List<ElleVexModel> loadEngines() {
        List<ElleVexModel> engines = new ArrayList<>();
        // A missing or empty preference gives an empty list, never null.
        String json = EuApplication.preferences.getString(ENGINES_KEY, null);
        if (TextUtils.isEmpty(json)) {
            return engines;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Entries that fromJson can't turn into an engine (null) are skipped.
                ElleVexModel engine = ElleVexModel.fromJson(array.getString(i));
                if (engine != null) {
                    engines.add(engine);
                }
            }
        } catch (JSONException e) {
            // A malformed array stops the loop; the engines read before the error are still
            // returned.
            e.printStackTrace();
        }
        return engines;
    }

    /**
     * Overwrites the whole saved list; apply() writes to disk later, but later reads in this
     * process already see the new list.
     */
    public static void saveEngines(List<ElleVexModel> engines) {
        JSONArray array = new JSONArray();
        for (ElleVexModel engine : engines) {
            array.put(engine.toJson());
        }
        EuApplication.preferences.edit().putString(ENGINES_KEY, array.toString()).apply();
    }

    /** The engines that translate look-ups: the saved ones that the user keeps visible. */
    public static List<ElleVexModel> getTransEngines() {
        // Reads the preference anew each call; the returned list is new, so callers may change it.
        List<ElleVexModel> engines = loadEngines();
        Iterator<ElleVexModel> it = engines.iterator();
        while (it.hasNext()) {
            if (!it.next().visible) {
                it.remove();
            }
        }
        return engines;
    }

    /** The saved engines by id. */
    public static java.util.Map<Integer, ElleVexModel> getLocalEngineMap() {
        java.util.Map<Integer, ElleVexModel> map = new java.util.HashMap<>();
        for (ElleVexModel engine : loadEngines()) {
            // A repeated id keeps the last engine in saved order.
            map.put(engine.id, engine);
        }
        return map;
    }

    /** The saved engine with this id, or null. */
    public static ElleVexModel getEngine(int id) {
        // When ids repeat, the first saved engine with the id wins.
        for (ElleVexModel engine : loadEngines()) {
            if (engine.id == id) {
                return engine;
            }
        }
        return null;
    }

    /** Removes the engine (by id) from the saved ones; false when it was not there. */
    public static boolean deleteEngine(ElleVexModel model) {
        List<ElleVexModel> engines = loadEngines();
        Iterator<ElleVexModel> it = engines.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            // Only the id is compared, and every entry with it is removed, not just the first.
            if (it.next().id == model.id) {
                it.remove();
                removed = true;
            }
        }
        // Saves only when something was removed, so an absent id leaves the preference untouched.
        if (removed) {
            saveEngines(engines);
        }
        return removed;
    }

    /** Translates the request with each engine; the callback gets one result an engine. */
    public static void translate(List<ElleVexModel> engines, TransResult request, ResultCallback<TransResult> callback) {
        // An empty list sends nothing, and the callback is never called.
        for (ElleVexModel engine : engines) {
            DictCloudApi.getInstance().fetchTrans(request.copyFor(engine), callback);
        }
    }

    public static void translateLine(String line, String from, String to, ResultState state,
                                     ResultCallback<TransResult> callback) {
        TransResult request = new TransResult(from, to, line);
        request.type = TransType.TEXT;
        request.state = state;
        DictCloudApi.getInstance().fetchTrans(request, callback);
    }

    /**
     * Unlike translateLine, word stays null here.
     */
    public static void translate(String from, String to, String text, TransType type, int flags,
                                 ResultCallback<TransResult> callback) {
        TransResult request = new TransResult();
        request.sourceLang = from;
        request.targetLang = to;
        request.text = text;
        request.original = text;
        request.type = type;
        request.flags = flags;
        DictCloudApi.getInstance().fetchTrans(request, callback);
    }

    /** Translates words in one request (one word a line); done is told last, whatever the outcome. */
    public static void batchTranslate(String from, String to, int flags, List<String> words, ResultState state,
                                      ResultCallback<TransResult> callback, BatchCallback done) {
        TransResult request = new TransResult();
        request.sourceLang = from;
        request.targetLang = to;
        // One word per line: ["cat", "dog"] becomes "cat\ndog". A word holding a newline gives
        // more lines than sourceTexts has.
        request.text = TextUtils.join("\n", words);
        request.original = request.text;
        request.type = TransType.TEXT;
        request.flags = flags;
        request.state = state;
        // A copy, so later changes to the caller's list don't alter the request.
        request.sourceTexts = new ArrayList<>(words);
        DictCloudApi.getInstance().fetchTrans(request, new ResultCallback<TransResult>() {
            @Override
            public void onResult(TransResult result) {
                // The callback runs first, then done, with code 0 and the result's message (null
                // for a null result).
                callback.onResult(result);
                done.onDone(0, result == null ? null : result.message);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
                // done follows a failure too, with its code and the exception's message.
                done.onDone(code, e == null ? null : e.getMessage());
            }
        });
    }

    /**
     * A translation plugin's section: the word is translated (languages left to the server) and the translation is
     * handed to the dictionary library as the plugin's explanation, as DictLookup.processOnlineExplain does.
     */
    public static void loadPluginExplain(OnlineDicData olnData, DictLookup.WordCallback callback) {
        TransResult request = new TransResult("", "", olnData.word);
        request.type = TransType.TEXT;
        DictCloudApi.getInstance().fetchTrans(request, new ResultCallback<TransResult>() {
            @Override
            public void onResult(TransResult result) {
                // A null result leaves the explanation null.
                olnData.exp = result == null ? null : result.translation;
                // The library is called only when there is text; its answer decides success.
                callback.onResult(!TextUtils.isEmpty(olnData.exp)
                        && JniApi.processOlnExplain(JniApi.ptr_DicLib(), olnData), olnData);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // A failure still answers the callback, with false and the data's explanation
                // unchanged.
                callback.onResult(false, olnData);
            }
        });
    }

    private ChatResultHolder() {
    }
}
