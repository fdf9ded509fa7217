package app.speech3;

import android.text.TextUtils;

import com.altatro.dict.DictCloudApi;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

/**
 * Holder of the translation results that the chat, translate and transcribe screens pass between their callbacks,
 * and the translation requests that produce them (sent through DictCloudApi.fetchTrans).
 */
public final class ChatResultHolder {

    /** What is translated: a text. */
    public enum TransType {
        TEXT
    }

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
    }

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
        request.text = TextUtils.join("\n", words);
        request.original = request.text;
        request.type = TransType.TEXT;
        request.flags = flags;
        request.state = state;
        request.sourceTexts = new ArrayList<>(words);
        DictCloudApi.getInstance().fetchTrans(request, new ResultCallback<TransResult>() {
            @Override
            public void onResult(TransResult result) {
                callback.onResult(result);
                done.onDone(0, result == null ? null : result.message);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
                done.onDone(code, e == null ? null : e.getMessage());
            }
        });
    }

    private ChatResultHolder() {
    }
}
