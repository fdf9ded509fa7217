/*
 * Feeds a RecyclerView start page with an optional daily-sentence header card at position 0,
 * followed by section rows and word rows taken from a shared ListViewItem list. The constructor
 * registers the adapter as a DictStartPageContent callback. onSuccess then hops to the main
 * thread, and refreshSentence copies the sentence model and asks the host panel to refresh the
 * page. toggleEmptyItem decides whether the header shows and keeps a placeholder at index 0 so
 * list indices match adapter positions. onBindViewHolder fills each holder from a DBIndex row,
 * choosing explanation text, count label and title styling from record type, tag bits and two
 * cached display preferences.
 */
package app.dailystart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.PlayAnimHelper;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.DBIndex;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;

import app.annotation.IconRes;
import app.callback.AppConfig;
import app.callback.ItemClickListener;
import app.callback.StringDecoder;
import app.dict.listeners.DictSearchPanel;
import app.env.EuApplication;
import app.speech3.AppUtils;
import androidx.core.content.ContextCompat;

/**
 * 首页列表适配器
 */
public final class StartPageAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.ClickableViewHolder> implements DictStartPageContent.StartCallBack {

    /**
     * Held by reference and changed in place by mergeItems and toggleEmptyItem; while hasHeader is
     * true, index 0 holds DBIndex.EMPTY_LIST_ITEM so that list index and adapter position stay
     * equal.
     */
    ArrayList<ListViewItem> items;

    private DictSearchPanel host;
    private ItemClickListener itemClickHandler;

    private Context context;
    private Activity activity;
    /**
     * Both display flags are read from preferences only in the constructor and in updateItems, so
     * a preference change shows up after the next updateItems call.
     */
    private boolean showCompact;
    private boolean showHistoryCount;
    private boolean readOnly;

    /**
     * Assigned only by refreshSentence; while it is still null, toggleEmptyItem never turns the
     * header on.
     */
    private DailyPagersModel dailyPagersModel;
    public static final int TYPE_DAILY_HEADER = 2;

    /**
     * -1 means no row is selected; read by updateRowBackground when choosing the row color.
     */
    private int selectedPosition = -1;
    /**
     * Starts true and is recomputed by toggleEmptyItem; while true, getItemViewType and
     * onBindViewHolder treat position 0 as the daily header.
     */
    boolean hasHeader = true;
    private float fontScale;

    public StartPageAdapter(DictSearchPanel host, ArrayList<ListViewItem> items, boolean readOnly, ItemClickListener itemClickHandler) {
        super();
        this.host = host;
        activity = host.getActivity();
        context = host.getContext();
        // Read once from the system configuration here and copied into every holder this adapter
        // creates.
        fontScale = activity.getResources().getConfiguration().fontScale;
        this.items = items;
        // Both flags default to true when the preference has never been stored.
        showCompact = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        showHistoryCount = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.readOnly = readOnly;
        this.itemClickHandler = itemClickHandler;
        // Registering before refreshSentence covers both cases: a sentence already loaded is
        // picked up now, and one loaded later arrives through onSuccess.
        DictStartPageContent.addCallBack(this);
        refreshSentence();
    }

    private void updateRowBackground(int position, View row) {
        if (position == selectedPosition) {
            row.setBackgroundColor(activity.getResources().getColor(R.color.row_selected_background));
        } else {
            row.setBackgroundColor(activity.getResources().getColor(R.color.row_background));
        }
    }

    /**
     * Does nothing while the shared content has no sentence, so a null sentence never overwrites a
     * model that was already copied.
     */
    private void refreshSentence() {
        if (DictStartPageContent.singleInstance().sentence != null) {
            dailyPagersModel = DictStartPageContent.singleInstance().sentence;
            host.refreshStartPage();
        }
    }

