/*
 * Fills the search-result and history list with two kinds of rows: section headers and dictionary
 * entries (DBIndex). Each entry row gets a title, an optional explanation line, an icon and a
 * title color chosen from its flags. A preference read once in the constructor decides whether
 * explanations are shown. insertWikiItems merges wiki titles into the same backing list, and
 * setSelectedItem marks which row highlightItem colors.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.core.content.ContextCompat;

import app.env.EuApplication;

import app.callback.StringDecoder;

import app.annotation.DrawableResId;

/**
 * 搜索结果列表的控制器，用来填充每一个rowView
 */

public class DictListViewAdaptor extends ArrayAdapter<ListViewItem> {

    Activity context;
    private ArrayList<ListViewItem> items = null;
    private boolean showExp = false;
    private LayoutInflater inflater;
    /**
     * -1 means no row is selected; setSelectedItem stores the position without checking its range.
     */
    private int selectedItem = -1;
    private boolean isHistoryView;

    /**
     * isByLetter is accepted here but never stored or read.
     */
    public DictListViewAdaptor(Activity context, ArrayList<ListViewItem> items, boolean isByLetter,boolean isHistoryView) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.isHistoryView = isHistoryView;

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);//获取设置
        // The preference key comes from StringDecoder; explanations are shown when that key has
        // never been set.
        showExp = settings.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        inflater = context.getLayoutInflater();
    }

    /**
     * Picks the selected or unselected color by comparing the row position with selectedItem.
     */
    private void highlightItem(int position, View row) {
        if (position == selectedItem) {
            row.setBackgroundColor(context.getResources().getColor(R.color.colorIdSelected));
        } else {
            row.setBackgroundColor(context.getResources().getColor(R.color.colorIdUnselected));
        }
    }

    /**
     * Tints the icon with the theme's icon-tint attribute only when the tint mode is positive;
     * otherwise the drawable is shown as loaded.
     */
    private void setIconDrawable(ImageView iconView, @DrawableResId int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (EuUtil.iconTintMode() > 0) {
            iconView.setImageDrawable(EuUtil.tintDrawable(drawable, EuUtil.resolveAttrColor(context, R.attr.attrIconTint)));
            return;
        }
        iconView.setImageDrawable(drawable);
    }

    /**
     * Inflates a new row on every call instead of reusing convertView, so no state carries over
     * from an earlier row. A null item falls through to the end with convertView returned as it
     * is.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListViewItem item = items.get(position);
        View row = convertView;

        if (item != null) {
            if (item.isSection()) {// 如果是一个section

                ListViewSectionItem si = (ListViewSectionItem) item;

                // Section headers have their click and long-click handling removed so they cannot
                // be chosen like entries.
                row = inflater.inflate(R.layout.item_list_section, null);
                // 把点击和长按事件都去掉
                row.setOnClickListener(null);
                row.setOnLongClickListener(null);
                row.setLongClickable(false);

                TextView sectionText = (TextView) row.findViewById(R.id.sectionTitleId);
                sectionText.setText(si.getTitle());

            } else {

                DBIndex index = (DBIndex) item;

                // The explanation layout is inflated only when explanations are on, and the
                // showExp block below calls expTextView without a null check, so that layout must
                // contain expId.
                if (showExp) {
                    row = inflater.inflate(R.layout.item_list_word_exp, null);
                } else {
                    row = inflater.inflate(R.layout.item_list_word, null);
                }

                EuUtil.isNightTheme();
                int id = R.color.colorIdBackground;
                int backgroundColor = ContextCompat.getColor(row.getContext(), id);
                row.setBackgroundColor(backgroundColor);
                ImageView iconView = (ImageView) row.findViewById(R.id.iconId);
                TextView titleView = (TextView) row.findViewById(R.id.titleId);
                TextView expTextView = (TextView) row.findViewById(R.id.expId);

                int secondaryTextColor = ContextCompat.getColor(row.getContext(),
                        EuUtil.isNightTheme() ? R.color.colorIdNightSecondary : R.color.colorIdSecondary);
                if (expTextView != null) {
                    expTextView.setTextColor(secondaryTextColor);
                }

                if (showExp) {
                    String StrExp = index.getExp();
                    // The text is parsed as HTML only when it contains the decoded marker;
                    // otherwise it is shown literally.
                    if (StrExp.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        expTextView.setText(Html.fromHtml(StrExp));
                    } else {
                        expTextView.setText(StrExp);
                    }
                    // 是否显示解释信息
                    if (StrExp.isEmpty()) {
                        // An empty explanation hides the second line and centers the title
                        // vertically; otherwise the title sits at the bottom above the
                        // explanation.
                        if (titleView != null) {
                            titleView.setGravity(Gravity.CENTER_VERTICAL);
                        }
                        expTextView.setVisibility(View.GONE);
                    } else {
                        if (titleView != null) {
                            titleView.setGravity(Gravity.BOTTOM);
                        }
                        expTextView.setVisibility(View.VISIBLE);
                    }
                }
                if (titleView != null) {
                    titleView.setText(index.getTitle());
                    // History rows are colored and returned here, skipping the shared tail below.
                    if (isHistoryView) {
                        setTextViewColor(row, iconView, titleView, index, isHistoryView);
                        if (EuApplication.isDarkMode) {
                            highlightItem(position, row);
                        }
                        row.setBackgroundColor(0);
                        return row;
                    }
                    setTextViewColor(row, iconView, titleView, index, isHistoryView);
                }
            }
        }
        if (EuApplication.isDarkMode) {
            highlightItem(position, row);
        }
        row.setBackgroundColor(0);
        return row;
    }


    /**
     * Builds a lowercase set of the original words of rows whose type bit 8 is clear, then inserts
     * each wiki title that is not in that set. Titles inserted here are not added to the set, so a
     * title repeated in wikiTitleList is inserted each time.
     */
    public void insertWikiItems(ArrayList<ListViewItem> wikiTitleList, String stopWiki) {
        HashSet<String> h = new HashSet<String>(items.size());
        for (int i = 0; i < items.size(); ++i) {
            if ((items.get(i).getType() & 8) == 0) {
                h.add(items.get(i).getOrgWord().toLowerCase());
            }
        }
        for (int i = 0; i < wikiTitleList.size(); ++i) {
            String title = wikiTitleList.get(i).getTitle().toLowerCase();
            if (!h.contains(title)) {
                // The first wiki title goes to the top only when it equals stopWiki after
                // lowercasing and the current first row has record type -9999 and type 0.
                if (i == 0 && !items.isEmpty() && title.equals(stopWiki) &&
                    items.get(i).getRecordType() == -9999 &&
                    items.get(i).getType() == 0) {//放到表头
                    items.add(0, wikiTitleList.get(i));
                } else {
                    // Other titles go to position i + 6, clamped to the list size. With 20 rows,
                    // title 0 lands at index 6 and title 1 at 7; with 3 rows, title 0 is appended
                    // at index 3.
                    items.add(Math.min(Math.max(0, items.size()), i + 6), wikiTitleList.get(i));    //插入到靠前的位置
                }
            }
        }
    }

    public void setSelectedItem(int position) {
        selectedItem = (position);
    }

    /**
     * Checks the entry's properties in a fixed order and the first match wins. Study-list
     * membership, record type -9990 and tag bits 0x100, 1 or 0x10 set an icon and return. Bits 4,
     * 2 and 8 only change the text color and leave the inflated icon. For example, tag 0x105
     * matches 0x100 first, so the title is highlighted and the explanation is hidden.
     */
    public void setTextViewColor(View row,ImageView iconView, TextView title, DBIndex item, boolean isHistoryView) {
        try {
            int primaryTextColor = ContextCompat.getColor(title.getContext(), R.color.colorIdPrimary);//主应用文本颜色
            int highlightedPrimaryTextColor = EuUtil.resolveModeColor(getContext(), EuUtil.currentThemeMode(),
                    R.attr.attrSelectedTextColor);//强调一级的文本颜色
            // When night mode is on, the night color replaces the day primary color for every
            // branch that uses primaryTextColor.
            if (EuUtil.isNightModeEnabled()) {
                primaryTextColor = ContextCompat.getColor(title.getContext(), R.color.colorIdNightPrimary);
            }
            if (item.isInStudyList) {
                title.setTextColor(primaryTextColor);
                iconView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.drawableIdStudyList));
                return;
            } else if (item.recordType == -9990) {
                title.setTextColor(primaryTextColor);
                setIconDrawable(iconView, R.drawable.drawableIdRecordType);
                return;
            } else if ((item.tag & 0x100) != 0) {
                title.setTextColor(highlightedPrimaryTextColor);
                // Looks up expId again on the row, so the row layout must contain that view.
                row.findViewById(R.id.expId).setVisibility(View.GONE);//不显示词义
                title.setGravity(Gravity.CENTER_VERTICAL);
                return;
            } else if ((item.tag & 4) != 0) {
                title.setTextColor(highlightedPrimaryTextColor);
            } else if ((item.tag & 2) != 0) {
                title.setTextColor(highlightedPrimaryTextColor);
            } else if ((item.tag & 1) != 0 ||
                    (item.tag & 0x10) != 0) {
                // Bits 1 and 0x10 share a branch and both show the marked icon.
                title.setTextColor(primaryTextColor);
                setIconDrawable(iconView, R.drawable.drawableIdMarked);
                return;
            } else if ((item.tag & 8) != 0) {
                title.setTextColor(highlightedPrimaryTextColor);
            } else {
                title.setTextColor(primaryTextColor);
                setIconDrawable(iconView, R.drawable.drawableIdNormal);
                return;
            }
        }catch (Exception e) {
            // Any exception while coloring is printed and the row is kept as it is.
            e.printStackTrace();
        }
    }

}
