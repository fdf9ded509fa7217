/*
 * Shows the categories returned by a native call as a list of checkable text rows, seeded from a
 * comma-separated id string and read back as whichCg values. The constructor fills categories
 * through JniApi, then applyCheckedIds drops every entry whose whichCg is 99 and turns the ids
 * into list positions. getView draws each row's check from checkedPositions and tags the row with
 * its position. onClick uses that tag to keep checkedPositions in step with the rows, and
 * getSelectedWhichCgs maps the positions back to ids.
 */
package com.altatro.recite.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class CgCategoryAdapter extends BaseAdapter implements View.OnClickListener{

    private ArrayList<CgCategory> categories;
    /**
     * Holds indexes into categories after the 99 entries are removed, not whichCg values, in the
     * order they were checked.
     */
    private ArrayList<Integer> checkedPositions;
    private Context context;
    private int[] indicatorDrawables;
    private int itemPadding;

    public CgCategoryAdapter(Context c, String choosedCg) {
        categories = new ArrayList<>();
        checkedPositions = new ArrayList<>();

        // Index 0 is the check-mark drawable and index 1 the selectable background; getView reads
        // them in that order.
        indicatorDrawables = UiUtils.resolveAttrIds(c, new int[]{android.R.attr.listChoiceIndicatorMultiple, android.R.attr.selectableItemBackground});
        context = c;
        itemPadding = UiUtils.dpToPx(c, 16.0);

        // 添加列表数据
        JniApi.getCgCategoryList(categories);
        // Must follow the fill above, because it removes entries and stores positions that only
        // hold for the filtered list.
        applyCheckedIds(choosedCg);
    }

    /**
     * Linear scan returning the first matching index, or -1 when no category has that whichCg.
     */
    private int indexOfWhichCg(int whichCg) {
        int i = 0;
        for (CgCategory c : categories) {
            if (c.whichCg == whichCg) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    private void applyCheckedIds(String choosedCg) {
        Iterator<CgCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            // Removal happens before any lookup so the positions saved below index the shortened
            // list.
            if (iterator.next().whichCg == 99) {
                iterator.remove();
            }
        }
        // Only the whole string is trimmed, so "3, 5" yields " 5" and Integer.valueOf throws; the
        // catch skips that id. An empty string gives one empty id, which also throws, so nothing
        // is checked. A repeated id adds the same position twice.
        String[] ids = choosedCg.trim().split(",");
        for (String id : ids) {
            try {
                int idx = indexOfWhichCg(Integer.valueOf(id));
                if (idx != -1) {
                    checkedPositions.add(idx);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns ids in checked order, e.g. checkedPositions [2, 0] gives {categories[2].whichCg,
     * categories[0].whichCg}.
     */
    public int[] getSelectedWhichCgs() {
        int[] cgIds = new int[checkedPositions.size()];

        int i = 0;
        for (int l : checkedPositions) {
            CgCategory c = categories.get(l);
            cgIds[i] = c.whichCg;
            ++i;
        }

        return cgIds;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {

        AppCompatCheckedTextView v;
        // 主部件
        if (view == null) {
            // New rows are styled and wired once; recycled rows keep this setup and only get
            // rebound below.
            v = new AppCompatCheckedTextView(context);
            // 设置内边距
            v.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            // 设置勾选框图标
            v.setCheckMarkDrawable(indicatorDrawables[0]);
            // 设置点击波纹效果
            v.setBackgroundResource(indicatorDrawables[1]);
            int colorId = UiUtils.resolveAttrColor(context, R.attr.base_background);
            v.setBackgroundColor(colorId);
            v.setOnClickListener(this);
            v.setGravity(Gravity.CENTER_VERTICAL);

        } else {
            v = (AppCompatCheckedTextView)view;
        }
        // 设置显示字符
        CgCategory cg = categories.get(i);
        v.setText(cg.name);
        v.setTextColor(UiUtils.resolveAttrColor(context, R.attr.dict_text_color1));
        // The checked state comes from checkedPositions on every bind, so a recycled row does not
        // keep its previous row's check.
        v.setChecked(checkedPositions.contains(i));
        // 设置适配器中数据序号
        v.setTag(i);

        return v;
    }

    @Override
    public void onClick(View view) {
        // A row may be toggled unless it is the only one checked, so once a category is checked
        // at least one always remains selected.
        int i = (int) view.getTag();
        // 勾选框
        final AppCompatCheckedTextView chk = (AppCompatCheckedTextView) view;
        // 列表不是恰好1项 或者不等于当前点击对象
        if (checkedPositions.size() != 1 || checkedPositions.get(0) != i) {
            // 切换勾选状态
            chk.toggle();
            // 如果按钮被勾选，添加到勾选列表中，否则移除勾选列表
            if (chk.isChecked()) {
                checkedPositions.add(i);
            } else {
                // Boxing selects remove(Object), which removes the value i rather than the element
                // at index i.
                checkedPositions.remove(Integer.valueOf(i));
            }
        }
    }
}
