/*
 * Adapts a GrammarCategory array to a RecyclerView. GrammarCategoryAdapter's bindView is reused
 * both to make rows and to fill them, and each row's tap starts GrammarListActivity with its
 * category.
 */
package dailystart;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.topics.GrammarListActivity;
import com.altatro.topics.io.entities.GrammarCategory;

import app.callback.AppConfig;
import app.grammar.GrammarCategoryAdapter;

/**
 * The grammar home's category list on a RecyclerView: each row is bound as GrammarCategoryAdapter binds it, and a tap
 * opens that category's GrammarListActivity, as a tap on a category in the home's list view does.
 */
public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final GrammarCategory[] categories;
    private final GrammarCategoryAdapter binder;

    public CategoryRecyclerAdapter(Context context, GrammarCategory[] categories) {
        this.context = context;
        this.categories = categories;
        this.binder = new GrammarCategoryAdapter(context, categories);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindView with no view inflates a fresh row, filled from categories[0]; onBindViewHolder
        // then rebinds it to its real item. Reading index 0 depends on rows being created only
        // when getItemCount is above zero.
        return new ViewHolder(binder.bindView(null, 0, categories[0]));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GrammarCategory category = categories[position];
        binder.bindView(holder.itemView, position, category);
        // A new listener is set on each bind, replacing the one from the row's earlier item, so a
        // recycled row opens its current category.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GrammarListActivity.class).putExtra(AppConfig.KEY_CATEGORY, category));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as no rows.
        return categories == null ? 0 : categories.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
