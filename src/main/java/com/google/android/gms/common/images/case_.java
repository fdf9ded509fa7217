/*
 * An image request aimed at an ImageView that is held only weakly, so a pending load does not keep
 * the view alive. When a drawable arrives, OooO00o does nothing if the view has been collected.
 * Otherwise it sets the drawable, and unless the image is a placeholder or came from the cache, it
 * wraps the drawable in a catch_ cross-fade that starts from the view's current drawable. Equality
 * means both requests still point to the same live view, and every instance hashes to 0.
 */
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.base.catch_;
import com.google.android.gms.internal.base.class_;

import java.lang.ref.WeakReference;

import annotation.Nullable;

public final class case_ extends goto_ {
    private final WeakReference OooO00o;


    public case_(ImageView imageView, Uri uri) {
        super(uri, 0);
        com.google.android.gms.common.internal.new_.OooO0OO(imageView);
        OooO00o = new WeakReference(imageView);
    }

    public case_(ImageView imageView, int resourceId) {
        // A resource-only request gets Uri.EMPTY as its URI along with the resource id.
        super(Uri.EMPTY, resourceId);
        com.google.android.gms.common.internal.new_.OooO0OO(imageView);
        OooO00o = new WeakReference(imageView);
    }

    @Override
    protected final void OooO00o(@Nullable Drawable drawable, boolean fromCache, boolean isPlaceholder, boolean isStub) {
        ImageView imageView = (ImageView) OooO00o.get();
        if (imageView != null) {
            if (!isPlaceholder && !isStub && imageView instanceof class_) {
                class_ stubImageView = (class_) imageView;
                throw null;
            }

            int animate = 0;
            // Only a fresh load animates: with isPlaceholder false and fromCache false, animate
            // becomes 1; a cached image or a placeholder leaves it 0.
            if (!isPlaceholder && !fromCache) {
                animate = 1;
            }

            if (animate != 0) {
                Drawable imageDrawable = imageView.getDrawable();
                Drawable startDrawable = null;
                if (imageDrawable != null) {
                    // If the view already shows a catch_, the fade starts from the drawable
                    // returned by its OooO00o() instead of wrapping the catch_ inside a new one.
                    if (imageDrawable instanceof catch_) {
                        catch_ drawable2 = (catch_) imageDrawable;
                        startDrawable = drawable2.OooO00o();
                    } else {
                        startDrawable = imageDrawable;
                    }
                }

                // With no current drawable the fade starts from null.
                drawable = new catch_(startDrawable, drawable);
            }

            imageView.setImageDrawable(drawable);
            if (imageView instanceof class_) {
                class_ stubImageView2 = (class_) imageView;
                throw null;
            }

            if (drawable != null && animate != 0) {
                // The cast holds because animate being nonzero means drawable was just replaced by
                // a catch_.
                catch_ crossFadeDrawable2 = (catch_) drawable;
                crossFadeDrawable2.OooO0O0(250);

            }
        }
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof case_)) {
            return false;
        }
        case_ imageViewRequest = (case_) o;
        ImageView imageView = (ImageView) OooO00o.get();
        ImageView imageView2 = (ImageView) imageViewRequest.OooO00o.get();


        // Two requests are equal only while both views are still reachable and equal; once either
        // reference is cleared, equals returns false unless the two are the same object.
        return imageView2 != null && imageView != null && Objects.equal(imageView2, imageView);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike, even though equality depends on weak
        // references that can clear at any time.
        return 0;
    }
}
