/*
 * Immutable row of a sectioned multi-type list holding a type, an id, a count and a label, all
 * fixed at construction. The type is returned unchanged as the item view type, so the value given
 * selects the layout; the five TYPE_ constants cover 0 to 4, and the constructor does not check
 * it.
 */
package app.dailystart;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 区块数据单元
 * @param type 项类型
 * @param id 唯一标识
 * @param count 数量
 * @param label 显示标签
 */
public final class SectionItem implements MultiItemEntity {
     public final static int TYPE_LOADING = 0;
     public final static int TYPE_ITEM = 1;
     public final static int TYPE_SECTION = 2;
     public final static int TYPE_FOOTER = 3;
     public final static int TYPE_DIVIDER = 4;
     @NonNull
     public static final Companion Companion = new Companion(null);
     private final int type;
     private final long id;
     private final int count;
     @NonNull
     private final String label;

     public SectionItem(int type, long id, int count,@NonNull String label) {
          this.type = type;
          this.id = id;
          this.count = count;
          this.label = label;
     }

     public int getCount() {
          return this.count;
     }

     @NonNull
     public String getLabel() {
          return this.label;
     }

     public long getId() {
          return this.id;
     }

     public int getType() {
          return this.type;
     }

     @Override
     public int getItemType() {
          // Same value as getType, exposed under the MultiItemEntity method the list library
          // reads.
          return this.type;
     }

     public static final class Companion {
          private Companion() {
          }

          public Companion(DefaultConstructorMarker $constructor_marker) {
               this();
          }
     }
}
