/*
 * Base class for audio capture sessions. recordLoop gets an AudioRecord from a native factory that
 * takes the capture Intent and Context, calls onStart, then reads fixed-size buffers until Oooo()
 * returns true. Each buffer goes to the optional AacEncoder and then to the abstract onAudioBuffer
 * and onVolume callbacks that subclasses implement. Static fields hold request codes, the sample
 * format and a volatile recording flag shared by all instances. The static dialog helpers share a
 * one-element boolean array, so a dialog is handled only once.
 */
package recording;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.AsyncTask;
import android.util.TypedValue;

import androidx.core.app.NativeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import app.util.DictLanguage;

import app.callback.StringDecoder;

import app.speech3.VoiceActivityDetector;
import app.speech3.FileDownloader;

public abstract class AudioCaptureBase {

    static {
        NativeUtil.classes3Ini0(51);
    }

    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static final int REQUEST_CODE_CAPTURE = 1111;
    public static final int REQUEST_CODE_AUDIO = 1112;
    public static final int REQUEST_CODE_STORAGE = 1113;

    /**
     * Public mutable statics, so a change made anywhere applies to every capture in the process.
     */
    public static int bitsPerSample = 16;
    public static int channels = 2;
    public static boolean dialogCancelled = false;
    /**
     * Volatile, so a write on one thread is seen by the capture thread without locking.
     */
    public static volatile int audioSource;
    public static volatile boolean recording = false;

    private MediaProjection mediaProjection;
    private boolean stopRequested;
    private volatile boolean stopped = false;
    public boolean autoSave = true;
    private VoiceActivityDetector service;
    private AacEncoder encoder;

    /**
     * These static bridges let the inner task classes reach private members of an outer instance
     * and private static natives.
     */
    static void access$2000(Context context) {
        OooOoo0(context);
    }

    static AudioRecord access$2400(AudioCaptureBase audioCaptureBase, int bufferSize) {
        return audioCaptureBase.OooOo00(bufferSize);
    }

    static AacEncoder access$2500(AudioCaptureBase audioCaptureBase) {
        return audioCaptureBase.encoder;
    }

    static VoiceActivityDetector access$2600(AudioCaptureBase audioCaptureBase) {
        return audioCaptureBase.service;
    }

    static void access$2700() {
        OooOOoo();
    }

    public static native short[] OooOO0O(byte[] bArr);

    private static native boolean OooOO0o(Context context);

    public static native boolean OooOOO(DictLanguage dictLanguage);

    public static native boolean OooOOO0(String path);

    public static native boolean OooOOOO(Activity activity);

    public static native boolean OooOOOo(Activity activity, String permission);

    public static native void OooOOo(Context context, String message);

    public static native void OooOOo0(Context context);

    private static native void OooOOoo();

    private static native String OooOo(String path);

    public static native int OooOo0();

    private native AudioRecord OooOo00(int bufferSize);

    private native AudioRecord OooOo0O(Intent intent, Context context);

    public static native File OooOoO(String baseName);

    public static native File OooOoO0();

    public static native boolean OooOoOO(File file);

    private static native void OooOoo0(Context context);

    private static native boolean Oooo0(Context context, FileDownloader downloader, File file, String name, FileDownloader.DownloadListener2 listener);

    public static native void Oooo0O0(ByteArrayOutputStream stream, String path, Boolean flag) throws IOException;

    public static native void Oooo0OO(byte[] bytes, String path, Boolean flag) throws IOException;

    private static native void OoooO00(Activity activity, File file, int quality, String name);

    public native float OooOo0o();

    protected abstract void onResult(String[] strArr);

    protected abstract void onProgress(Integer num);

    protected abstract void onError(Integer num, String str);

    protected abstract void onAudioBuffer(byte[] bArr);

    protected abstract void onVolume(Integer... numArr);

    protected abstract void onStart();

    public native boolean Oooo();

    public native void Oooo0o(String value);

    public native void Oooo0o0(boolean value);

    public native void Oooo0oO(boolean value);

    public native void Oooo0oo(boolean value);

    public native void OoooO(String value);

