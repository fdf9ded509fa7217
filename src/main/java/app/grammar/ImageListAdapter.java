/*
 * Displays image URLs as cells of an optional fixed size, loading each with rounded corners and
 * disk caching. The cell count is the fixed itemLimit whenever the list has items, not the list
 * size. When showMoreFooter is set, the last of those cells shows an overlay with the total number
 * of items. Cells are recycled through a holder kept in each view's tag.
 */
package app.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import java.util.List;

import app.speech3.ListPrefs;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageListAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    private DisplayImageOptions displayOptions;
    private int itemWidth;
    private int itemHeight;
    private boolean showMoreFooter;
    private int itemLimit;  // Number of cells shown when the list is not empty

    public ImageListAdapter(Context context, int itemWidth, int itemHeight, List<String> items, boolean showMoreFooter, int itemLimit) {
        this.context = context;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.items = items;
        this.showMoreFooter = showMoreFooter;
        this.itemLimit = itemLimit;

        this.inflater = LayoutInflater.from(context);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Corner radius 5 for the rounded displayer; only disk caching is enabled in these
        // options, not memory caching.
        this.displayOptions = builder.displayer(new RoundedBitmapDisplayer(5)).cacheOnDisk(true).build();
    }

    @Override
    public String getItem(int position) {
        // getView asks for every position below itemLimit, so the list needs at least itemLimit
        // entries.
        return this.items.get(position);
    }

    public int getCount() {
        // For example 12 URLs with itemLimit 6 give 6 cells, and a list with no items gives 0.
        if (ListPrefs.isNotEmpty(items)) {
            return itemLimit;
        }

        return 0;
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View view;

        // A new cell is built only when there is nothing to recycle; a recycled view is expected
        // to carry the ItemViewHolder tag set just below.
        if (convertView == null) {
            holder = new ItemViewHolder();
            view = this.inflater.inflate(R.layout.oO0000oO, parent, false);
            holder.image = (ImageView) view.findViewById(R.id.o000OOo0);
            holder.moreOverlay = view.findViewById(R.id.o000Oo);
            holder.moreLabel = (TextView) view.findViewById(R.id.o000Oo0o);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) view.getTag();
        }

        String image = getItem(position);
        ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();

        // A width of 0 keeps the size from the layout; otherwise both sides are forced, e.g. 100
        // and 80 make the image 100 by 80, and invalidate redraws it.
        if (0 != this.itemWidth) {
            imageLayoutParams.height = this.itemHeight;
            imageLayoutParams.width = this.itemWidth;
            holder.image.setLayoutParams(imageLayoutParams);
            holder.image.invalidate();
        }

        ImageLoader.getInstance().displayImage(image, holder.image, displayOptions);

        // With itemLimit 6 only position 5 shows the overlay, with items.size(), e.g. 12,
        // formatted into the label; the else branch hides it so a recycled cell does not keep an
        // old overlay.
        if (this.showMoreFooter && position == itemLimit - 1) {
            holder.moreOverlay.setVisibility(View.VISIBLE);
            holder.moreLabel.setText(String.format(this.context.getString(R.string.o00o00O0), Integer.valueOf(this.items.size())));
        } else {
            holder.moreOverlay.setVisibility(View.GONE);
        }

        return view;
    }

    private class ItemViewHolder {
        ImageView image;
        View moreOverlay;
        TextView moreLabel;
    }

}
