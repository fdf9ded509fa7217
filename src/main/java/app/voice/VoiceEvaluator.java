/*
 * Records 16-bit mono microphone audio into WAV files and scores the speech against a reference
 * text. There are two scorers: the native svoice engine, which takes audio live or from a saved
 * file, and DictCloudApi, which takes a finished file. RecordTask feeds the engine while it
 * records, and RecordSaveTask only records and saves. evaluateAsync replays a saved file through
 * feedFileToEngine on AppExecutor. Engine state is static and shared by every instance, and a
 * session must be opened with startEngineEval before svoice_feed and closed with svoice_stop.
 * Engine JSON becomes a VoiceEvaluationResult; when no words survive parsing, the same file goes
 * to the cloud instead.
 */
package app.voice;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.SoxApi;
import com.google.android.exoplayer2.svoice;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppExecutor;

import app.callback.DictLookup;
import app.callback.ResultCallback;

import app.speech3.AppUtils;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.codec.Decryptor;

/**
 * Instance fields hold the state of one evaluation session, shared by the recording tasks, the
 * engine callback and the cloud path. Each new recording or evaluation overwrites that state, so
 * an instance serves one session at a time.
 */
public class VoiceEvaluator implements VoiceRecorderControl {
    /**
     * Recording rate used when the constructor gets true. Audio at this rate is resampled to
     * svoice.VOICE_EVAL_SAMPLE_RATE before it reaches the engine.
     */
    public static int HIGH_SAMPLE_RATE = 44100;
    /**
     * Recording rate used when the constructor gets false. Only this choice initializes the engine
     * inside the constructor.
     */
    public static int LOW_SAMPLE_RATE = 16000;
    /**
     * Used by toByteCount and the WAV header writer, so it must agree with the mono
     * CHANNEL_CONFIG.
     */
    public static int CHANNEL_COUNT = 1;
    public static int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    public static int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Fixed by the constructor. It drives the recorder, buffer sizes, playback, the WAV header and
     * whether engine input is resampled.
     */
    private int sampleRate;

    public interface EvalCallback {
        void onLoading();
        void onResult(VoiceEvaluationResult result);
        void onFailure(int code, String description);
    }

    public interface RecordListener {
        void onAmplitudeChange(int amplitude);
        void onRecordFinished(String wavPath, String audioId);
    }

    /**
     * Static, so across all instances start() launches a new recording only when no earlier
     * start()-launched task is still running.
     */
    private static volatile RecordTask activeRecordTask;
    
    /**
     * Read by the recording loops on background threads and cleared by stop(). Being volatile, the
     * cleared value is seen by the loop on its next pass.
     */
    public volatile boolean recording;
    
    /**
     * PlayTask sets this and keeps writing audio only while it stays true.
     */
    public volatile boolean playing;

    /**
     * Last value of the local-engine preference handed to extractVoiceFolder. initEngine rebuilds
     * the engine when the preference no longer matches it.
     */
    private static boolean offlineMode;
    /**
     * True only after svoice_new returned a non-zero handle. Every feed and stop call checks it
     * first.
     */
    private static boolean engineReady;
    private static long engineHandle;
    /**
     * Folder from LocalStorage that initEngine puts into the API key template.
     */
    private static String voiceFolder;

    private RecordListener recordListener;
    /**
     * Kept between calls. evaluateRecording replaces it only with a non-null argument, so the
     * engine callback's cloud fallback reports to the last callback that was set.
     */
    private EvalCallback evalCallback;
    /**
     * Set by start and startEvaluation. RecordTask reports recording events to it, and both notify
     * methods report results to it.
     */
    public RecordCallback evalListener;

    /**
     * Values read by buildFileTitle. MODE_DEFAULT and any other unknown value take its default
     * branch.
     */
    public static final int MODE_DATED = 1;
    public static final int MODE_PLAIN = 10;
    public static final int MODE_DEFAULT = 0;
    /**
     * Whole seconds of the last recording, from integer division. For example, a 96044-byte WAV at
     * 16000 Hz gives 96044 / 32000 = 3.
     */
    public int recordedSeconds = 0;
    /**
     * Path of the last RecordTask output. The engine callback also reads it when it falls back to
     * cloud evaluation.
     */
    private String outputPath = null;

    /**
     * Strength value handed to SoxApi.noiseProcess after each recording.
     */
    private int noiseLevel = 10;
    /**
     * When true, SoxApi gets the noise model path; when false it gets null. The constructor may
     * replace it from a preference.
     */
    private boolean denoiseEnabled = true;
    /**
     * Stored with evalMode by evaluateRecording so a later engine fallback reruns the cloud call
     * with the same mode and date.
     */
    private Date recordDate;
    private int evalMode = 0;
    /**
     * The unmodified text, kept because parseEvalResult finds word positions in it.
     */
    private String referenceText = null;
	/**
	 * The text after startEngineEval's replacements. The cloud fallback in the engine callback
	 * sends this version.
	 */
	private String normalizedText = null;
    
