/*
 * Fills a grid of square image cells from a list of file names, with an extra first cell that
 * shows a camera icon. Cell size comes from the screen width when the adapter is built. Views are
 * recycled, so each bind first resets the check icon and tint and then applies the item. Clicks on
 * a thumbnail or its check icon go to the SelectionListener given through setListener, keyed by
 * the path from buildFullPath, and the listener's answer decides the check drawable and tint.
 * Until a listener is set, clicks do nothing and no cell is shown as selected.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.callback.StringDecoder;

import app.widget2.BaseListAdapter;
import app.widget2.ViewHolder;

public class ImageGridAdapter extends BaseListAdapter<String> {
    /**
     * Cell size in pixels, set once in the constructor; height equals width so cells are square.
     */
    private int itemHeight;
    private int itemWidth;
    /**
     * Null until setListener is called; every click handler and the selected-state check test it
     * first.
     */
    private BaseListAdapter.SelectionListener listener;
    /**
     * Prepended to every item name by buildFullPath to form the path given to the listener and the
     * image loader.
     */
    private String pathPrefix;

    @Override // app.widget2.BaseListAdapter
    public void bindView(ViewHolder viewHolder, final String str) {
        // Reset to unchecked first because a reused cell may still show the check from an earlier
        // item; the selected state is restored only at the end of bindView.
        viewHolder.setImageResource(R.id.image_check, R.drawable.image_unchecked);
        final ImageView imageView = (ImageView) viewHolder.findView(R.id.image_thumb);
        try {
            // Both the thumbnail's parent and the thumbnail are resized; the casts expect
            // RelativeLayout.LayoutParams on both views, and if a cast fails the exception is
            // printed and the cell keeps its inflated size.
            ViewGroup viewGroup = (ViewGroup) imageView.getParent();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = this.itemHeight;
                layoutParams.width = this.itemWidth;
                viewGroup.setLayoutParams(layoutParams);
            }
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (layoutParams2 != null) {
                layoutParams2.height = this.itemHeight;
                layoutParams2.width = this.itemWidth;
                imageView.setLayoutParams(layoutParams2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ImageView imageView2 = (ImageView) viewHolder.findView(R.id.image_check);
        // Clears a tint left on this view by a previous bind.
        imageView.setColorFilter((ColorFilter) null);
        // The first cell (no item) acts as the camera button
        if (str == null || getItemViewType(viewHolder.getPosition()) == 0) {
            // The header flag is set to true in the constructor, so position 0 is given a null
            // item and both tests pick the same cell; getItemViewType returns the position itself.
            viewHolder.setImageResource(R.id.image_thumb, R.drawable.image_camera);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    if (ImageGridAdapter.this.listener != null) {
                        ImageGridAdapter.this.listener.onCameraClick();
                    }
                }
            });
            viewHolder.setBackgroundResource(R.id.image_thumb, R.color.image_background);
            // Drops any check handler left on a reused view and hides the check icon (8 is
            // View.GONE), so the camera cell cannot be selected.
            imageView2.setOnClickListener(null);
            imageView2.setVisibility(8);
            return;
        }
        viewHolder.setBackgroundResource(R.id.image_thumb, R.color.image_background);
        // 0 is View.VISIBLE, undoing the GONE set for the camera cell.
        imageView2.setVisibility(0);
        // The image loader receives the same full path that is used as the selection key.
        viewHolder.loadImage(R.id.image_thumb, buildFullPath(str));
        // Tapping either the check icon or the thumbnail toggles the same key; the listener's
        // return value is taken as the new state, shown either as checked with a tint or as
        // unchecked with the filter cleared.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (ImageGridAdapter.this.listener != null) {
                    if (ImageGridAdapter.this.listener.toggleSelection(ImageGridAdapter.this.buildFullPath(str))) {
                        imageView2.setImageResource(R.drawable.image_checked);
                        // Color.parseColor throws IllegalArgumentException if the decoded text is
                        // not a color format it accepts.
                        ImageGridAdapter.this.applyTint(imageView, true, Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
                    } else {
                        imageView2.setImageResource(R.drawable.image_unchecked);
                        ImageGridAdapter.this.applyTint(imageView, false, 0);
                    }
                }
            }
        });
        // Same toggle as the check icon, so the whole thumbnail also acts as a selection target.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (ImageGridAdapter.this.listener != null) {
                    boolean selected = ImageGridAdapter.this.listener.toggleSelection(ImageGridAdapter.this.buildFullPath(str));
                    if (selected) {
                        imageView2.setImageResource(R.drawable.image_checked);
                        ImageGridAdapter.this.applyTint(imageView, true, Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
                    } else {
                        imageView2.setImageResource(R.drawable.image_unchecked);
                        ImageGridAdapter.this.applyTint(imageView, false, 0);
                    }
                }
            }
        });
        // Restores the checked look for items the listener already holds, for example after
        // scrolling back to a cell that was toggled earlier.
        if (this.listener != null && this.listener.isSelected(buildFullPath(str))) {
            imageView2.setImageResource(R.drawable.image_checked);
            applyTint(imageView, true, Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        }
    }

    /**
     * i is the item layout resource and str the path prefix; the header flag is passed as true, so
     * the list gains a leading camera slot.
     */
    public ImageGridAdapter(Activity activity, List<String> list, int i, String str) {
        super(activity, true, list, i);
        this.pathPrefix = str;
        // Four columns with five gaps of 5 dp: if the screen is 1080 px wide and dp2px returns 15,
        // the width is (1080 - 75) / 4 = 251 px after integer division.
        this.itemWidth = (EuUtil.getScreenWidth(activity) - (EuUtil.dp2px(activity, 5.0d) * 5)) / 4;
        this.itemHeight = this.itemWidth;
    }

    public void setListener(BaseListAdapter.SelectionListener selectionListener) {
        this.listener = selectionListener;
    }

    /**
     * Each position gets its own type, and getViewTypeCount equals getCount, so a recycled view is
     * only handed back to the same position.
     */
    @Override // android.widget.Adapter
    public int getItemViewType(int i) {
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getViewTypeCount() {
        return getCount();
    }

    /**
     * Joins the prefix, a string from StringDecoder and the item name; it runs on each bind and
     * each click, so the key is rebuilt every time rather than stored.
     */
    private String buildFullPath(String str) {
        return this.pathPrefix + StringDecoder.decode(new byte[0], new byte[0]) + str;
    }

    /**
     * z true applies i as a color filter over the thumbnail; false clears the filter and ignores
     * i.
     */
    private void applyTint(ImageView imageView, boolean z, int i) {
        if (z) {
            imageView.setColorFilter(i);
        } else {
            imageView.setColorFilter((ColorFilter) null);
        }
    }
}