    public native void OoooO0();

    public native void OoooO0O(VoiceActivityDetector.VadListener vadListener, Context context);

    public native void OoooOO0(Intent intent, Context context);

    public native void OoooOOO(boolean value);

    public native void o000oOoO();

    // Reads audio until stopped, passing each buffer to the encoder and the subclass callbacks.
    public static void recordLoop(AudioCaptureBase audioCaptureBase, Intent intent, Context context) {
        // The same size sets the array and bounds each read, so a read never exceeds the array
        // length.
        int bufferSize = OooOo0();
        byte[] bytes = new byte[bufferSize];
        okio.Buffer source = new okio.Buffer();
        AudioRecord audioRecord = audioCaptureBase.OooOo0O(intent, context);
        // A null AudioRecord ends the method without onStart or any other callback.
        if (audioRecord != null) {
            try {
                audioRecord.startRecording();
                audioCaptureBase.onStart();
                // Oooo() is checked before each read, so a stop takes effect only after the
                // current buffer has been delivered.
                while (!audioCaptureBase.Oooo()) {
                    int read = audioRecord.read(bytes, 0, bufferSize);
                    int sum = 0;
                    // Volume is the sum of the absolute signed byte values over the bytes actually
                    // read; for bytes 3, -5 and 2 the sum is 10, and a negative read result
                    // reports 0.
                    for (int i = 0; i < read; i++) sum += Math.abs(bytes[i]);

                    source.write(bytes);

                    // When the encoder is null, buffers still reach the subclass callbacks.
                    if (audioCaptureBase.encoder != null) audioCaptureBase.encoder.OooO0o0(bytes);
                    audioCaptureBase.onAudioBuffer(bytes);
                    audioCaptureBase.onVolume(sum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block runs on a normal or exceptional exit, releasing the recorder
                // and stopping and clearing any projection, so the next capture starts without
                // one.
                audioRecord.release();
                if (audioCaptureBase.mediaProjection != null) audioCaptureBase.mediaProjection.stop();
                audioCaptureBase.mediaProjection = null;
            }
        }
    }

    /**
     * flags[0] is a one-shot guard: the first call sets it and dismisses, and later calls with the
     * same array do nothing; which is ignored.
     */
    public static void dismissOnce(boolean[] flags, DialogInterface dialogInterface, int which) {
        if (flags[0]) return;
        flags[0] = true;
        dialogInterface.dismiss();
    }

    /**
     * Sets the shared guard without dismissing, so a later dismissOnce with the same array returns
     * early.
     */
    public static void markCancelHandled(boolean[] flags, DialogInterface dialogInterface) {
        if (flags[0]) return;
        flags[0] = true;
    }

    /**
     * The static flag is set before dismissal, so code that runs on dismiss already sees it.
     */
    public static void cancelDialog(DialogInterface dialogInterface, int which) {
        dialogCancelled = true;
        dialogInterface.dismiss();
    }

    /**
     * The quality passed on is the raw int in qualityLevel.data; the dialog and button index are
     * ignored.
     */
    public static void exportWithQuality(Activity activity, File file, TypedValue qualityLevel, String outputName, DialogInterface dialogInterface, int which) {
        OoooO00(activity, file, qualityLevel.data, outputName);
    }

    /**
     * Its String[] result type matches the abstract onResult and its Integer progress matches
     * onProgress; all three steps are native.
     */
    private class StringArrayTask extends AsyncTask<String, Integer, String[]> {
        static {
            NativeUtil.classes3Ini0(393);
        }

        @Override
        protected native String[] doInBackground(String... strArr);

        @Override
        protected native void onPostExecute(String[] strArr);

        @Override
        protected native void onProgressUpdate(Integer... numArr);
    }

    private class ProgressTask extends AsyncTask<Void, Integer, Integer> {
        static {
            NativeUtil.classes3Ini0(290);
        }

        @Override
        protected native Integer doInBackground(Void... voidArr);

        @Override
        protected native void onPostExecute(Integer num);

        @Override
        protected native void onProgressUpdate(Integer... numArr);
    }
}
