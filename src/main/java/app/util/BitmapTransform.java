/*
 * Base Glide transformation that resolves the requested output size, fetches the shared bitmap
 * pool and hands the drawing to a subclass's transformBitmap. The result is wrapped as a pooled
 * resource unless the subclass returned the input bitmap itself. getId feeds the disk cache key,
 * so results are cached separately for each configuration.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.codec.Decryptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

import androidx.annotation.NonNull;

/**
 * A {@link Transformation} that uses a {@link BitmapPool} to reuse
 * {@link Bitmap Bitmaps} for transformations.
 */
public abstract class BitmapTransform implements Transformation<Bitmap> {


    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource,
                                            int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(Decryptor.decrypt(new byte[]{}, new byte[]{}) + outWidth
                    + Decryptor.decrypt(new byte[]{}, new byte[]{}) + outHeight + Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Bitmap toTransform = resource.get();
        // Target.SIZE_ORIGINAL means keep the source dimension. For example, a 400x300 source
        // requested at SIZE_ORIGINAL by 100 is passed on as 400x100.
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;

        Bitmap transformed = transformBitmap(context.getApplicationContext(), 
          bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // Getting the same bitmap back means nothing new was allocated, so the original resource
        // is returned instead of being wrapped a second time for the pool.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    protected abstract Bitmap transformBitmap(@NonNull Context context,
                                              @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    public abstract String getId();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two instances whose getId strings match share disk cache entries, so a subclass's id has
        // to include every parameter that changes its output.
        messageDigest.update(getId().getBytes());
    }
}
