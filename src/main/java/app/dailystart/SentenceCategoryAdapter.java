/*
 * RecyclerView adapter that shows sentence categories with a name and an icon, and opens the
 * category's item list when a row is tapped. The categories are copied into the adapter's own list
 * at construction and never changed afterward. That keeps the position stored in each row's tag at
 * bind time valid for the click. Icons are chosen by looking up the category name in a fixed map
 * from names to drawables.
 */
package app.dailystart;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.StringDecoder;

import com.altatro.dict.R;
import com.altatro.dict.activity.SentenceCategoryItemListActivity;
import com.altatro.sentence.SentenceCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import annotation.NonNull;

public class SentenceCategoryAdapter extends RecyclerView.Adapter<SentenceCategoryAdapter.CategoryViewHolder> implements View.OnClickListener {
    /**
     * Filled only by the constructor, so later changes to the caller's list do not reach this one.
     */
    private List<SentenceCategory> categories = new ArrayList<>();
    private HashMap<String, Integer> iconByName = new HashMap<>();
    private Context context;

    public SentenceCategoryAdapter(Context context, List<SentenceCategory> list){
        this.context = context;
        categories.clear();
        categories.addAll(list);
        populateIcons();
    }

    /**
     * Eleven names map to the numbered drawables, and lookups use exact string equality.
     */
    private void populateIcons() {
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_1);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_2);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_3);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_4);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_5);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_6);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_7);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_8);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_9);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_10);
        iconByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.drawable.ic_sentence_category_11);
    }

    /**
     * The containsKey check stops an unknown name from unboxing a null Integer; such names get the
     * default drawable.
     */
    private int iconFor(String name){
        if(iconByName.containsKey(name)){
            return iconByName.get(name);
        }
        return R.drawable.ic_sentence_category_default;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SentenceCategory category = categories.get(position);
        holder.iconView.setBackgroundResource(iconFor(category.name));
        holder.nameView.setText(category.name);
        // The position goes in the tag and the adapter itself is the click listener. One listener
        // therefore serves every row and learns which row was tapped from the tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sentence_category,viewGroup, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set in onBindViewHolder, boxed as an Integer.
        int position = (int)v.getTag();
        SentenceCategory category = categories.get(position);
        if (category == null || context == null){return;}
        // The extras pass the category's order and name to the item list screen.
        context.startActivity(new Intent(context, SentenceCategoryItemListActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),category.order)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),category.name));
    }

    /**
     * Looks up the name view and the icon view once for each inflated row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.category_name);
            iconView = (ImageView)itemView.findViewById(R.id.category_icon);
        }
    }
}
