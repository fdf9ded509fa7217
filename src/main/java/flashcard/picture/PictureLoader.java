/*
 * Picture loading built on Picasso. An instance holds a PictureCallback and a loadCount and loads
 * pictures for a FlashCardModel. Static methods, shared by every caller, handle cache files,
 * preloading, pending flush and retry flags, and loading into ImageViews with an optional
 * placeholder. ImageTarget is a Picasso Target that points at a cached local copy of its source
 * when one exists; its static activeTargets set is shared by all targets. Most bodies are native.
 */
package flashcard.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.codec.Decryptor;
import app.util.StorageFileUtils;

import com.altatro.dict.model.FlashCardModel;

import java.io.File;
import java.util.HashSet;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PictureLoader {
    /**
     * All four public constants are static final and set once from Decryptor.decrypt in the static
     * block.
     */
    public static final String DECODED_VALUE;
    public static final String DECODED_LABEL;
    public static final String DECODED_TOKEN;
    public static final String DECODED_TEXT;
    private static String decodedEntry;
    private static boolean pendingFlush;
    private static boolean pendingRetry;
    /**
     * Static, so one set of pending URLs is shared across every PictureLoader.
     */
    private static HashSet<String> pendingUrls;
    int loadCount;
    PictureCallback callback;

    static {
        NativeUtil.classes2Ini0(115);
        DECODED_VALUE = Decryptor.decrypt(new byte[]{}, new byte[]{});
        DECODED_LABEL = Decryptor.decrypt(new byte[]{}, new byte[]{});
        DECODED_TOKEN = Decryptor.decrypt(new byte[]{},
                new byte[]{});
        DECODED_TEXT = Decryptor.decrypt(new byte[]{}, new byte[]{});
        decodedEntry = Decryptor.decrypt(new byte[]{},
                new byte[]{});
        // Both flags start false and the set starts empty when the class initialises.
        pendingFlush = false;
        pendingRetry = false;
        pendingUrls = new HashSet<>();
    }

    public PictureLoader(PictureCallback callback) {
        this.callback = callback;
    }
    
    public native void loadModel(FlashCardModel model);
    
    public static native void flushPending();
    
    public static native File getCacheFile(String name);
    
    public static native void preloadUrl(String url);
    
    public static native Uri resolveSourceUri(Context context, Uri file);
    
    public static native void retryPending();
    
    public static native File getCacheDir();
    
    public static native Uri loadImage(ImageView imageView, Uri source, boolean forceRefresh);
    
    public static native Uri loadImageOrPlaceholder(ImageView imageView, Uri source, boolean forceRefresh, boolean showPlaceholder);
    
    public static native File getCardImageFile(FlashCardModel model);
    
    public static native void clearCache();
    
    public static native Uri getDrawableUri(int res);
    
    public static native boolean isCachedFile(String source);

    /**
     * Implemented by CardPictureFragment, with CardPictureModel as T.
     */
    public interface PictureCallback<T> {
        
        void onModelLoaded(T model, boolean success);
        
        View getContainerView();
    }

    private static class ImageTarget implements Target {
        public static HashSet<Target> activeTargets;
        private boolean hasBitmap;
        private boolean hasError;
        Context context;
        String cacheKey;
        Uri sourceUri;
        ImageView targetView;

        static {
            NativeUtil.classes2Ini0(1007);
            activeTargets = new HashSet<>();
        }

        /**
         * The cache branch is taken only when the scheme starts with the decrypted prefix.
         * getScheme returns null for a relative Uri, so source must carry a scheme. In that branch
         * cacheKey becomes the hash of the path and names the cache file; if the file exists,
         * sourceUri is its file Uri, otherwise it is the original source. In every other case
         * sourceUri is source and cacheKey stays null.
         */
        public ImageTarget(Context context, Uri source) {
            this.context = context;
            if (source.getScheme()
                    .startsWith(Decryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                // Prefer a cached local copy when one exists.
                File file = PictureLoader.getCacheFile(cacheKey = StorageFileUtils.getHash(source.getPath()));
                if (file.exists()) {
                    sourceUri = Uri.fromFile(file);
                    return;
                }
                sourceUri = source;
                return;
            }
            sourceUri = source;
        }

        /**
         * Runs the Context constructor first, using the view's context, then sets targetView, so
         * targetView is still null while that constructor runs.
         */
        public ImageTarget(ImageView view, Uri source) {
            this(view.getContext(), source);
            targetView = view;
        }

        @Override
        public native void onBitmapFailed(Drawable errorDrawable);

        @Override
        public native void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

        @Override
        public native void onPrepareLoad(Drawable placeholderDrawable);
        
        public native void updateState(boolean hasError, boolean isFinal);
    }
}
