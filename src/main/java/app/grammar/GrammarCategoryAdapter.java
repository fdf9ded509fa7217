/*
 * Feeds an array of grammar categories into a list, one row per entry with a remotely loaded
 * image, a title and an intro text. getView hands each position to bindView, which reuses a
 * passed-in row only when its tag is this adapter's holder and otherwise inflates a fresh row.
 * setCategories replaces the whole array and asks the attached list to redraw, and a null array
 * yields zero rows.
 */
package app.grammar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarCategory;
import com.joooonho.SelectableRoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class GrammarCategoryAdapter extends BaseAdapter {

    private GrammarCategory[] categories;
    private LayoutInflater inflater;

    public GrammarCategoryAdapter(Context context, GrammarCategory[] categories) {
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (this.categories == null) {
            return 0;
        }

        return this.categories.length;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check here, so callers must only pass positions below getCount().
        return categories[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not follow an item across a setCategories call.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GrammarCategory category = (GrammarCategory) getItem(position);
        View view = bindView(convertView, position, category);

        return view;
    }

    public View bindView(View view, int position, GrammarCategory category) {
        CategoryViewHolder holder = null;

        // Compares the tag's exact class rather than using instanceof, so a recycled view carrying
        // any other tag is dropped and a new row is inflated.
        if (view != null && view.getTag() != null && view.getTag().getClass() == CategoryViewHolder.class) {
            holder = (CategoryViewHolder) view.getTag();
        } else {
            view = null;
        }

        if (holder == null) {
            holder = new CategoryViewHolder();
            // Inflated without a parent, so the root layout params from the XML are not resolved
            // against the list.
            view = inflater.inflate(R.layout.o0O0o000, null);
            holder.image = ((SelectableRoundedImageView) view.findViewById(R.id.oOoOO0o0));
            holder.title = ((TextView) view.findViewById(R.id.oOoOoo0O));
            holder.intro = ((TextView) view.findViewById(R.id.oOoOOO0));
        }

        // The same placeholder drawable is used while loading, for an empty URI and on failure;
        // memory and disk caching are both on, so scrolling back shows the cached image.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.o0oooO0o)
                .showImageForEmptyUri(R.drawable.o0oooO0o)
                .showImageOnFail(R.drawable.o0oooO0o)
                .build();

        ImageLoader.getInstance().displayImage(category.imageurl, holder.image, options, new SimpleImageLoadingListener() {

            @Override
            public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, loadedView, loadedImage);

                // Only a successful load rounds the corners, by 1 dp each, and a failed load keeps
                // the placeholder as it is.
                if (loadedView instanceof SelectableRoundedImageView) {
                    ((SelectableRoundedImageView) loadedView).setCornerRadiiDP(1.0F, 1.0F, 1.0F, 1.0F);
                }
            }

        });

        holder.title.setText(category.title);
        holder.intro.setText(category.intro);
        // The tag is set on every bind, for new and reused rows alike, so the next recycle check
        // at the top finds the holder.
        view.setTag(holder);

        return view;
    }

    private class CategoryViewHolder {
        public SelectableRoundedImageView image;
        public TextView title;
        public TextView intro;
    }

    public void setCategories(GrammarCategory[] categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

}
