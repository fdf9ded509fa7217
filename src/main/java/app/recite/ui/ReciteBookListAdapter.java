/*
 * Adapts a list of recite books into RecyclerView rows. For each book, onBindViewHolder picks one
 * of two images: a bundled level icon on a padded cover view for custom and extra books, or a
 * Glide-loaded remote cover on the icon view for the rest. It also fills the title, subtitle,
 * count label and accessibility text. A lazily built set of category parent ids, read once from
 * CustomizeStore, decides which list-type-1 books get the last level icon. In select mode a badge
 * is shown and becomes the click target, and clicks and long clicks go to the BookActionListener.
 * setItems, addItem and removeItem change the backing list and send the matching change
 * notification.
 */
package app.recite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteDbMetaInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;


import app.callback.StringDecoder;

public final class ReciteBookListAdapter extends RecyclerView.Adapter<ReciteBookListAdapter.BookViewHolder> {
   /**
    * When true, each row shows a badge that reports clicks, the row itself ignores plain clicks,
    * and the click hint is left out of the content description.
    */
   private final boolean selectMode;
   private final ReciteBookListAdapter.BookActionListener listener;
   private final ArrayList<ReciteDBInfo> books;
   /**
    * Kotlin lazy holding the set of category parent ids; it is computed on the first
    * getCategoryIds call and then reused for the adapter's lifetime, so later category changes are
    * not seen.
    */
   private final Lazy categoryIds$delegate;

   public ReciteBookListAdapter(boolean selectMode, ReciteBookListAdapter.BookActionListener listener) {
      super();
      this.selectMode = selectMode;
      this.listener = listener;
      this.books = new ArrayList<ReciteDBInfo>();
      this.categoryIds$delegate = LazyKt.lazy(() -> categoryIds_delegate_$lambda_21());
   }

