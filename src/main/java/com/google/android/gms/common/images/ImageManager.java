/*
 * Loads images into ImageViews or listener callbacks through one process-wide instance. The public
 * load methods wrap the target in a request object (case_ for a view, else_ for a listener). They
 * then pass it to OooOOOo, which runs a for_ task on the calling thread. The instance keeps the
 * application context, a handler on the main looper, an executor, three maps and a const_ object.
 * Static accessors let other classes in the package reach these, together with a shared lock
 * object and a shared set. ImageReceiver asks the Play services package for a URI by broadcast and
 * hands the returned file descriptor to an if_ task on the executor.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.widget.ImageView;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.internal.base.const_;
import com.google.android.gms.internal.base.public_;
import com.google.android.gms.internal.base.return_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import annotation.NonNull;
import annotation.Nullable;

public final class ImageManager {
    /**
     * The static lock object, exposed through OooOO0, is shared by every user of the class.
     */
    private static final Object OooO00o_2 = new Object();
    private static HashSet OooO00o_3 = new HashSet();
    /**
     * Holds the single instance created by OooO00o(Context).
     */
    private static ImageManager OooO00o;

    private final Context OooO00o_4;
    private final Handler OooO00o_5;
    private final ExecutorService OooO00o_6;
    private final Map OooO0OO;
    private final Map OooO0O0;
    private final Map OooO00o_8;
    /**
     * The const_ object is created once per manager and returned through OooO.
     */
    private final const_ OooO00o_7;


    private ImageManager(Context context, boolean unusedFlag) {
        // The application context is stored instead of the passed one, so the long-lived singleton
        // does not keep the caller's Context alive.
        OooO00o_4 = context.getApplicationContext();
        // The handler is bound to the main looper, so work it receives runs on the UI thread
        // whatever thread posts it.
        OooO00o_5 = new return_(Looper.getMainLooper());
        // The executor is obtained from the public_ factory and is the one ImageReceiver uses to
        // run if_ tasks off the main thread.
        OooO00o_6 = public_.OooO00o().OooO0OO(4, 2);
        OooO00o_7 = new const_();
        OooO00o_8 = new HashMap();
        OooO0O0 = new HashMap();
        OooO0OO = new HashMap();
    }

    /**
     * This accessor and the static ones below give package classes access to private state that
     * has no other getter.
     */
    static const_ OooO(ImageManager manager) {
        return manager.OooO00o_7;
    }

    @NonNull
    public static ImageManager OooO00o(@NonNull Context context) {
        // Only the first call builds the manager; later calls return that same instance and ignore
        // the context they pass.
        if (OooO00o == null) {
            OooO00o = new ImageManager(context, false);
        }
        return OooO00o;
    }


    static Context OooO0oO(ImageManager imageManager) {
        return imageManager.OooO00o_4;
    }

    static Handler OooO0oo(ImageManager imageManager) {
        return imageManager.OooO00o_5;
    }

    static Object OooOO0() {
        return ImageManager.OooO00o_2;
    }

    static HashSet OooOO0O() {
        return ImageManager.OooO00o_3;
    }

    static Map OooOO0o(ImageManager imageManager) {
        return imageManager.OooO0OO;
    }

    static Map OooOOO(ImageManager imageManager) {
        return imageManager.OooO0O0;
    }

    static Map OooOOO0(ImageManager imageManager) {
        return imageManager.OooO00o_8;
    }

    static ExecutorService OooOOOO(ImageManager imageManager) {
        return imageManager.OooO00o_6;
    }

    public void OooO0O0(@NonNull ImageView imageView, int resourceId) {
        // A resource-only request: the case_ constructor used here stores Uri.EMPTY as the URI.
        OooOOOo(new case_(imageView, resourceId));
    }

    public void OooO0OO(@NonNull ImageView imageView, @NonNull Uri uri) {
        OooOOOo(new case_(imageView, uri));
    }

    public void OooO0Oo(@NonNull ImageView imageView, @NonNull Uri uri, int resourceId) {
        goto_ imageRequest = new case_(imageView, uri);
        // Overwrites the request's OooO00o field with resourceId after construction, since the URI
        // constructor of case_ passes 0 to its base.
        imageRequest.OooO00o = resourceId;
        OooOOOo(imageRequest);
    }

    public void OooO0o(@NonNull do_ listener, @NonNull Uri uri, int resourceId) {
        // Same as the ImageView variant, but the result goes to a do_ listener through an else_
        // request.
        goto_ imageRequest = new else_(listener, uri);
        imageRequest.OooO00o = resourceId;
        OooOOOo(imageRequest);
    }

    public void OooO0o0(@NonNull do_ listener, @NonNull Uri uri) {
        OooOOOo(new else_(listener, uri));
    }

    public final void OooOOOo(goto_ imageRequest) {
        // The call carries a message saying the load must happen on the main thread.
        com.google.android.gms.common.internal.new_.OooO00o("ImageManager.loadImage() must be called in the main thread");
        // The for_ task is run directly instead of posted, so all of its work happens
        // synchronously within this call.
        new for_(this, imageRequest).run();
    }

    /**
     * Receives the loaded image for a URI; drawable may be null, and fromCache tells whether the
     * image came from the cache.
     */
    public interface do_ {
        void OooO00o(@NonNull Uri uri, @Nullable Drawable drawable, boolean fromCache);
    }


    @KeepName
    final class ImageReceiver extends ResultReceiver {
        private final Uri OooO00o;
        /**
         * Requests waiting for this receiver's URI; adding and removing are each done with a
         * main-thread message.
         */
        private final ArrayList OooO00o_2;

        ImageReceiver(Uri uri) {
            // Because the ResultReceiver is built with a main-looper handler, onReceiveResult is
            // delivered on the main thread.
            super(new return_(Looper.getMainLooper()));
            OooO00o = uri;
            OooO00o_2 = new ArrayList();
        }


        static ArrayList OooO00o(ImageReceiver imageReceiver) {
            return imageReceiver.OooO00o_2;
        }


        public final void OooO0OO(goto_ imageRequest) {
            com.google.android.gms.common.internal.new_.OooO00o("ImageReceiver.addImageRequest() must be called in the main thread");
            OooO00o_2.add(imageRequest);
        }


        public final void OooO0Oo(goto_ imageRequest) {
            com.google.android.gms.common.internal.new_.OooO00o("ImageReceiver.removeImageRequest() must be called in the main thread");
            OooO00o_2.remove(imageRequest);
        }


        public final void OooO0o0() {
            // The broadcast is limited to the Play services package and carries the URI, this
            // receiver for the reply, and a priority of 3.
            Intent intent = new Intent("com.google.android.gms.common.images.LOAD_IMAGE");
            intent.setPackage("com.google.android.gms");
            intent.putExtra("com.google.android.gms.extras.uri", OooO00o);
            intent.putExtra("com.google.android.gms.extras.resultReceiver", this);
            intent.putExtra("com.google.android.gms.extras.priority", 3);
            OooO00o_4.sendBroadcast(intent);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            // The descriptor is null when the result bundle holds none under that key; it is
            // passed on to if_ as is.
            ParcelFileDescriptor parcelFileDescriptor = resultData.getParcelable("com.google.android.gms.extra.fileDescriptor");
            // Reading the descriptor is moved onto the executor, so no image data is processed on
            // the main thread.
            OooO00o_6.execute(new if_(ImageManager.this, OooO00o, parcelFileDescriptor));
        }
    }
}
