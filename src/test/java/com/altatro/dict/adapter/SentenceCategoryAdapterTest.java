/*
 * Hands SentenceCategoryAdapter two categories, binds the second to a freshly created cell and
 * checks its title, then taps the cell and reads back the intent the host activity was asked to
 * start. The category's order and name travel to SentenceCategoryItemListActivity as the "order"
 * and "title" extras.
 */
package com.altatro.dict.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.SentenceCategoryItemListActivity;
import com.altatro.sentence.SentenceCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The sentence category grid: each cell shows its category's name, and a tap opens that category's sentences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SentenceCategoryAdapterTest {

    @Test
    public void cellShowsItsCategoryAndOpensIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SentenceCategory> categories = new ArrayList<>();
        categories.add(category("Shopping", "3"));
        categories.add(category("Travel", "6"));
        SentenceCategoryAdapter adapter = new SentenceCategoryAdapter(activity, categories);
        // The count stays 2 after the caller's list is cleared, so the adapter's count must not
        // follow the list it was given.
        categories.clear();
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        // createViewHolder and bindViewHolder are the public adapter entry points, so the
        // adapter's own create and bind code runs without attaching a RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        // Position 1 is Travel with order "6", so the title and both extras below must come from
        // that entry and not the first one.
        adapter.bindViewHolder((SentenceCategoryAdapter.CategoryViewHolder) holder, 1);
        assertEquals("Travel", ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());

        holder.itemView.performClick();
        // Robolectric records a started activity instead of launching it, so the intent can be
        // read back from the host's shadow.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SentenceCategoryItemListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", opened.getStringExtra("order"));
        assertEquals("Travel", opened.getStringExtra("title"));
        activity.finish();
    }

    /**
     * Sets only name and order, the two fields this test reads back; order is a string such as
     * "6".
     */
    private static SentenceCategory category(String name, String order) {
        SentenceCategory category = new SentenceCategory();
        category.name = name;
        category.order = order;
        return category;
    }
}
