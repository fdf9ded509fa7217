package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told when an image that ImageLoader loads into a view has arrived or failed (a Glide request listener).
 */
public abstract class ConfigManager implements RequestListener<Drawable> {

    public abstract void onSuccess();

    public abstract void onFailure();

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onFailure();
        // Returning false lets Glide go on with the target's own failure handling, such as an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        onSuccess();
        // Returning false lets Glide still set the image on the target; returning true would leave
        // the view unchanged.
        return false;
    }
}
