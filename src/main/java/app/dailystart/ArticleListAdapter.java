/*
 * Shows articles in a RecyclerView either as full-width header cards or as a two-column grid,
 * chosen by the layout mode fixed at construction. Every change to the internal article list is
 * paired with the matching RecyclerView notification, except setArticle. At bind time each row is
 * sized from the RecyclerView's measured width, or the screen width when that is not yet known,
 * and then filled with title, subtitle and cover image.
 */
package app.dailystart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.ArticleListFragment;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.speech3.AppUtils;

public class ArticleListAdapter extends BaseRecyclerAdapter<ArticleListAdapter.ArticleViewHolder> {

    protected LayoutInflater inflater;
    protected ArticleListFragment fragment;
    private List<DictArticleModel> articles;
    /**
     * Zero makes every row a header; any other value alternates left and right grid cells, as
     * getItemViewType shows.
     */
    private int layoutMode;
    private int VIEW_TYPE_HEADER = 0;
    private int VIEW_TYPE_NORMAL = 1;
    private int VIEW_TYPE_SPLIT = 2;
    public RecyclerView recyclerView;

    public ArticleListAdapter(RecyclerView view, int layout, ArticleListFragment arts) {
        recyclerView = view;
        fragment = arts;
        inflater = fragment.getActivity().getLayoutInflater();
        articles = new ArrayList<DictArticleModel>();
        layoutMode = layout;
    }

    public void removeAt(int p) {
        articles.remove(p);
        notifyItemRemoved(p);
    }

    public void appendArticles(List<DictArticleModel> arts) {
        // Captured before adding so the notified range covers only the new rows: 4 existing plus 3
        // appended notifies (4, 3), and a null list notifies a zero-length range.
        int start = articles.size();
        if (arts != null)
            articles.addAll(arts);
        notifyItemRangeInserted(start, articles.size() - start);
    }

    public int getArticleCount() {
        return articles.size();
    }

    public void clearArticles() {
        // Read before clear(), because afterwards it would be zero and the removal range would be
        // empty.
        int size = articles.size();
        articles.clear();
        notifyItemRangeRemoved(0, size);
    }

    public List<DictArticleModel> getArticles() {
        // Returns a copy, so callers can change the result without the adapter's list drifting
        // from what it notified.
        List<DictArticleModel> res = new ArrayList<DictArticleModel>();
        res.addAll(articles);
        return res;
    }

    public DictArticleModel getArticle(int pos) {
        // Positions at or past the end give null; a negative position still reaches List.get and
        // throws.
        if (pos < articles.size()) {
            return articles.get(pos);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Falls back to the screen width when the RecyclerView is missing or still has a measured
        // width of 0.
        int wsize = (recyclerView != null && recyclerView.getMeasuredWidth() > 0) ? recyclerView.getMeasuredWidth() : EuUtil.getScreenWidth(AppUtils.findActivity(holder.itemView));
        if (type == VIEW_TYPE_HEADER) {
            applyItemSize(holder.itemView.findViewById(R.id.header_container), wsize, type);
        }
        else {
            applyItemSize(holder.itemView, wsize, type);
        }
        DictArticleModel item = getArticle(position);
        if (holder.titleText != null) {
            holder.titleText.setText(item.title);
        }
        if (holder.subtitleText != null) {
            if (item.hide_specialtitle) {
                // Set to empty explicitly so a recycled holder does not keep the previous
                // article's subtitle.
                holder.subtitleText.setText("");
            }
            else {
                holder.subtitleText.setText(item.specialtitle);
            }
        }
        ImageLoader.with(fragment.getContext()).load(item.image_url_origin)
            .placeholder(R.drawable.article_placeholder)
            .into(holder.coverImage);
    }

    private void applyItemSize(View container, int wsize, int type) {
        if (container == null) {
            return;
        }
        if (type == VIEW_TYPE_HEADER) {
            // Header cards span the width minus 14 dp on each side at a 2:1 ratio; with 1080 px
            // and 14 dp = 42 px this gives 996 by 498.
            int width = wsize - 2 * EuUtil.dpToPx(fragment.getActivity(), 14.0);//Padding 14dp
            int height = width / 2;
            ((ViewGroup.LayoutParams) container.getLayoutParams()).width = width;
            ((ViewGroup.LayoutParams) container.getLayoutParams()).height = height;
        }
        else {
            int pad = EuUtil.dpToPx(fragment.getActivity(), 10.0);
            if (type == VIEW_TYPE_NORMAL) {
                // Even positions are the left column: full padding on the outer edge and half
                // toward the middle, and SPLIT mirrors it, so the two half pads form one gutter of
                // pad.
                container.setPadding(pad, 0, pad / 2, 0);
            }
            else {
                container.setPadding(pad / 2, 0, pad, 0);
            }
            // Three pads cover left edge, gutter and right edge; with 1080 px and pad 30 px the
            // width is 495 and the 16:9 cover height is (int) 278.44 = 278.
            int width = (wsize - 3 * pad) / 2;
            View imageContainer = container.findViewById(R.id.image_cover);
            ((ViewGroup.LayoutParams) imageContainer.getLayoutParams()).width = width;
            ((ViewGroup.LayoutParams) imageContainer.getLayoutParams()).height = (int) ((width * 9) / 16f);
        }
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArticleViewHolder res = null;
        if (viewType == VIEW_TYPE_HEADER) {
            View header = inflater.inflate(R.layout.item_article_header, parent, false);
            res = new ArticleViewHolder(header);
            res.setItemClickListener(listener);
            res.addClickableIds(R.id.header_container);
        }
        else {
            res = new ArticleViewHolder(inflater.inflate(R.layout.item_article, parent, false));
            res.setItemClickListener(listener);
        }
        res.setItemClickListener(listener);
        return res;
    }

    public void setArticles(List<DictArticleModel> articles) {
        this.articles.clear();
        if (articles != null)
            this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    public void setArticle(int index, DictArticleModel arts) {
        // Replaces in place without notifying, so the caller must send the change notification for
        // the row to redraw.
        articles.set(index, arts);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public long getItemId(int p) {
        return p;
    }

    @Override
    public int getItemViewType(int position) {
        // In grid mode positions 0, 2, 4 are NORMAL (left) and 1, 3 are SPLIT (right).
        if (layoutMode == 0)
            return VIEW_TYPE_HEADER;
        else if (position % 2 == 0)
            return VIEW_TYPE_NORMAL;
        else
            return VIEW_TYPE_SPLIT;
    }

    /**
     * Looks up its views once per inflation; any may be null if the layout lacks that id, which
     * binding checks for the two text views.
     */
    protected static class ArticleViewHolder extends ClickableViewHolder {
        private TextView titleText;
        private TextView subtitleText;
        private ImageView coverImage;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_title);
            subtitleText = itemView.findViewById(R.id.text_subtitle);
            coverImage = itemView.findViewById(R.id.image_cover);
        }
    }
}
