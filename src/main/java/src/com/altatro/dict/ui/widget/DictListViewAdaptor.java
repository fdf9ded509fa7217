/*
 * Binds the dictionary word list, which mixes section headers and DBIndex word rows, and styles
 * each row by theme, item flags and list mode. The "tool_general_showexp" preference, read once in
 * the constructor, chooses between a row layout with an explanation line and one without. getView
 * inflates the layout, fills in word and explanation, then hands off to setTextViewColor, which
 * picks the word color and icon from study-list membership, recordType and tag bits.
 * insertWikiItems merges extra items into the same backing list the adapter displays, and
 * setSelectedItem sets the position highlighted in pad mode.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import androidx.core.content.ContextCompat;

import com.altatro.admin.AppSettings;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashSet;

import annotation.DrawableResId;

public class DictListViewAdaptor extends ArrayAdapter<ListViewItem> {
    Activity context;
    private LayoutInflater vi;
    private ArrayList<ListViewItem> items;
    private boolean showExp;
    private boolean isHistoryView;

    public DictListViewAdaptor(Activity context, ArrayList<ListViewItem> items, boolean allWords, boolean isHistoryView) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.isHistoryView = isHistoryView;
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The preference is read only here, so a changed setting takes effect only in a new
        // adapter.
        showExp = sp.getBoolean("tool_general_showexp", true);
        vi = context.getLayoutInflater();
    }

    /**
     * -1 matches no position, so no row is highlighted until setSelectedItem is called.
     */
    private int selectedItem = -1;

    private void highlightItem(int position, View v) {
        if (position == selectedItem) {
            v.setBackgroundColor(context.getResources().getColor(R.color.pad_main_highlight_color));
        } else {
            v.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused for items: each non-null item inflates its own section or word
        // layout.
        View v = convertView;
        ListViewItem node = items.get(position);
        if (node != null) {
            if (node.isSection()) {
                ListViewSectionItem sectionItem = (ListViewSectionItem) node;
                v = vi.inflate(R.layout.dict_search_list_section, null);
                v.setOnClickListener(null);
                v.setOnLongClickListener(null);
                v.setLongClickable(false);

                TextView title = (TextView) v.findViewById(R.id.group_text);
                title.setText(sectionItem.getTitle());

            } else {
                DBIndex item = (DBIndex) node;
                if (showExp) {
                    v = vi.inflate(R.layout.dict_search_list_showexp_row, null);
                } else {
                    v = vi.inflate(R.layout.dict_search_list_row, null);
                }

                UiUtils.isDarkTheme();
                final int bgColor = R.color.base_background;
                v.setBackgroundColor(ContextCompat.getColor(v.getContext(), bgColor));
                final ImageView icon = (ImageView) v.findViewById(R.id.icon);
                final TextView word = (TextView) v.findViewById(R.id.list_word);
                final TextView exp = (TextView) v.findViewById(R.id.list_exp);

                final int expTxtColor = ContextCompat.getColor(v.getContext(),
                        UiUtils.isDarkTheme() ? R.color.b_dict_text_color_3 : R.color.dict_text_color_3);

                // The null check covers a row layout that has no list_exp view.
                if (exp != null) {
                    exp.setTextColor(expTxtColor);
                }
                if (showExp) {
                    String expTxt = item.getExp();
                    // Text containing "<" is treated as HTML and rendered with Html.fromHtml;
                    // anything else is shown as plain text.
                    if (expTxt.contains("<")) {
                        exp.setText(Html.fromHtml(expTxt));
                    } else {
                        exp.setText(expTxt);
                    }
                    // An empty explanation hides its line and centers the word vertically;
                    // otherwise the word sits at the bottom, above the explanation.
                    if (expTxt.isEmpty()) {
                        if (word != null) {
                            word.setGravity(Gravity.CENTER_VERTICAL);
                        }
                        exp.setVisibility(View.GONE);
                    } else {
                        if (word != null) {
                            word.setGravity(Gravity.BOTTOM);
                        }
                        exp.setVisibility(View.VISIBLE);
                    }
                }

                if (word != null) {
                    word.setText(item.getTitle());
                    // History rows return here after the same coloring and background steps that
                    // other word rows reach at the end of the method.
                    if (isHistoryView) {
                        setTextViewColor(v, icon, word, item, isHistoryView);
                        if (AppSettings.isPadMode) {
                            highlightItem(position, v);
                        }
                        v.setBackgroundColor(Color.TRANSPARENT);
                        return v;
                    }
                    setTextViewColor(v, icon, word, item, isHistoryView);
                }
            }
        }
        if (AppSettings.isPadMode) {
            highlightItem(position, v);
        }
        v.setBackgroundColor(Color.TRANSPARENT);
        return v;
    }

    public void insertWikiItems(ArrayList<ListViewItem> wikiItems, String searchText) {
        // The set holds the lowercased orgWord of every existing item whose type lacks bit 8; wiki
        // titles found in it are skipped.
        HashSet<String> orgWords = new HashSet<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i).getType() & 8) == 0) {
                orgWords.add(items.get(i).getOrgWord().toLowerCase());
            }
        }
        // Inserted wiki items are not added to the set, so titles repeated within wikiItems are
        // each inserted.
        for (int i = 0; i < wikiItems.size(); i++) {
            String title = wikiItems.get(i).getTitle().toLowerCase();
            if (!orgWords.contains(title)) {
                // The first wiki item goes to the top only when its lowercased title equals
                // searchText exactly (so searchText must be lowercase to match) and the current
                // first item has recordType -9999 and type 0.
                if (i == 0 && !items.isEmpty() && title.equals(searchText)
                        && items.get(i).getRecordType() == -9999
                        && items.get(i).getType() == 0) {
                    items.add(0, wikiItems.get(i));
                } else {
                    // Otherwise wiki item i is placed at index i+6, or at the end of a shorter
                    // list; with 3 items, i=0 lands at index 3, and with 20 items, i=2 lands at
                    // index 8. The list is changed in place with no change notification.
                    items.add(Math.min(Math.max(0, items.size()), i + 6), wikiItems.get(i));
                }
            }
        }
    }

    public void setSelectedItem(final int position) {
        selectedItem = position;
    }

    /**
     * When the home skin index is above 0, the icon is tinted with the theme's dict_text_color3
     * attribute; otherwise the drawable is shown untinted.
     */
    private void setIconDrawable(ImageView imageView, @DrawableResId int id) {
        final Drawable drawable = ContextCompat.getDrawable(context, id);
        if (UiUtils.getHomeSkinIndex() > 0) {
            imageView.setImageDrawable(UiUtils.tintDrawable(drawable, UiUtils.resolveAttrColor(context, R.attr.dict_text_color3)));
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Branch order decides the result: study-list membership comes first, then recordType -9990,
     * then tag bits in the order 0x100, 4, 2, 1 or 0x10, 8, then the default. An item with tags 4
     * and 1, for example, gets the theme's primary color and keeps the layout's icon. Any
     * exception is printed and leaves the row partly styled.
     */
    public void setTextViewColor(View view, ImageView icon, TextView word, DBIndex item, boolean isHistoryView) {
        try {
            final int blackColor = ContextCompat.getColor(word.getContext(), R.color.b_dict_text_color_1);
            final int blueColor = UiUtils.getStyledColor(getContext(), UiUtils.getThemeStyle(), R.attr.colorPrimary);
            // The normal color is b_dict_text_color_1, replaced by dict_text_color_1 under the ink
            // theme.
            int normaColor = blackColor;
            if (UiUtils.isInkTheme()) {
                normaColor = ContextCompat.getColor(word.getContext(), R.color.dict_text_color_1);
            }
            if (item.isInStudyList) {
                word.setTextColor(normaColor);
                icon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_dict_list_star));
            } else {
                if (item.recordType == -9990) {
                    word.setTextColor(normaColor);
                    setIconDrawable(icon, R.drawable.icon_dict_list_wiki);
                } else if ((item.tag & 0x100) != 0) {
                    word.setTextColor(blueColor);
                    // This overrides the explanation visibility set in getView and hides the line
                    // even when its text is non-empty.
                    view.findViewById(R.id.list_exp).setVisibility(View.GONE);
                    word.setGravity(Gravity.CENTER_VERTICAL);
                } else if ((item.tag & 4) != 0) {
                    word.setTextColor(blueColor);
                } else if ((item.tag & 2) != 0) {
                    word.setTextColor(blueColor);
                } else if ((item.tag & 1) != 0 || (item.tag & 0x10) != 0) {
                    word.setTextColor(normaColor);
                    setIconDrawable(icon, R.drawable.icon_dict_list_history);
                } else if ((item.tag & 8) != 0) {
                    word.setTextColor(blueColor);
                } else {
                    word.setTextColor(normaColor);
                    setIconDrawable(icon, R.drawable.icon_dict_list_list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
