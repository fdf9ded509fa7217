/*
 * Caches a row view and the child views found in it, so adapters do not repeat findViewById. get
 * inflates a new row when it is given no view and tags that row with its holder. For a recycled
 * row it reads the holder back from the tag and updates its position. The setters return the
 * holder so calls can be chained.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.StringDecoder;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ViewHolder {
    private View convertView;
    private int position;
    /**
     * Child views keyed by id, filled lazily by findView.
     */
    private final SparseArray<View> views;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get finds this holder again when the row is recycled.
        this.convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // convertView must be a row made by this class; a view with any other tag makes this cast
        // fail.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public View getConvertView() {
        return this.convertView;
    }

    public int getPosition() {
        return this.position;
    }

    public <T extends View> T findView(int viewId) {
        View view = this.views.get(viewId);
        // A missing child is stored as null, which reads back as absent, so it is looked up again
        // on the next call.
        if (view == null) {
            view = this.convertView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        // Unchecked cast: the type is inferred at the call site, and a mismatch fails there with
        // ClassCastException.
        return (T) view;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bm) {
        ((ImageView) findView(viewId)).setImageBitmap(bm);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableRes) {
        ((ImageView) findView(viewId)).setImageResource(drawableRes);
        return this;
    }

    public ViewHolder setBackgroundResource(int viewId, int bgRes) {
        ((ImageView) findView(viewId)).setBackgroundResource(bgRes);
        return this;
    }

    public ViewHolder loadImage(int viewId, String path) {
        // Universal Image Loader loads the image into the view asynchronously; the URI is the
        // string from StringDecoder followed by the path.
        ImageLoader.getInstance().displayImage(StringDecoder.decode(new byte[0], new byte[0]) + path, (ImageView) findView(viewId));
        return this;
    }
}
