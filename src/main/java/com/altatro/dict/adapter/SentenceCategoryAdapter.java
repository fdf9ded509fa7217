/*
 * Shows sentence categories in a RecyclerView as icon-and-title rows and opens a category's item
 * list when a row is tapped. The constructor copies the given list and fills a map from category
 * name to drawable. onBindViewHolder looks up the icon by the category's name and stores the row
 * position as the view's tag. The adapter itself is the shared click listener and reads that tag
 * back to find the category. The started activity receives the category's order and name as the
 * "order" and "title" extras.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.SentenceCategoryItemListActivity;
import com.altatro.sentence.SentenceCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SentenceCategoryAdapter extends RecyclerView.Adapter<SentenceCategoryAdapter.CategoryViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * The constructor copies the caller's elements into this private list, so adding or removing
     * items in the caller's list later does not change the rows shown here.
     */
    private List<SentenceCategory> categories = new ArrayList<>();
    private HashMap<String, Integer> iconByName = new HashMap<>();

    public SentenceCategoryAdapter(Context context, List<SentenceCategory> categories) {
        this.context = context;
        this.categories.clear();
        this.categories.addAll(categories);
        initIcons();
    }

    private int iconFor(String name) {
        // Lookup is by exact name; any name absent from the map falls back to icon_word.
        return iconByName.containsKey(name) ? iconByName.get(name) : R.drawable.icon_word;
    }

    /**
     * Keys must match SentenceCategory.name exactly for the category to get its own icon.
     */
    private void initIcons() {
        iconByName.put("日常交际", R.drawable.icon_communicate);
        iconByName.put("交通", R.drawable.icon_traffic);
        iconByName.put("就餐", R.drawable.icon_eating);
        iconByName.put("购物", R.drawable.icon_shopping);
        iconByName.put("节日", R.drawable.icon_holiday);
        iconByName.put("旅游外出", R.drawable.icon_travel);
        iconByName.put("留学生活", R.drawable.icon_study);
        iconByName.put("职场就业", R.drawable.icon_job);
        iconByName.put("医疗卫生", R.drawable.icon_medical);
        iconByName.put("娱乐", R.drawable.icon_entertainment);
        iconByName.put("紧急情况", R.drawable.icon_urgent);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryViewHolder holder = new CategoryViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_sentence_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SentenceCategory item = categories.get(position);
        holder.iconView.setBackgroundResource(iconFor(item.name));
        holder.titleView.setText(item.name);
        // The position is boxed into the tag and read back in onClick. It stays valid because the
        // private list never changes after construction.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is set on every bind, so each bound row carries an Integer and the unboxing cast
        // succeeds.
        int position = (int) v.getTag();
        SentenceCategory sc = categories.get(position);
        // A null entry in the list, or a null context, skips starting the activity.
        if(sc != null && context != null){
            context.startActivity(new Intent(context, SentenceCategoryItemListActivity.class).
                    putExtra("order", sc.order).
                    putExtra("title", sc.name));

        }
    }

    /**
     * Finds the title and icon views once per inflated row so binding does not search the layout
     * again.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }

}
