/*
 * Row of a topic list that is a header, subtitle, book, footer or empty placeholder, marked by the
 * type constants 1 to 5. Title, topic and book list are fixed at construction, and the selected
 * flag is the only mutable state. The topic may be null, and the second constructor substitutes an
 * empty book list when its mask asks for it.
 */
package app.dailystart;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.model.PromptDataModel;

import app.annotation.NonNull;
import app.annotation.Nullable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *
 * @param type 类型
 * @param title 标题
 * @param topic 数据来源
 * @param books 包含的书籍
 */
public final class TopicItem implements MultiItemEntity {
     public final static int TYPE_HEADER = 1;
     public final static int TYPE_SUBTITLE = 2;
     public final static int TYPE_BOOK = 3;
     @NonNull
     public static final Companion Companion = new Companion(null);
     private boolean selected;
     private final int type;
     @NonNull
     private final String title;
     @Nullable
     private final PromptDataModel.TopicModel topic;
     @NonNull
     private final ArrayList<PromptDataModel.Book> books;
     public final static int TYPE_FOOTER = 4;
     public final static int TYPE_EMPTY  = 5;

     public TopicItem(int type, @NonNull String title,
          @Nullable PromptDataModel.TopicModel topic,
          @NonNull ArrayList<PromptDataModel.Book> books) {
          this.type = type;
          this.title = title;
          this.topic = topic;
          this.books = books;
     }

     @NonNull
     public ArrayList<PromptDataModel.Book> getBooks() {
          // Returns the stored list itself, so changes made through it change this item.
          return this.books;
     }

     public boolean isSelected() {
          return this.selected;
     }

     @NonNull
     public String getTitle() {
          return this.title;
     }

     @Nullable
     public PromptDataModel.TopicModel getTopic() {
          return this.topic;
     }

     public void setSelected(boolean selected) {
          this.selected = selected;
     }

     public int getType() {
          return this.type;
     }

     @Override
     public int getItemType() {
          return this.type;
     }

     // default-argument constructor: bit 8 of the mask means "use an empty book list"
     public TopicItem(int type, String title, PromptDataModel.TopicModel topic, ArrayList books, int mask,
          DefaultConstructorMarker marker) {
          // Mask 8, or any mask with that bit set such as 9 or 12, replaces books with a new empty
          // list; mask 0 keeps the books argument.
          this(type, title, topic, (mask & 8) != 0 ? new ArrayList() : books);
     }

     public static final class Companion {
          private Companion() {
          }

          public Companion(DefaultConstructorMarker $constructor_marker) {
               this();
          }
     }
}