   @Override
   public ReciteBookListAdapter.BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recite_book, parent, false);
      return new ReciteBookListAdapter.BookViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ReciteBookListAdapter.BookViewHolder holder, int position) {
      ReciteDBInfo info = this.books.get(position);
      ReciteDbMetaInfo meta = info.getMetaBean();
      Context context = holder.itemView.getContext();
      String title = EuUtil.toDisplayText(info.cfg_dbName);
      holder.getTitleView().setText(title);
      TextView subtitleView = holder.getSubtitleView();
      CharSequence description = info.cfg_dbDescription;
      // The subtitle falls back in order: the book's own description if non-empty, then a fixed
      // text for custom books, else the word count from the meta info.
      if (description != null && description.length() != 0) {
         subtitleView.setText(EuUtil.toDisplayText(info.cfg_dbDescription));
      } else if (info.isCustomizeRevDb()) {
         subtitleView.setText(context.getString(R.string.recite_custom_book_desc));
      } else {
         subtitleView.setText(context.getString(R.string.recite_book_word_count, meta.wordcount));
      }

      // Custom and extra books take the cover branch; this flag also forces the count label hidden
      // further down.
      boolean coverMode = info.isCustomizeRevDb() || info.isExtraDb();

      if (coverMode) {
         // Custom and extra books show a bundled level icon instead of a remote image
         int[] levelIcons = HomeListAdapter.levelIcons;
         int iconRes;
         // Level icon choice: a list type 1 book whose db id is a category parent id gets the last
         // icon. List type 0 uses the db id as an index, but only below the last index. With five
         // icons, ids 0 to 3 map to their own icon, while id 4 or more, or a negative id, falls to
         // the default icon.
         if (info.cfg_dbListType == 1 && this.getCategoryIds().contains(info.cfg_db_id)) {
            iconRes = levelIcons[levelIcons.length - 1];
         } else if (info.cfg_dbListType == 0) {
            int lastIndex = levelIcons.length - 1;
            long dbId = info.cfg_db_id;
            if (0L <= dbId && dbId < lastIndex) {
               iconRes = levelIcons[(int) dbId];
            } else {
               iconRes = R.drawable.recite_book_default_icon;
            }
         } else {
            iconRes = R.drawable.recite_book_default_icon;
         }

         // 8 is GONE and 0 is VISIBLE. Clearing Glide on the hidden icon view cancels a load
         // started when this recycled holder last showed a remote cover, so that load cannot land
         // later.
         holder.getIconView().setVisibility(8);
         Glide.with(holder.getIconView()).clear(holder.getIconView());
         holder.getCoverView().setVisibility(0);
         boolean defaultIcon = iconRes == R.drawable.recite_book_default_icon;
         // The default icon is centered without scaling or padding; level icons are fitted to the
         // cover with 10dp padding for the large one and 11dp otherwise.
         holder.getCoverView().setScaleType(defaultIcon ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
         RoundImageView coverView = holder.getCoverView();
         int coverPadding;
         if (defaultIcon) {
            coverPadding = 0;
         } else if (iconRes == R.drawable.recite_level_icon_large) {
            coverPadding = EuUtil.dpToPx(10.0);
         } else {
            coverPadding = EuUtil.dpToPx(11.0);
         }

         coverView.setPadding(coverPadding, coverPadding, coverPadding, coverPadding);
         EuUtil.setRoundedBackground(holder.getCoverView(), EuUtil.getAttrColor(context, R.attr.reciteCoverBackground), 6.0F);
         holder.getCoverView().setImageResource(iconRes);
      } else {
         holder.getCoverView().setVisibility(8);
         holder.getIconView().setVisibility(0);
         holder.getIconView().setPadding(0, 0, 0, 0);
         holder.getIconView().setBackground(null);
         String imageUrl = meta.image_url;
         // Only URLs starting with the prefix from StringDecoder go to Glide, which shows the
         // placeholder while loading; a null or other URL clears any pending load and shows the
         // placeholder directly.
         if (imageUrl != null && imageUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ((RequestBuilder) Glide.with(holder.getIconView()).load(meta.image_url).placeholder(R.drawable.recite_book_cover_placeholder)).into(holder.getIconView());
         } else {
            Glide.with(holder.getIconView()).clear(holder.getIconView());
            holder.getIconView().setImageResource(R.drawable.recite_book_cover_placeholder);
         }
      }

      TextView countView = holder.getCountView();
      int countVisibility;
      // The count label shows only outside cover mode, and only when the meta info asks for an
      // image title or the book is a multi-book; its text is the book title.
      if (coverMode || !meta.need_add_image_title && !info.isMultiBook()) {
         countVisibility = 8;
      } else {
         countVisibility = 0;
      }

      countView.setVisibility(countVisibility);
      holder.getCountView().setText(title);
      // The spoken description joins the raw db name and the current subtitle text, plus the click
      // hint outside select mode, using separators produced by StringDecoder.
      holder.itemView.setContentDescription(info.cfg_dbName + StringDecoder.decode(new byte[]{}, new byte[]{}) + holder.getSubtitleView().getText() + (this.selectMode ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getString(R.string.recite_book_click_hint)));
      holder.getBadgeView().setVisibility(this.selectMode ? 0 : 8);
      ReciteBookListAdapter adapter = this;
      // Badge clicks always reach onBookClick and row clicks reach it only outside select mode;
      // long clicks always reach onBookLongClick and are consumed by returning true.
      holder.getBadgeView().setOnClickListener(view -> onBindViewHolder$lambda$14(adapter, info, view));
      holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$15(adapter, info, view));
      holder.itemView.setOnLongClickListener(view -> onBindViewHolder$lambda$16(adapter, info, view));
   }

   private final Set<Long> getCategoryIds() {
      return (Set)this.categoryIds$delegate.getValue();
   }

   @Override
   public int getItemCount() {
      return this.books.size();
   }

   /**
    * Collects the parent_id of every category from CustomizeStore into a set, so duplicates
    * collapse and lookups during binding are constant-time.
    */
   private static final HashSet categoryIds_delegate_$lambda_21() {
      Iterable categories = CustomizeStore.getCategoryList();
      HashSet ids = new HashSet<>();
      for (CategoryItem item : (Iterable<CategoryItem>) categories) {
         ids.add(item.parent_id);
      }

      return ids;
   }

   /**
    * Replaces the whole list and redraws every row; the items are copied into the adapter's own
    * list, so later changes to the caller's list are not reflected.
    */
   public final void setItems(List<? extends ReciteDBInfo> items, String tag) {
      this.books.clear();
      this.books.addAll(items);
      this.notifyDataSetChanged();
   }

   public final void addItem(ReciteDBInfo info) {
      this.books.add(info);
      this.notifyItemInserted(this.books.size() - 1);
   }

   /**
    * Finds the first book whose identifier equals the given book's, using null-safe equality. For
    * example, with identifiers [a, b, b] and target b, only index 1 is removed. Returns false and
    * sends no notification when nothing matches.
    */
   public final boolean removeItem(ReciteDBInfo info) {
      Iterator<ReciteDBInfo> iterator = this.books.iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         if (Intrinsics.areEqual(iterator.next().identifier(), info.identifier())) {
            break;
         }
         index++;
      }

      if (index < 0) {
         return false;
      } else {
         this.books.remove(index);
         this.notifyItemRemoved(index);
         return true;
      }
   }

   public final boolean isListEmpty() {
      return this.books.isEmpty();
   }

   private static final void onBindViewHolder$lambda$14(ReciteBookListAdapter this$0, ReciteDBInfo $info, View it) {
      this$0.listener.onBookClick($info);
   }

   private static final void onBindViewHolder$lambda$15(ReciteBookListAdapter this$0, ReciteDBInfo $info, View it) {
      if (!this$0.selectMode) {
         this$0.listener.onBookClick($info);
      }

   }

   private static final boolean onBindViewHolder$lambda$16(ReciteBookListAdapter this$0, ReciteDBInfo $info, View it) {
      this$0.listener.onBookLongClick($info);
      return true;
   }

   /**
    * Receiver of row actions; onBookClick covers both the badge in select mode and the row
    * otherwise.
    */
   public interface BookActionListener {
      void onBookClick(ReciteDBInfo info);

      void onBookLongClick(ReciteDBInfo info);

      final class DefaultImpls {
         @Deprecated
         public static void onDefaultBookAction(BookActionListener listener, ReciteDBInfo info) {
            ReciteBookActionsKt.invokeDefaultBookAction(listener, info);
         }
      }
   }

   /**
    * Looks up the six row views once per holder; countView is bound to the book_image_title view.
    */
   public static final class BookViewHolder extends RecyclerView.ViewHolder {
      private final TextView titleView;
      private final RoundImageView iconView;
      private final TextView countView;
      private final RoundImageView coverView;
      private final TextView subtitleView;
      private final TextView badgeView;

      public BookViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.book_title);
         this.titleView = (TextView)view;
         view = itemView.findViewById(R.id.book_subtitle);
         this.subtitleView = (TextView)view;
         view = itemView.findViewById(R.id.book_icon);
         this.iconView = (RoundImageView)view;
         view = itemView.findViewById(R.id.book_cover);
         this.coverView = (RoundImageView)view;
         view = itemView.findViewById(R.id.book_image_title);
         this.countView = (TextView)view;
         view = itemView.findViewById(R.id.book_badge);
         this.badgeView = (TextView)view;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }

      public final RoundImageView getIconView() {
         return this.iconView;
      }

      public final TextView getCountView() {
         return this.countView;
      }

      public final RoundImageView getCoverView() {
         return this.coverView;
      }

      public final TextView getSubtitleView() {
         return this.subtitleView;
      }

      public final TextView getBadgeView() {
         return this.badgeView;
      }
   }
}