    /**
     * Used only for word rows; taps go to the shared item click handler and the context menu is
     * built by HistoryCreateMenuListener for this holder.
     */
    private void setupHolderListeners(final HistoryViewHolder holder) {
        holder.setItemClickListener(itemClickHandler);
        holder.itemView.setOnCreateContextMenuListener(new HistoryCreateMenuListener(this, holder));
        // When this returns false (read-only list), Android falls back to showing the view's
        // context menu; returning true suppresses it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // long clicks are consumed unless the list is read-only
                return !readOnly;
            }
        });
    }

    /**
     * Unlike the cached showCompact, this reads AppConfig.compactPrefKey on every call, defaulting
     * to true.
     */
    private boolean isCompactPref() {
        return EuApplication.preferences.getBoolean(AppConfig.compactPrefKey, true);
    }

    private void loadTintedIcon(ImageView iconView, @IconRes int iconName) {
        Drawable icon = ContextCompat.getDrawable(activity, iconName);
        // A positive screen mode tints the icon with the theme's subtitle color; otherwise the
        // drawable is shown untinted.
        if (EuUtil.getScreenMode() > 0) {
            int outlineColor = EuUtil.resolveColor(activity, R.attr.subtitleTextColor);
            iconView.setImageDrawable(EuUtil.tintDrawable(icon, outlineColor));
        } else {
            iconView.setImageDrawable(icon);
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ClickableViewHolder holder, final int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // The header is rebound only when the holder already carries a pagerModel that differs
        // from the current one; otherwise the content bound in HistoryViewHolder.create stays.
        if (position == 0 && hasHeader) {
            if (historyViewHolder.pagerModel != null && historyViewHolder.pagerModel != dailyPagersModel)
                HistoryViewHolder.bindPagerModel(historyViewHolder, dailyPagersModel);
        } else {

            // With the header active, items.get(0) is the placeholder, so this lookup lines up
            // with the position.
            ListViewItem item = items.get(position);

            if (item.isSection()) {
                historyViewHolder.setSectionTitle(item.getTitle());
                if (null != historyViewHolder.iconView) {
                    int recordType = item.getRecordType();
                    // A non-zero record type shows the section icon, and the record type value
                    // itself is used as the color-filter color.
                    if (recordType != 0) {
                        historyViewHolder.iconView.setImageResource(R.drawable.ic_section_record);
                        historyViewHolder.iconView.setColorFilter(item.getRecordType());
                        historyViewHolder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        historyViewHolder.iconView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Every non-section item is cast to DBIndex; any other ListViewItem subtype would
                // throw ClassCastException here.
                DBIndex row = (DBIndex) item;

                historyViewHolder.setTitle(row.getTitle());
                historyViewHolder.setSummary(row.getIdxTag());
                // Rows with record type -9993 get a prefixed title and no explanation, whatever
                // the compact setting.
                if (row.recordType == -9993) {
                    historyViewHolder.setTitle(activity.getString(R.string.special_record_prefix) + " " + row.getTitle());
                    historyViewHolder.setExplanation("");
                } else if (!showCompact || ((row.tag & 128) != 0)) {
                    historyViewHolder.setExplanation(row.getExp());
                } else {
                    // In compact mode, non-negative record types show compactExp; negative ones
                    // show the hint only when tag bit 4 is set, e.g. recordType -1 with tag 4
                    // shows the hint and tag 0 shows nothing.
                    if (row.recordType >= 0) {
                        historyViewHolder.setExplanation(row.compactExp);
                    } else {
                        if ((row.tag & 4) != 0) {
                            historyViewHolder.setExplanation(activity.getString(R.string.tagged_word_hint));
                        } else {
                            historyViewHolder.setExplanation("");
                        }
                    }
                }
                // With counts hidden, 0 is passed, which setCountLabel treats like any count below
                // 2 and hides the label.
                if (showHistoryCount) {
                    historyViewHolder.setCountLabel(row.getHistorySearchCount());
                    applyStatusStyle(historyViewHolder, row, row.getHistorySearchCount());
                } else {
                    historyViewHolder.setCountLabel(0);
                    applyStatusStyle(historyViewHolder, row, 0);
                }

                // 词典名
                if (!readOnly && host.shouldShowDictName()) {
                    String dictName = row.getDictName();
                    if (!TextUtils.isEmpty(dictName)) {
                        int titleLength = row.getTitle().length();
                        SpannableString ssb = new SpannableString(row.getTitle() + dictName);
                        ssb.setSpan(new ForegroundColorSpan(EuUtil.resolveColor(host.getContext(), R.attr.subtitleTextColor)), titleLength, ssb.length(), 33);
                        ssb.setSpan(new RelativeSizeSpan(0.6f), titleLength, ssb.length(), 33);
                        historyViewHolder.titleView.setText(ssb);
                    }
                }
            }

        }

    }

    public void updateItems(ArrayList<ListViewItem> newItems, boolean newReadOnly) {
        // Rereads both display preferences, swaps the list reference and redraws everything;
        // hasHeader is left unchanged.
        showCompact = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        showHistoryCount = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        items = newItems;
        readOnly = newReadOnly;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION) {

            HistoryViewHolder holder = new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.start_page_section, parent, false));
            holder.fontScale = fontScale;
            if (null != holder.thumbView) {
                // The section thumbnail, when the layout has one, opens the recorder with argument
                // 1.
                holder.thumbView.setOnClickListener(view -> EuUtil.openRecorder(activity, 1));
            }

            return holder;

        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.start_page_item, parent, false);
            HistoryViewHolder holder = new HistoryViewHolder(view);
            holder.fontScale = fontScale;
            setupHolderListeners(holder);
            return holder;
        } else {
            // Every other view type, in practice TYPE_DAILY_HEADER, builds the header card and
            // binds the current dailyPagersModel immediately.
            HistoryViewHolder holder = HistoryViewHolder.create(parent, dailyPagersModel);
            holder.fontScale = fontScale;

            View firstButton = holder.itemView.findViewById(R.id.daily_card);
            View recordButton = holder.itemView.findViewById(R.id.daily_record);
            // One listener serves three views and dispatches on the view id: card and sentence
            // line report a click at position 0, and the record button starts RecordingActivity.
            // dailyPagersModel is read at click time, not when the holder was created.
            View.OnClickListener f = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.daily_card:
                        case R.id.daily_line:
                            itemClickHandler.onItemClick(firstButton, 0);
                            break;
                        case R.id.daily_record:
                            // 跳转录音
                            Intent testOral = new Intent(activity, RecordingActivity.class);
                            testOral.putExtra(RecordingActivity.INTENT_DATA, dailyPagersModel);
                            testOral.putExtra(RecordingActivity.INTENT_RECORDING_DAILY_SENTENCE_TYPE, true);
                            RecordingActivity.startActivity(activity, testOral, null);
                            break;
                        default:
                            break;
                    }
                }
            };
            firstButton.setOnClickListener(f);
            recordButton.setOnClickListener(f);
            holder.itemView.findViewById(R.id.daily_line).setOnClickListener(f);
            return holder;
        }
    }

    /**
     * Builds a lowercase set of existing original words, skipping items with type bit 8. Each new
     * item whose lowercased title is absent is inserted at index min(size, 6 + i): with 10 items
     * and i = 2 it lands at 8, with 4 items it is appended. The set is not updated while
     * inserting, and no change notification is issued.
     */
    public void mergeItems(ArrayList<ListViewItem> newItems, String search) {
        HashSet<String> strs = new HashSet<String>(items.size());
        for (int i = 0; i < items.size(); i++) {
            ListViewItem dicwordlist_row = items.get(i);
            if ((dicwordlist_row.getType() & 8) == 0) {
                strs.add(items.get(i).getOrgWord().toLowerCase());
            }
        }

        for (int i = 0; i < newItems.size(); i++) {
            String nowStr = newItems.get(i).getTitle().toLowerCase();
            if (!strs.contains(nowStr)) {
                // Special case for the first new item only: it goes to the top when it equals
                // search exactly (search is not lowercased here) and the current first item has
                // record type -9999 and type 0.
                if (i == 0 && !items.isEmpty()
                        && nowStr.equals(search)
                        && items.get(i).getRecordType() == -9999
                        && items.get(i).getType() == 0) {
                    items.add(0, newItems.get(i));
                } else {
                    items.add(Math.min(Math.max(0, items.size()), 6 + i), newItems.get(i));
                }
            }
        }
    }

    /**
     * RecyclerView throws IllegalStateException when notified during a layout pass, so this posts
     * the notification and re-posts itself until a run finds no layout in progress.
     */
    protected void notifyWhenNotComputing(final RecyclerView recyclerView, final RecyclerView.Adapter adapter) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!recyclerView.isComputingLayout())
                    adapter.notifyDataSetChanged();
                else
                    notifyWhenNotComputing(recyclerView, adapter);
            }
        });
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Checks run in priority order and the first match wins: study list, then record type -9990,
     * then tag bits 0x100, 4, 2, 1 or 0x10, 8, then the default. Tag 0x104 gets the muted color
     * from bit 0x100, and tag 0x11 gets the tagged icon. Any exception, for example from a layout
     * without an icon view, is printed and swallowed so binding continues.
     */
    public void applyStatusStyle(HistoryViewHolder holder, DBIndex row, int count) {
        try {
            if (row.isInStudyList) {
                holder.iconView.setImageResource(R.drawable.ic_study_list);
            } else {
                int color = EuUtil.resolveColor(context, R.attr.titleTextColor);
                if (row.recordType == -9990) {
                    holder.titleView.setTextColor(color);
                    loadTintedIcon(holder.iconView, R.drawable.ic_whitelist);
                } else {
                    color = EuUtil.resolveColor(activity, R.attr.mutedTextColor);

                    if ((row.tag & 0x100) != 0) {
                        holder.titleView.setTextColor(color);
                    } else if ((row.tag & 4) != 0) {
                        holder.titleView.setTextColor(color);
                    } else if ((row.tag & 2) != 0) {
                        holder.titleView.setTextColor(color);
                    } else if ((row.tag & 1) != 0 || (row.tag & 0x10) != 0) {
                        holder.titleView.setTextColor(EuUtil.resolveColor(context, R.attr.titleTextColor));
                        loadTintedIcon(holder.iconView, R.drawable.ic_history_tagged);
                    } else if ((row.tag & 8) != 0) {
                        holder.titleView.setTextColor(color);
                    } else {
                        holder.titleView.setTextColor(EuUtil.resolveColor(context, R.attr.titleTextColor));
                        loadTintedIcon(holder.iconView, R.drawable.ic_history_default);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Together with TYPE_DAILY_HEADER = 2 these give three distinct view types.
     */
    final static public int TYPE_ITEM = 0, TYPE_SECTION = 1;

    public boolean toggleEmptyItem(boolean hasFirstHeader, RecyclerView recyclerView) {

        // The header needs the caller's flag, a loaded sentence model and the compact preference
        // all at once.
        hasHeader = hasFirstHeader && dailyPagersModel != null && isCompactPref();

        if (hasHeader) {
            // The placeholder is inserted only when index 0 does not already hold it (identity
            // comparison), so repeated calls never stack placeholders; e.g. [a, b] becomes [EMPTY,
            // a, b] with count 3.
            if (items.size() == 0) {
                items.add(0, DBIndex.EMPTY_LIST_ITEM);
                notifyWhenNotComputing(recyclerView, StartPageAdapter.this);
            } else if (items.get(0) != DBIndex.EMPTY_LIST_ITEM) {
                items.add(0, DBIndex.EMPTY_LIST_ITEM);
                notifyWhenNotComputing(recyclerView, StartPageAdapter.this);
            }
        } else {
            // Turning the header off removes the placeholder only if it is at index 0; both paths
            // defer the refresh through notifyWhenNotComputing.
            if (items.size() != 0 && items.get(0) == DBIndex.EMPTY_LIST_ITEM) {
                items.remove(0);
                notifyWhenNotComputing(recyclerView, StartPageAdapter.this);
            }
        }

        return hasHeader;
    }

    @Override
    public int getItemCount() {
        // Includes the header placeholder when present, so the header occupies a real list slot.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while hasHeader holds; otherwise it falls through to the
        // section or item check like any other position.
        if (position == 0 && hasHeader)
            return TYPE_DAILY_HEADER;
        return items.get(position).isSection() ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public void onSuccess() {
        // Whatever thread invokes the callback, refreshSentence and the host refresh run on the
        // main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                refreshSentence();
            }
        });
    }


    /**
     * One holder class serves all three layouts; views missing from a layout stay null after
     * findViewById, which is why callers null-check iconView and thumbView.
     */
    static class HistoryViewHolder extends BaseRecyclerAdapter.ClickableViewHolder {

        public int type;

        private TextView sectionTitle;
        private ImageView iconView;
        public ImageView thumbView;
        public TextView titleView;
        private TextView explanationView;
        public DailyPagersModel pagerModel;
        private View spacer;
        /**
         * Static and loaded by the first holder constructed, then shared by all holders.
         */
        private static String countFormat;
        private TextView countView;
        private TextView summaryView;

        /**
         * Defaults to 1.0 and is overwritten by the adapter right after construction.
         */
        public float fontScale = 1.0f;

        // For section and word items
        public HistoryViewHolder(View view) {
            super(view);

            // The holder is the row's own click listener, forwarding taps to whatever item click
            // listener is set on it.
            view.setOnClickListener(this);
            sectionTitle = (TextView) view.findViewById(R.id.section_title);
            spacer = view.findViewById(R.id.title_spacer);

            titleView = (TextView) view.findViewById(R.id.word_title);
            if (null != titleView) {
                titleView.setTypeface(MainApplication.getTypeface(view.getContext()), Typeface.BOLD);
            }
            explanationView = (TextView) view.findViewById(R.id.word_explanation);
            countView = view.findViewById(R.id.search_count);
            summaryView = view.findViewById(R.id.word_summary);

            iconView = (ImageView) view.findViewById(R.id.word_icon);
            thumbView = (ImageView) view.findViewById(R.id.section_thumb);

            if (countFormat == null)
                countFormat = view.getResources().getString(R.string.search_count_format);

        }

        // For Daily Header Item
        private HistoryViewHolder(View view, int itemViewType) {
            // Looks up no views and ignores itemViewType, so every field except itemView stays
            // null; bindPagerModel finds the header views itself.
            super(view);
        }

        /**
         * Writes sentence, translation and date, and hides the audio container when mp3url is
         * empty; nothing here shows it again once hidden. A null pager throws at pager.line.
         */
        public static void bindPagerModel(HistoryViewHolder vh, DailyPagersModel pager) {
            View view = vh.itemView;

            TextView line = (TextView) view.findViewById(R.id.daily_line);
            line.setText(pager.line);

            TextView linecn = (TextView) view.findViewById(R.id.daily_line_cn);
            linecn.setText(EuUtil.formatText(pager.linecn));

            TextView mp3Animation = (TextView) view.findViewById(R.id.daily_audio_icon);
            TextView mp3Animation1 = (TextView) view.findViewById(R.id.daily_audio_text);

            if (TextUtils.isEmpty(pager.mp3url)) {
                View mp3 = view.findViewById(R.id.daily_audio_container);
                mp3.setVisibility(View.GONE);
            }

            TextView footerText = (TextView) view.findViewById(R.id.daily_date);
            // The date text comes from the daily_date_format resource applied to addDate.
            String footerString = AppUtils.formatDate(view.getContext().getString(com.altatro.R.string.daily_date_format), pager.addDate);

            footerText.setText(footerString);

            // A PlayAnimHelper is created for the two audio views and is not stored on the holder.
            new PlayAnimHelper(pager, mp3Animation, mp3Animation1);

            TextView recordButton = (TextView) view.findViewById(R.id.daily_record);
            EuUtil.applyLabelStyle(recordButton, 16, 6);
        }

        public static HistoryViewHolder create(ViewGroup parent, DailyPagersModel pagerModel) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.start_page_daily_header, parent, false);
            // The header layout is inflated and bound at once, so a new header holder shows the
            // model current at creation.
            HistoryViewHolder vh = new HistoryViewHolder(item, 0);
            bindPagerModel(vh, pagerModel);

            return vh;
        }

        public void setSectionTitle(String title) {
            sectionTitle.setText(title);
        }

        public void setTitle(String title) {
            titleView.setText(title);
        }

        public void setCountLabel(int count) {
            // Counts below 2 hide the label and, outside the dark-mode/no-privacy-agreement case,
            // set a 10dp right margin on the spacer; e.g. count 1 hides it.
            if (count < 2) {
                countView.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) spacer.getLayoutParams();
                if (EuApplication.isDarkMode && !EuApplication.isPrivacyAgreed) {
                    layoutParams.setMargins(EuUtil.dpToPx(spacer.getContext(), 4.0), layoutParams.topMargin, EuUtil.dpToPx(spacer.getContext(), 4.0), layoutParams.bottomMargin);
                } else {
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, EuUtil.dpToPx(spacer.getContext(), 10.0), layoutParams.bottomMargin);
                }

                spacer.setLayoutParams(layoutParams);
            } else {
                // Counts of 2 or more fill the format string, e.g. 3, and reserve a 64dp right
                // margin for the label, except in the dark-mode/no-privacy-agreement case, which
                // uses 4dp on both sides.
                countView.setVisibility(View.VISIBLE);
                String text = String.format(countFormat, count);
                countView.setText(text);
                EuUtil.applyTextStyle(countView, EuUtil.resolveColor(countView.getContext(), R.attr.countLabelColor), 2f, 1.0f);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) spacer.getLayoutParams();
                if (EuApplication.isDarkMode && !EuApplication.isPrivacyAgreed) {
                    layoutParams.setMargins(EuUtil.dpToPx(spacer.getContext(), 4.0), layoutParams.topMargin, EuUtil.dpToPx(spacer.getContext(), 4.0), layoutParams.bottomMargin);
                } else {
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, EuUtil.dpToPx(spacer.getContext(), 64.0), layoutParams.bottomMargin);
                }
            }
        }

        public void setExplanation(String newExtra) {
            // An empty or null explanation centers the title vertically and hides the explanation
            // view.
            if (TextUtils.isEmpty(newExtra)) {
                titleView.setGravity(Gravity.CENTER_VERTICAL);
                explanationView.setVisibility(View.GONE);
                return;
            }

            titleView.setGravity(Gravity.BOTTOM);
            explanationView.setVisibility(View.VISIBLE);
            // Text containing the decoded marker is rendered as HTML; on API 24+ two substitutions
            // chosen by screen mode run first, and below that the text is rendered without
            // substitution.
            if (newExtra.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (EuUtil.getScreenMode() > 0) {
                        newExtra = newExtra.replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        newExtra = newExtra.replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        newExtra = newExtra.replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        newExtra = newExtra.replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                explanationView.setText(AppUtils.fromHtmlCompat(newExtra));
                return;
            }

            explanationView.setText(newExtra);
        }


        public void setSummary(String summary) {
            // An empty or null summary hides the view; otherwise text containing the decoded
            // marker goes through four substitutions and Html.fromHtml, and any other text is
            // shown as is.
            if (TextUtils.isEmpty(summary)) {
                summaryView.setVisibility(View.GONE);
                return;
            }

            if (summary.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String text = summary.replace(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .replace(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                summaryView.setText(Html.fromHtml(text));
            } else {
                summaryView.setText(summary);
            }

            summaryView.setVisibility(View.VISIBLE);
        }

    }
}
