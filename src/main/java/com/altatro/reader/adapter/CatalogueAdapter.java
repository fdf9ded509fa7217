/*
 * Binds each table-of-contents entry to a list row, scaling its text size and left indent by its
 * nesting level and making top-level entries bold. Rows whose entry is a TOCItem also get a
 * background color: the selected color when its href equals currentHref, and the normal color
 * otherwise. setCurrentHref changes which entry counts as selected, and rows bound after the
 * change pick it up.
 */
package com.altatro.reader.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.teltano.model.Catalogue;
import com.altatro.teltano.model.TOCItem;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Objects;

public final class CatalogueAdapter extends BaseQuickAdapter<Catalogue, BaseViewHolder> {
    /**
     * Href of the entry to mark as selected; an empty value selects no row.
     */
    private String currentHref = "";

    public CatalogueAdapter(
            int layoutResId,
            List<Catalogue> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catalogue item) {
        TextView tv = helper.getView(R.id.catalogue_title);

        tv.setText(item.getTitle());
        // Level is capped at 8, so all deeper entries share one size and indent.
        int level = Math.min(item.getLevel(), 8);

        //字号与层级关联
        float textS = 18.0f - level * 2;
        // Size drops by 2 per level from 18 and has a floor of 14: level 1 gives 16, level 2 gives
        // 14, and level 3 would give 12, so it is raised to 14.
        if (textS < 14.0f) {
            textS = 14.0f;
        }

        tv.setTextSize(textS);

        //层级缩进设置
        double diyForDp = 20.0 + level * 10;
        // Indent grows by 10 dp per level from 20 dp: level 0 gives 20 dp and level 8, the cap,
        // gives 100 dp.
        tv.setPadding(EuUtil.dp2px(helper.itemView.getContext(), diyForDp), 0, 0, 0);
        // This uses the raw level, not the capped one, so only level 0 is bold.
        tv.setTypeface(item.getLevel() == 0
                ? Typeface.defaultFromStyle(Typeface.BOLD)
                : Typeface.defaultFromStyle(Typeface.NORMAL));

        View view = helper.getView(R.id.catalogue_item_bg);
        // Only TOCItem entries have an href, so only they get a background color here.
        if (item instanceof TOCItem) {
            TOCItem nativeItem = (TOCItem) item;
            // The length check keeps an empty currentHref from matching entries whose href is also
            // empty.
            if (Objects.equals(nativeItem.getHref(), currentHref)
                    && currentHref.length() > 0) {
                view.setBackgroundColor(EuUtil.getAttrColor(view.getContext(), R.attr.catalogueSelectedColor));
            } else {
                view.setBackgroundColor(EuUtil.getAttrColor(view.getContext(), R.attr.catalogueNormalColor));
            }
        }
    }

    public final String getCurrentHref() {
        return currentHref;
    }

    public final void setCurrentHref(String str) {
        this.currentHref = str;
    }
}
