package media;

import android.net.Uri;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick one image with the system picker, copies it into the app's cache and hands the copy's path
 * on, off the main thread (the receiver decodes and saves it). Nothing is handed on when the user picks nothing.
 */
public final class ImagePicker {
    public interface PathCallback {
        void onPicked(String path);
    }

    private ImagePicker() {
    }

    public static void pickImage(final ComponentActivity activity, final PathCallback callback) {
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // Registered on the registry directly, so it is not tied to the activity's lifecycle; the
        // uptime in the key keeps separate picks apart.
        launcher[0] = activity.getActivityResultRegistry().register("image_picker_" + SystemClock.uptimeMillis(),
                new ActivityResultContracts.GetContent(), uri -> {
                    // Unregister on the first result so each pick frees its key and callback.
                    launcher[0].unregister();
                    if (uri != null) {
                        // Copying reads the whole image, so it runs off the main thread; the
                        // callback runs on this worker thread.
                        new Thread(() -> {
                            String path = copyToCache(activity, uri);
                            if (path != null) {
                                callback.onPicked(path);
                            }
                        }).start();
                    }
                });
        launcher[0].launch("image/*");
    }

    private static String copyToCache(ComponentActivity activity, Uri uri) {
        // Every pick writes the same cache file, so a new pick overwrites the previous copy.
        File out = new File(activity.getCacheDir(), "picked_image");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // The provider may hand back no stream; nothing is passed on then.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            // Any read or write failure yields no path, so the callback is not called.
            return null;
        }
    }
}