    /**
     * Only clears the flag. The running task leaves its loop after the current read, then stops
     * the engine and writes the file.
     */
    @Override
    public void stop()
    {
        VoiceEvaluator.this.recording = false;
    }
    /**
     * A null argument throws NullPointerException when unboxed. With true, the engine is not
     * started here, and startEngineEval initializes it later on first use. The denoise preference
     * is read only when EnvironmentCheck finds a marker; otherwise it keeps its default of true.
     */
    public VoiceEvaluator(Boolean hi) {
        if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext())) {
            denoiseEnabled = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }
        sampleRate = hi?HIGH_SAMPLE_RATE:LOW_SAMPLE_RATE;
        if (!hi)
            initEngine();
    }
    /**
     * Runs on AppExecutor. If the engine is unavailable, it hands the file to the cloud with no
     * resampling and a null callback, which keeps the stored evalCallback. Otherwise it opens an
     * engine session, streams the file in chunks, then stops the engine. The result then arrives
     * later through the engine callback, not from this method.
     */
    private void feedFileToEngine(int type, Date date, String outputPath, String text, boolean needResample) {
        File file = new File(outputPath);

        if (!isEngineAvailable()) {
            evaluateRecording(type, date, outputPath, text, false, null);
            return;
        }

        // Chunks match the recorder's buffer size, so file playback feeds the engine the same way
        // live recording does.
        int bufferSize = minBufferSize();
        // This can leave engineReady false if the engine could not be created. In that case the
        // loop still reads the whole file but feeds nothing, and svoice_stop is skipped.
        startEngineEval(text);

        FileInputStream reader = null;
        try {
            reader = new FileInputStream(file);
            int readSize = 0;
            byte[] readBuffer = new byte[bufferSize];
            while (true) {
                readSize = reader.read(readBuffer);
                if (readSize == -1)
                    break;

                if (engineReady) {
                    // Only readSize bytes are converted, so stale bytes left in the buffer from a
                    // longer earlier read are never fed.
                    if (needResample) {
                        // The engine expects its own sample rate
                        byte[] outBytes = WavEncoder.resampleBytes(readBuffer, readSize, true, HIGH_SAMPLE_RATE,
                                svoice.VOICE_EVAL_SAMPLE_RATE);
                        svoice.svoice_feed(engineHandle, outBytes, outBytes.length);
                    } else {
                        svoice.svoice_feed(engineHandle, readBuffer, readSize);
                    }
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Marks the end of audio, after which the engine delivers its JSON through the callback
        // set up in startEngineEval.
        if (engineReady) {
            svoice.svoice_stop(engineHandle);
        }
    }
    /**
     * A microphone source at sampleRate, mono, 16-bit. Both tasks pass minBufferSize() as the
     * buffer.
     */
    private AudioRecord createRecorder(int bufferSize) {
        return new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);
    }
    /**
     * Each frame holds one 16-bit sample, 2 bytes, per channel. For example, 44100 frames give
     * 88200 bytes, one second of mono audio, which is why the tasks use it as bytes per second.
     */
    public static int toByteCount(int frames) {
        return frames * 2 * VoiceEvaluator.CHANNEL_COUNT;
    }
    /**
     * The platform's minimum recorder buffer for the current rate. Both tasks use it as the
     * AudioRecord buffer and as the size of each read.
     */
    private int minBufferSize() {
        return AudioRecord.getMinBufferSize(sampleRate, CHANNEL_CONFIG, AUDIO_FORMAT);
    }
    /**
     * Synchronized and static, so concurrent callers share one engine. In debug mode, a change of
     * the local-engine preference deletes the old engine and clears engineReady, so it is rebuilt
     * with the matching voice folder. An engine that is already ready is reused. engineReady is
     * set only on a non-zero handle, so a failed svoice_new leaves every engine path disabled.
     */
    public static synchronized void initEngine() {
        if (!isEngineAvailable())
            return;

        if (DictLookup.webDebugEnabled) {
            boolean useLocalEngine = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
            if (offlineMode != useLocalEngine) {
                offlineMode = useLocalEngine;

                // svoice_delete is called only when a handle exists.
                if (engineHandle != 0)
                    svoice.svoice_delete(engineHandle);
                engineReady = false;
            }
        }

        if (engineReady)
            return;

        voiceFolder = LocalStorage.sharedInstance().extractVoiceFolder(offlineMode);
        String apiKey = JniApi.getApiKey(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // String.format puts the voice folder into the key template's format placeholder.
        String apiKeyReal = String.format(apiKey, voiceFolder);
        engineHandle = svoice.svoice_new(apiKeyReal,JniApi.getAppContext());
        if (engineHandle != 0)
            engineReady = true;
    }

    /**
     * The engine invokes this callback on its own thread and ignores the return value beyond
     * getting 0 on every path. Only JSON messages that pass the marker test are acted on. Each
     * outcome, whether failure, placeholder result, parsed result or cloud fallback, is reported
     * through the notify methods, which move it to AppExecutor.
     */
    private svoice.svoice_callback createEngineCallback() {
        return new svoice.svoice_callback() {
            @Override
            public int run(byte[] userdata, int id, byte[] data, int len) {
                if (id != svoice.SVOICE_MESSAGE_TYPE_JSON)
                    return 0;

                // The byte array is decoded with the platform default charset, and only the first
                // len bytes are used.
                String json = new String(data, 0, len).trim();
                if (json == null)
                    return 0;

                Message msg = new Message();
                // A message is handled when it contains the third marker and either lacks the
                // first or contains the second. Any other message is dropped without notifying
                // anyone.
                if ((!json.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        || json.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                        && json.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                        {
                    // This marker means failure: listeners get code 20015 with an empty exception,
                    // and nothing is parsed.
                    if (json.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        notifyFailure(20015, new Exception());
                        return 0;
                    }

                    try {
                		// The preference defaults to true. When it is off, listeners get a
                		// placeholder result marked offline and the JSON is never parsed.
                		boolean evalEnabled = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
                		if (!evalEnabled) {
                			VoiceEvaluationResult result = new VoiceEvaluationResult(true);
                			result.offlineMode = true;
                			notifyResult(result);
                			return 0;
                		}
                        // referenceText is passed rather than normalizedText because word
                        // positions must index into the text the caller supplied.
                        VoiceEvaluationResult evalResult = parseEvalResult(json, referenceText);
                        if (evalResult != null) {
                            evalResult.offlineMode = true;
                            notifyResult(evalResult);
                        } else {
                            // A null parse covers empty or malformed JSON and the case where every
                            // word was skipped. The fallback reuses the stored mode, date and
                            // outputPath, and requests resampling.
                            File file = new File(outputPath);
                            if (file.exists()) {
                                evaluateRecording(evalMode, recordDate, outputPath, normalizedText, true, null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return 0;
            }
        };
    }
    /**
     * Runs on AppExecutor. evalListener gets a null result as its failure signal, and evalCallback
     * gets the code with the exception's text. Each listener is null-checked when the posted task
     * runs.
     */
    private void notifyFailure(int code, Exception e) {
        AppExecutor.instance.post(() -> {
            if (evalListener != null)
                evalListener.onEvalResult(null);

            if (evalCallback != null)
                evalCallback.onFailure(code, e.toString());
        });
    }
    /**
     * Engine scores are divided by 100 into a 0 to 1 range; for example, 85 becomes 0.85. Returns
     * null for empty JSON, a JSONException, or when every word was skipped. Words come from either
     * a flat array or per-sentence arrays. Each word gets a position in text, a time span in
     * milliseconds and its phones, which may be rewritten after a dictionary lookup.
     */
    private VoiceEvaluationResult parseEvalResult(String json, String text) {
        VoiceEvaluationResult evalResult = new VoiceEvaluationResult();
        VoiceEvaluationResult.Result result = new VoiceEvaluationResult.Result();
        evalResult.result = result;
        evalResult.input_text = text;
        
        // Chooses which phonetic form the dictionary lookup returns, and so which phone rewrites
        // apply later.
        boolean isComprehensive = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        
        // The single-pass loop lets the empty-input check break out to the shared return null at
        // the end.
        do {
            if (TextUtils.isEmpty(json))
                break;

            try {
                JSONObject jResult = new JSONObject(json).getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));

                // The overall score is required: if it is missing, getDouble throws JSONException
                // and the method returns null. The three sub-scores below are optional and stay
                // unset when absent.
                result.score = (float) jResult.getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) / 100f;
                if (jResult.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    result.align_score = (float) (jResult.getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) / 100.0);
                }
                if (jResult.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    result.gop_score = (float) (jResult.getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) / 100.0);
                }
                if (jResult.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    result.fluency_score = (float) (jResult.getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) / 100.0);
                }
                
                // Tokens of an optional space-separated field, each stripped and trimmed. A word
                // in this set that has only one particular phone is skipped below.
                HashSet<String> set=new HashSet<>();
                if (jResult.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                   String[] str= jResult.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})).split(" ");
                   try {
                	   for(String e:str)
                	   {
                		   e=AppUtils.stripAndTrim(e);
                		   set.add(e);
                	   }
                   } catch (Exception e2) {
                	   e2.printStackTrace();
                   }
                
                }
                JSONArray jWords = null;
                if (jResult.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    jWords = jResult.getJSONArray(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (jResult.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // The paragraph form nests word arrays inside a list. Each word is rebuilt as
                    // a JSON object from one field's value wrapped in fixed pieces, then has a
                    // second field copied in. The results are appended in order to one flat array.
                    JSONArray wordsLists = jResult.getJSONArray(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    jWords = new JSONArray();
                    for (int i = 0; i < wordsLists.length(); i++) {
                        JSONObject wordsObject = wordsLists.getJSONObject(i);
                        JSONArray words = wordsObject.getJSONArray(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        for (int j = 0; j < words.length(); j++) {
                            String newWord = Decryptor.decrypt(new byte[]{}, new byte[]{})
                                    + words.getJSONObject(j).get(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                                    + Decryptor.decrypt(new byte[]{}, new byte[]{});
                            JSONObject jNewWord = new JSONObject(newWord);
                            jNewWord.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                    words.getJSONObject(j).get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                            jWords.put(jNewWord);
                        }
                    }
                }
                // A search cursor into the lowercased text, so repeated words match successive
                // occurrences. For example, in "the cat the dog" the first "the" is found at 0,
                // the cursor moves to 3, and the second "the" is found at 8.
                int pos = 0;
                ArrayList<VoiceEvaluationResult.Word> wordList = new ArrayList<>();
                // Engine positions are multiplied by 10 to give milliseconds, so 37 becomes 370. A
                // value of -1 is kept as -1.
                final long miniseconds = 10;
                // count counts every word and left counts skipped ones. When at least one word
                // exists and all of them were skipped, the method returns null to trigger the
                // cloud fallback.
                int count=0;
                int left=0;
                for (int i = 0; i < jWords.length(); i++) {
                    JSONObject jWord = jWords.getJSONObject(i);
                    count++;
                    VoiceEvaluationResult.Word word = new VoiceEvaluationResult.Word();
                    word.word = jWord.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    word.score = (float) (jWord.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                            .getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) / 100.0);

                    // Only the text is lowercased, not the engine's word. A word not found is
                    // normalized and searched again. If it is still not found, pos stays -1 and
                    // the cursor does not move.
                    word.pos = text.toLowerCase().indexOf(word.word, pos);
                    if (word.pos == -1) {
                        word.word = normalizeWord(word.word);
                        word.pos = text.toLowerCase().indexOf(word.word, pos);
                    }

					JSONObject jPos = jWord.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
					int startPos = jPos.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
					int endPos = jPos.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));

                    word.span_start = startPos != -1 ? startPos * miniseconds : startPos;
                    word.span_end = endPos != -1 ? endPos * miniseconds : endPos;
                    if(word.pos>=0)
                    {
                    // A found word is replaced by the exact slice of the reference text, and the
                    // cursor moves past it so the next search starts after this match.
                    word.word = text.toLowerCase().substring(word.pos, word.pos + word.word.length());
                    pos = word.pos + word.word.length();
                    }
                    word.word = AppUtils.stripAllSpaces(word.word);
                    
                    ArrayList<VoiceEvaluationResult.Phone> phoneList = new ArrayList<>();
                    // A word with no phone field is still added, just without a phones array, and
                    // it can never be counted as skipped.
                    if (jWord.has(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                            {
                        JSONArray jPhones = jWord.getJSONArray(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        for (int j = 0; j < jPhones.length(); j++) {
                            JSONObject jPhone = jPhones.getJSONObject(j);
                            VoiceEvaluationResult.Phone phone = new VoiceEvaluationResult.Phone();
                            phone.phone = jPhone.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            phone.score = (float) (jPhone.getDouble(Decryptor.decrypt(new byte[]{}, new byte[]{})) / 100.0);
                            
                            phoneList.add(phone);
                        }
                        // Words without usable phones are skipped and counted
                        if(phoneList.size()==0||(phoneList.size()==1&&phoneList.get(0).phone.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))&&set.contains(word.word)))
                        {
                        	left++;
                        	continue;
                        }
						else {
						// Only in debug mode and only for words found in the dictionary,
						// particular engine phone symbols are rewritten according to markers
						// present or absent in the dictionary's phonetic text. The comprehensive
						// form applies three rules and the other form applies one.
						if (DictLookup.webDebugEnabled) {
                            DBIndex dboutIndex = new DBIndex();
                            if(DictLookup.findFirstDicIndex(word.word, false, dboutIndex, false)) {
                                if (isComprehensive) {
                                    String phonetic = DictLookup.getPhoneticText(dboutIndex, true);
                                    if (!TextUtils.isEmpty(phonetic)) {
                                        if (!phonetic.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                                            for (int m = 0; m < phoneList.size(); m++) {
                                                if (phoneList.get(m).phone.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                    phoneList.get(m).phone = Decryptor.decrypt(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        if (phonetic.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                                                && !phonetic.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                            for (int m = 0; m < phoneList.size(); m++) {
                                                if (phoneList.get(m).phone.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                    phoneList.get(m).phone = Decryptor.decrypt(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }
                                        if (!phonetic.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                            for (int m = 0; m < phoneList.size(); m++) {
                                                if (phoneList.get(m).phone.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                    phoneList.get(m).phone = Decryptor.decrypt(new byte[]{}, new byte[]{});
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    String phonetic = DictLookup.getPhoneticText(dboutIndex, false);
                                    if (!TextUtils.isEmpty(phonetic)) {
                                        if(!phonetic.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})) )
                                            for(int m=0; m < phoneList.size(); m++) {
                                                if (phoneList.get(m).phone.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                                    phoneList.get(m).phone = Decryptor.decrypt(new byte[]{}, new byte[]{});
                                                }
                                            }
                                    }
                                }
                            }
                        }
}

                        // Phones are attached after any rewriting, in the engine's order.
                        word.phones = phoneList.toArray(new VoiceEvaluationResult.Phone[phoneList.size()]);
                    }
                    wordList.add(word);
                }
                // With no words at all, count and left are both 0. The check fails, and the method
                // returns a result with an empty words array rather than null.
                if(left>0&&count==left)
                	return null;
                

                result.words = wordList.toArray(new VoiceEvaluationResult.Word[wordList.size()]);
                // Each result gets a fresh random id. It is the UUID string with matches of a
                // decrypted regex removed by replaceAll, and then its first eight characters
                // dropped.
                evalResult.voiceid = UUID.randomUUID().toString().replaceAll(Decryptor.decrypt(new byte[]{}, new byte[]{}), "").substring(8);

                return evalResult;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } while (false);
        return null;
    }
    /**
     * Runs on AppExecutor. evalListener is told before evalCallback, and each is checked when the
     * posted task runs, not when it is queued.
     */
    private void notifyResult(VoiceEvaluationResult evalResult) {
        AppExecutor.instance.post(() -> {
            if (evalListener != null)
                evalListener.onEvalResult(evalResult);

            if (evalCallback != null)
                evalCallback.onResult(evalResult);
        });
    }
    /**
     * Two plain, non-regex replacements. parseEvalResult uses this only as a second try when the
     * raw word is not found in the text.
     */
    private String normalizeWord(String word) {
        return word.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    /**
     * writeBytesToFile prints and swallows open and write failures, so callers get no exception
     * when the file is not written.
     */
    public static void saveStream(ByteArrayOutputStream stream, String pathname)
            throws IOException {
        byte[] data = stream.toByteArray();
        writeBytesToFile(data, pathname);
    }
    /**
     * No-op when the engine is unavailable or could not be created. Otherwise it stores the texts,
     * builds the request and starts a session, and this must happen before any svoice_feed. It is
     * synchronized on the instance, while initEngine synchronizes on the class.
     */
    private synchronized void startEngineEval(String text) {
        if (!isEngineAvailable())
            return;

        initEngine();

        if (!engineReady)
            return;

		referenceText = text;
		normalizedText = text.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}))
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
		// The engine's reference is this lowercased, further-replaced copy. referenceText keeps
		// its original case for position lookups.
		String refText = normalizedText.toLowerCase()
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), " ")
				.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
		// The array is empty, so the loop below leaves refText unchanged. Tokens listed here would
		// be deleted from refText.
		final String[] removedTokens = {
		};
		final String BLANK = "";
		for (int i = 0; i < removedTokens.length; i++) {
			final String symbol = removedTokens[i];
			refText = refText.replace(symbol, BLANK);
		}
        svoice.svoice_callback callback = createEngineCallback();

        byte[] outbuf = new byte[64];
        String type = Decryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            // The request declares 16000 Hz, one channel and 2-byte samples. The rest of the JSON
            // is appended from Decryptor output, so if the result does not parse, the
            // JSONException is caught and the engine is never started.
            String jsaon = "{\"coreProvideType\":\"native\",\"app\":{\"userId\":\"0\"},\"audio\":{\"audioType\":\"wav\",\"sampleRate\":16000,\"channel\":1,\"sampleBytes\":2,\"compress\":\"speex\"},\"request\":{\"coreType\":\"sent.eval\",\"realtime_feedback\":0,\"getParam\":0,\"paragraph_need_word_score\":0,\"attachAudioUrl\":1,\"phoneme_output\":1,\"dict_type\":\"" + type + Decryptor.decrypt(new byte[]{}, new byte[]{});
            // Long texts are evaluated as a paragraph
            int count = refText.replace(" ", "").length();
            // refText.length() - count is the number of spaces. 199 or more spaces switches to
            // para.eval with word scores, so 200 spaces selects paragraph mode and 198 stays
            // sentence mode.
            if (refText.length() - count > 198) {
                jsaon = "{\"coreProvideType\":\"native\",\"app\":{\"userId\":\"0\"},\"audio\":{\"audioType\":\"wav\",\"sampleRate\":16000,\"channel\":1,\"sampleBytes\":2,\"compress\":\"speex\"},\"request\":{\"coreType\":\"para.eval\",\"realtime_feedback\":0,\"getParam\":0,\"paragraph_need_word_score\":0,\"attachAudioUrl\":1,\"phoneme_output\":1,\"paragraph_need_word_score\":1,\"dict_type\":\"" + type + Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
            JSONObject jReferenceText = new JSONObject(jsaon);
            JSONObject jRequest = jReferenceText.getJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            jRequest.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), refText);
            // Passes the callback built above, and this instance as user data, so results flow
            // back to this object's listeners.
            svoice.svoice_start(engineHandle,
                    jReferenceText.toString(), outbuf, callback, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites any existing file. Failures while opening or writing are caught and printed
     * inside this method, so no IOException ever reaches the caller.
     */
    public static void writeBytesToFile(byte[] bytes, String audioPath) throws IOException {
        try (FileOutputStream file0 = new FileOutputStream(audioPath)) {
            file0.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * True only when DictLookup.webDebugEnabled is set. Otherwise every engine path is skipped and
     * evaluation goes through the cloud API.
     */
    public static boolean isEngineAvailable() {
        if (DictLookup.webDebugEnabled)
            return true;

        return false;
    }

    @Override
    public boolean start(String wavPath, RecordCallback callback, int timeLimit) {
        evalListener = callback;
        if (activeRecordTask == null || activeRecordTask.getStatus() != AsyncTask.Status.RUNNING) {
            activeRecordTask = new RecordTask();
            activeRecordTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, wavPath);
        }
        return true;
    }

    @Override
    public boolean startEvaluation(String wavPath, String text, RecordCallback callback) {
        // The session is opened before the task starts so that the first recorded chunk is
        // accepted. Unlike start(), this always launches a new task and ignores activeRecordTask.
        startEngineEval(text);

        evalListener = callback;
        RecordTask recordTask = new RecordTask();
        recordTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, wavPath);

        return true;
    }
    /**
     * A cloud evaluation of a saved file with no resampling.
     */
    public void evaluateFile(int type, Date date, String outputPath, String text, EvalCallback callback) {
        evaluateRecording(type, date, outputPath, text, false, callback);
    }
    /**
     * onLoading fires before the file check, so a missing file returns silently with no result or
     * failure. Results and failures are posted through the notify methods, reaching both
     * evalListener and the stored evalCallback.
     */
    public void evaluateRecording(int type, Date date, String outputPath, String text, boolean needResample, EvalCallback callback) {
        evalMode = type;
        recordDate = date;
        if (callback != null)
            evalCallback = callback;
        if (evalCallback != null)
            evalCallback.onLoading();

        String prefix = JniApi.getAppContext().getString(R.string.recordPrefix);

        File file = new File(outputPath);
        if (!file.exists()) {
            return;
        }

        DictCloudApi.getInstance().evaluateAudioFile(prefix, buildFileTitle(type, date, text), text, file, needResample, new ResultCallback<VoiceEvaluationResult>() {
            @Override
            public void onResult(VoiceEvaluationResult result) {
                notifyResult(result);
            }
            @Override
            public void onFailure(int error, Exception e) {
                notifyFailure(error, e);
            }
        });
    }
    /**
     * MODE_DATED joins a fixed lead, the date in a decrypted pattern, a separator and the prefix;
     * SimpleDateFormat.format throws on a null date. MODE_PLAIN uses the lead and the prefix.
     * Every other mode appends a separator and the text.
     */
    public String buildFileTitle(int type, Date date, String text) {
        String prefix = JniApi.getAppContext().getString(R.string.recordPrefix);
        String title = null;
        switch (type) {
            case MODE_DATED: {
                DateFormat fileFormat = new SimpleDateFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                title = Decryptor.decrypt(new byte[]{}, new byte[]{}) + fileFormat.format(date)
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + prefix;
                break;
            }
            case MODE_PLAIN: {
                title = Decryptor.decrypt(new byte[]{}, new byte[]{}) + prefix;
                break;
            }
            default: {
                title = Decryptor.decrypt(new byte[]{}, new byte[]{}) + prefix
                        + Decryptor.decrypt(new byte[]{}, new byte[]{}) + text;
            }
        }
        return title;
    }
    /**
     * Records without engine feeding. Both the raw PCM and the processed WAV are saved, and the
     * listener gets both paths.
     */
    public void startRecordTask(String wavFile, RecordListener listener) {
        recordListener = listener;

        RecordSaveTask saveTask = new RecordSaveTask();
        saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, wavFile);
    }
    /**
     * AsyncTask.execute runs tasks on the serial executor, so a playback queued behind another
     * waits for it to finish.
     */
    public void playAudio(String audioPath) {
        PlayTask playTask = new PlayTask();
        playTask.execute(audioPath);
    }
    /**
     * Resampling is needed only when the instance records at 44100 Hz, because the engine runs at
     * its own rate.
     */
    public void evaluateAsync(int type, Date date, String outputPath, String text, EvalCallback callback) {
        boolean needResample = sampleRate == HIGH_SAMPLE_RATE ? true : false;
        evaluateAsyncWithRate(type, date, outputPath, text, callback, needResample);
    }

    /**
     * Replaces evalCallback even with null, unlike evaluateRecording, and signals onLoading before
     * the background feed starts.
     */
    public void evaluateAsyncWithRate(int type, Date date, String outputPath, String text, EvalCallback callback, boolean needResample) {
        evalCallback = callback;
        if (evalCallback != null)
            evalCallback.onLoading();

        AppExecutor.instance.execute(() -> feedFileToEngine(type, date, outputPath, text, needResample));
    }
    /**
     * Plays a file as raw 16-bit mono PCM at this instance's sampleRate.
     */
    class PlayTask extends AsyncTask<String, Integer, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            playing = true;
            int sampleRate = VoiceEvaluator.this.sampleRate;
            // The output buffer holds bufferSize / 4 shorts, which is half the minimum byte size.
            // For example, a 3528-byte minimum gives 882 shorts, 1764 bytes per write.
            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AUDIO_FORMAT);
            int quotient = bufferSize / 4;
            short[] outBuffer = new short[quotient];
            try {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});

                DataInputStream testAudioInput = new DataInputStream(new BufferedInputStream(new FileInputStream(params[0])));
                AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO, AUDIO_FORMAT, bufferSize, AudioTrack.MODE_STREAM);
                audioTrack.play();

                // Stops when playing is cleared or the input has no more bytes available.
                while (playing && testAudioInput.available() > 0) {
                    int i = 0;
                    while (testAudioInput.available() > 0 && i < outBuffer.length) {
                        outBuffer[i++] = testAudioInput.readShort();
                    }
                    // The whole buffer is written every time, in blocking stream mode.
                    audioTrack.write(outBuffer, 0, outBuffer.length);

                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                }

                audioTrack.stop();
                testAudioInput.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }
    }
    /**
     * Records until stop(), feeding each chunk to the engine when it is ready and publishing RMS
     * levels. It then wraps the PCM as WAV and writes it through SoxApi. It returns the written
     * path, or an empty string on failure.
     */
    private class RecordTask extends AsyncTask<String, Integer, String> {
        int bufferSize;

        @Override
        protected void onPreExecute() {
            // Calls evalListener without a null check, so it must be set before the task runs;
            // both start methods set it first.
            evalListener.onRecordStarted();
            recordedSeconds = 0;
        }

        @Override
        protected void onPostExecute(String result) {
            if (evalListener != null)
                evalListener.onRecordStopped(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (evalListener != null)
                evalListener.onAmplitudeChange(values[0]);
        }

        @Override
        protected String doInBackground(String... params) {
            AudioRecord recorder = null;
            AudioEffect denoiser = null;
            ByteArrayOutputStream storageStream = new ByteArrayOutputStream();

            // Stored in the field so the engine callback's cloud fallback can find this recording.
            outputPath = params[0];
            try {
                bufferSize = minBufferSize();
                recorder = createRecorder(bufferSize);
                int recordingSession = recorder.getAudioSessionId();
                // Both effects attach to the recorder's session. Gain control is enabled here, and
                // the suppressor reference is kept for release in finally.
                denoiser = NoiseSuppressor.isAvailable() ? NoiseSuppressor.create(recordingSession) : null;
                if (AutomaticGainControl.isAvailable()) {
                    AudioEffect agc = AutomaticGainControl.create(recordingSession);
                    if (agc != null)
                        agc.setEnabled(true);
                }
                recorder.startRecording();
                recording = true;

                byte[] audioData = new byte[bufferSize];
                while (recording) {
                    int numOfBytesRead = recorder.read(audioData, 0, bufferSize);
                    // A read error ends the session but still goes on to build the file from the
                    // bytes captured so far.
                    if (numOfBytesRead == AudioRecord.ERROR_BAD_VALUE
                            || numOfBytesRead == AudioRecord.ERROR_INVALID_OPERATION) {
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                        recording = false;
                        break;
                    }
                    // Chunks are fed in capture order, and at 44100 Hz they are resampled to the
                    // engine rate first.
                    if (engineReady) {
                        if (sampleRate == HIGH_SAMPLE_RATE) {
                            // The engine expects its own sample rate
                            byte[] outBytes = WavEncoder.resampleBytes(audioData, numOfBytesRead, true, HIGH_SAMPLE_RATE,
                                    svoice.VOICE_EVAL_SAMPLE_RATE);
                            svoice.svoice_feed(engineHandle, outBytes, outBytes.length);
                        } else {
                            svoice.svoice_feed(engineHandle, audioData, numOfBytesRead);
                        }
                    }
                    for (int i = 0; i < numOfBytesRead; i++) {
                        storageStream.write(audioData[i]);
                    }
                    // The RMS of each chunk goes to onProgressUpdate, which passes it to
                    // evalListener as the amplitude.
                    publishProgress((int) WavEncoder.computeRms(audioData, 0, numOfBytesRead));
                }
                
                // Closes the engine session after the last chunk so the engine produces its JSON.
                if (engineReady)
                    svoice.svoice_stop(engineHandle);
                
                storageStream.flush();
                // The extra 48 bytes of capacity leave room for the WAV header written in front of
                // the PCM data.
                ByteArrayOutputStream audioStorageStream1 = new ByteArrayOutputStream(storageStream.size() + 48);
                WavEncoder.writeWavCopy(storageStream, audioStorageStream1, CHANNEL_COUNT, sampleRate);
                storageStream.close();
                recordedSeconds = audioStorageStream1.size() / toByteCount(sampleRate);
                String tempOutputPath = outputPath;
                // When the path lacks the decrypted suffix, SoxApi writes to the path with the
                // suffix added. The file is then renamed by cutting the last four characters,
                // which gives back the requested path only when that suffix is four characters
                // long.
                if (!tempOutputPath.endsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

                    outputPath = outputPath + Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
                SoxApi.noiseProcess(null, audioStorageStream1.toByteArray(), outputPath, denoiseEnabled ? SoxApi.getNoiseModelPath()
                        : null, noiseLevel);
                if (!tempOutputPath.endsWith(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                {
                	File waveFile = new File(outputPath);
                	if (waveFile.exists())
                	{
                		outputPath = outputPath.substring(0, outputPath.length() - 4);
                		waveFile.renameTo(new File(outputPath));
                	}
                }
                audioStorageStream1.close();
            } catch (Exception e) {
                // Any exception or out-of-memory error clears the path, so onRecordStopped
                // receives an empty string.
                outputPath = "";
            } catch (OutOfMemoryError e) {
                outputPath = "";
            } finally {
                // The suppressor is released only when a recorder was created, since it is created
                // from the recorder's session.
                if (recorder != null) {
                    try {
                        recorder.release();
                    } catch (Exception ignore) { }
                    if (denoiser != null)
                        denoiser.release();
                }
            }

            return outputPath;
        }
    }
    /**
     * Like RecordTask but with no engine. It saves the raw PCM at a derived id path and the
     * processed WAV at the given path. Exceptions are swallowed, and the listener always gets the
     * two paths computed before recording.
     */
    private class RecordSaveTask extends AsyncTask<String, Integer, String[]> {
        int bufferSize;

        @Override
        protected void onPostExecute(String[] result) {
            if (recordListener != null)
                recordListener.onRecordFinished(result[0], result[1]);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            if (recordListener != null)
                recordListener.onAmplitudeChange(values[0]);
        }

        @Override
        protected String[] doInBackground(String... params) {
            String filePath = params[0];
            AudioRecord recorder = null;
            AudioEffect denoiser = null;
            ByteArrayOutputStream audioStorageStream = new ByteArrayOutputStream();
            // The id path replaces one substring of filePath. If filePath does not contain it, the
            // id path equals filePath.
            String audioId = filePath.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String[] resultId = new String[2];
            resultId[0] = filePath;
            resultId[1] = audioId;
            try {
                bufferSize = minBufferSize();
                recorder = createRecorder(bufferSize);
                int recordingSession = recorder.getAudioSessionId();
                denoiser = NoiseSuppressor.isAvailable() ? NoiseSuppressor.create(recordingSession) : null;
                if (AutomaticGainControl.isAvailable()) {
                    AudioEffect agc = AutomaticGainControl.create(recordingSession);
                    if (agc != null)
                        agc.setEnabled(true);
                }
                recorder.startRecording();
                recording = true;
                byte[] audioData = new byte[bufferSize];
                while (recording) {
                    int numOfBytesRead = recorder.read(audioData, 0, bufferSize);
                    if (numOfBytesRead == AudioRecord.ERROR_INVALID_OPERATION
                            || numOfBytesRead == AudioRecord.ERROR_BAD_VALUE) {
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                        recording = false;
                        break;
                    }
                    for (int i = 0; i < numOfBytesRead; i++) {
                        audioStorageStream.write(audioData[i]);
                    }
                    publishProgress((int) WavEncoder.computeRms(audioData, 0, numOfBytesRead));
                }
                audioStorageStream.flush();
                // The raw recording is kept under the id path
                saveStream(audioStorageStream, audioId);
                ByteArrayOutputStream audioStorageStream1 = new ByteArrayOutputStream(audioStorageStream.size() + 48);
                WavEncoder.writeWavCopy(audioStorageStream, audioStorageStream1, CHANNEL_COUNT, sampleRate);
                // Whole seconds, from WAV bytes divided by bytes per second at sampleRate.
                recordedSeconds = audioStorageStream1.size() / toByteCount(sampleRate);
                audioStorageStream.close();
                // The same suffix handling as RecordTask: add it for SoxApi, then rename the file
                // back by dropping four characters.
                boolean endsWith = filePath.endsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                if (!endsWith) {
                    filePath = filePath + Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
				SoxApi.noiseProcess(null, audioStorageStream1.toByteArray(), filePath, denoiseEnabled ? SoxApi.getNoiseModelPath()
						: null, noiseLevel);
				if (!endsWith)
				{
					File nFile = new File(filePath);
					if (nFile.exists())
					{
						filePath = filePath.substring(0, filePath.length() - 4);
						nFile.renameTo(new File(filePath));
					}
				}
                
				audioStorageStream1.close();
            } catch (Exception ignore) {
			} finally {
				if (recorder != null) {
					try {
						recorder.release();
					} catch (Exception ignore) {
					}
					if (denoiser != null)
						denoiser.release();
				}
			}

            // Holds filePath as it was passed in, since the array was filled before the suffix was
            // added.
            return resultId;
        }
    }
}
