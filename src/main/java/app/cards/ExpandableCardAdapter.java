/*
 * Drives an expandable list of card groups, each shown as a header plus a single child row.
 * setData must run first: it stores the context and groups, fills the three header titles and
 * prebuilds the intents that card taps launch. getChildView builds each row from a large first
 * card, shown only in group 0, and a two-column grid of the remaining cards, whose taps come back
 * through onCardClick. onCardClick then opens a page, starts the exam screen or fires a prebuilt
 * intent, depending on the group and grid position. Unless hasExamData accepts all three groups,
 * only the first group is shown.
 */
package app.cards;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SentenceListActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.topics.GrammarHomeActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.AppConfig;
import app.callback.StringDecoder;
import app.audio.AudioButtonBinder;
import app.data.exam.ExamDataHelper;
import app.speech3.ActivityUtil;
import app.speech3.ToastUtils;
import app.util.ExamPrefs;
import app.util.WeChatLogin;
import parcel.codegen.CardSerializer;

public class ExpandableCardAdapter implements ExpandableListAdapter {

    /**
     * Set by setData and null until then; while it is null, getShareText returns empty and
     * onCardClick does nothing.
     */
    private Context context;

    private List<List<ContentItem>> groups = new ArrayList<>();
    /**
     * Indexes 0 to 2 match the group positions; setData fills them.
     */
    private String[] groupTitles = new String[3];
    /**
     * Holds the intents for each group and grid position, filled by buildChildIntents. Group 1
     * gets an empty row because exam cards are started directly in onCardClick.
     */
    private Intent[][] childIntents = new Intent[3][];

    /**
     * Compares the app_variant string with two decoded constants and returns the decoded text
     * paired with whichever one matches. Any other variant, or a missing context, gives an empty
     * string, which onCardClick takes as the cue to open the in-app page.
     */
    public String getShareText() {
        if (context == null) {
            return "";
        }
        String process = context.getString(R.string.app_variant);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(process)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(process)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    public void setData(Context context, List<List<ContentItem>> d) {
        this.context = context;
        this.groups.clear();
        this.groups.addAll(d);
        groupTitles[0] = this.context.getString(R.string.group_title_words);
        // Groups 1 and 2 insert the product name into their format strings; group 0 uses its title
        // as is.
        groupTitles[1] = String.format(this.context.getString(R.string.group_title_exam), context.getString(R.string.product_name));
        groupTitles[2] = String.format(this.context.getString(R.string.group_title_grammar), context.getString(R.string.product_name));

        // Runs last because it reads both the context and the groups set just above.
        buildChildIntents();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        // For example, three groups whose group 1 lacks an examType give a count of 1, so only the
        // first group is displayed. An empty groups list gives 0.
        if (hasExamData()) {
            return groups.size();
        } else if (groups.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child: a single row holding all of that group's cards.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Because each group has one child, childPosition is 0 here and the id is that of the
        // group's first item.
        return groups.get(groupPosition).get(childPosition).id;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; the passed convertView is not reused.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lytcard_expandable_list_group, null, false);

        TextView groupTitle = convertView.findViewById(R.id.group_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) groupTitle.getLayoutParams();
        // The left margin is 14dp. The top margin is 20dp for the first header and 14dp for the
        // rest, which leaves extra space at the top of the list.
        params.setMargins(EuUtil.dpToPx(parent.getContext(), 14), EuUtil.dpToPx(parent.getContext(), groupPosition == 0 ? 20 : 14), 0, 0);
        groupTitle.setLayoutParams(params);

        // Without exam data only group 0 is counted, so any later group would get an empty title.
        if (hasExamData() || groupPosition == 0) {
            groupTitle.setText(groupTitles[groupPosition]);
        } else {
            groupTitle.setText("");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List<ContentItem> contents = groups.get(groupPosition);

        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lytcard_expandable_list_card, null, false);

        // The row is filled in three steps: first the large card, then the divider, then the grid
        // of the remaining cards.
        bindFirstCard(groupPosition, childPosition, contents, convertView);
        bindGroupDivider(groupPosition, convertView);
        bindGridCards(groupPosition, childPosition, parent, contents, convertView);

        return convertView;
    }

    @SuppressLint("StringFormatInvalid")
    private void bindFirstCard(int groupPosition, int childPosition, List<ContentItem> contents, View convertView) {
        // Only the single child of group 0 shows the large first card. Elsewhere the card, its
        // spacer and the subtitle are hidden, and nothing else in this method runs.
        boolean showFirst = (groupPosition == 0 && childPosition == 0);
        View first = convertView.findViewById(R.id.card_layout);
        ViewGroup.LayoutParams layoutParams = first.getLayoutParams();
        layoutParams.height = EuUtil.dpToPx(convertView.getContext(), 120);
        first.setLayoutParams(layoutParams);
        AudioButtonBinder.setViewVisible(first, showFirst);
        AudioButtonBinder.setViewVisible(convertView.findViewById(R.id.first_card_spacer), showFirst);
        TextView subTitle = (TextView) convertView.findViewById(R.id.card_subtitle);
        AudioButtonBinder.setViewVisible(subTitle, showFirst);
        if (showFirst) {
            final ContentItem vocabularyCardItem = contents.get(0);
            // first is itself card_layout, and findViewById also matches the view it is called on,
            // so this sets first's own background.
            first.findViewById(R.id.card_layout).setBackgroundResource(vocabularyCardItem.count);
            ImageView iconView = (ImageView) first.findViewById(R.id.card_icon);
            iconView.setImageResource(vocabularyCardItem.order);

            // 在学习计划信息不为空的情况下，使用学习计划信息初始化第一个卡片
            // 否则使用之前的生词本数据初始化
            ReciteDBInfo reciteDBInfo = loadReciteInfo(convertView.getContext().getApplicationContext());
            // A non-empty configured name replaces the first item's title. Progress is total minus
            // new cards: for example, 500 total with 320 new gives 180, formatted with the
            // finished count first and the total second.
            if (!TextUtils.isEmpty(reciteDBInfo.cfg_dbName)) {
                ((TextView) first.findViewById(R.id.card_title)).setText(reciteDBInfo.cfg_dbName);

                int totalCount = NativeRecite.getInstance().getTotalCardCount();
                int finishedCount = totalCount - NativeRecite.getInstance().getNewCardCount();
                subTitle.setText(String.format(convertView.getContext().getString(R.string.recite_progress_format),
                        finishedCount, totalCount));
            } else {
                subTitle.setText(vocabularyCardItem.description);
                ((TextView) first.findViewById(R.id.card_title)).setText(vocabularyCardItem.name);
            }

            // The listener goes on the whole child row, so taps outside the grid cards open the
            // main tab. Taps on grid cards go to their own listeners.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMainTab(convertView);
                }
            });
        }
    }

    private void openMainTab(View view) {
        // Uses the tapped view's context, not the stored one, so it works even before setData.
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        Intent intent = MainTabActivity.navigator.createIntent(context);
        context.startActivity(intent);
    }

    private void bindGridCards(final int groupPosition, final int childPosition, ViewGroup parent, List<ContentItem> contents, View convertView) {
        RecyclerView grid = convertView.findViewById(R.id.card_grid);
        grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 2));
        // Group 0's first item is already shown as the large card, so the grid gets the rest. With
        // four items, the grid shows items 1 to 3 at grid positions 0 to 2. This requires group 0
        // to hold at least one item.
        if (groupPosition == 0 && childPosition == 0) {
            contents = contents.subList(1, contents.size());
        }
        // The grid reports positions within its own list, which for group 0 are shifted by one
        // against groups.get(0).
        grid.setAdapter(new CardGridAdapter(contents, groupPosition, new CardGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int groupPosition, int itemPosition) {
                onCardClick(groupPosition, itemPosition);
            }
        }));
    }

    private void bindGroupDivider(int groupPosition, View convertView) {
        // The divider shows only under the row whose position is the last index of groups.
        AudioButtonBinder.setViewVisible(convertView.findViewById(R.id.group_divider), groupPosition == groups.size() - 1);
    }

    private void onCardClick(int groupPosition, int childPosition) {
        if (context == null) {
            return;
        }
        // Because of that shift, grid position 1 in group 0 is groups.get(0).get(2). Non-empty
        // share text goes to the mini-program opener. Otherwise the stored context is cast to
        // Activity, so it must be one.
        if (groupPosition == 0 && childPosition == 1) {
            // 生词卡
            String pageJsonString = getShareText();
            if (!TextUtils.isEmpty(pageJsonString)) {
                WeChatLogin.openMiniProgramDefault(context, pageJsonString);
            } else {
                ActivityUtil.openVocabularyPage((Activity) context);
            }
            return;
        }

        Intent intent = null;
        if (groupPosition == 1) {
            // 考试系统卡片
            // 考试系统 id 初始化 !!!
            if (groupPosition < groups.size() && childPosition < groups.get(groupPosition).size()) {
                ContentItem item = groups.get(groupPosition).get(childPosition);
                ExamTypeModel examTypeModel = item.examType;
                if (examTypeModel != null && !TextUtils.isEmpty(examTypeModel.id)) {
                    String examId = examTypeModel.id;
                    // The chosen exam id is stored and its collected list loaded before the exam
                    // screen starts.
                    ExamPrefs.storeSelectedId(examId);
                    ExamDataHelper.loadCollectedList(context, examId);
                    TiKuMainActivity.start(context);
                } else {
                    // A missing exam type or an empty id shows a short toast instead of
                    // navigating.
                    ToastUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
                }
            }
        } else {
            // 其他卡片
            intent = childIntents[groupPosition][childPosition];
        }

        // Group 1 always leaves intent null, so nothing further is launched for exam cards.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    private ReciteDBInfo loadReciteInfo(Context context) {
        // 从 data store 中获取信息
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads one stored config string, defaulting to empty when it is absent, and passes it
        // unchanged to ReciteDBInfo.
        String cfgInfo = pref.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        ReciteDBInfo reciteDBInfo = new ReciteDBInfo(cfgInfo);
        return reciteDBInfo;
    }

    private void buildChildIntents() {
        // 0: 生词卡
        Intent intent = MainTabActivity.navigator.createIntent(context);
        // The prebuilt intent carries a boolean extra set to true.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        Intent vocabularyIntent = intent;
        Intent recentWordsIntent = null;
        // The two slots line up with group 0's grid positions. The second stays null because
        // onCardClick handles position 1 before it reaches this array.
        childIntents[0] = new Intent[]{vocabularyIntent, recentWordsIntent};
        // 1. 考试系统卡片点击无法直接生成 intent。
        childIntents[1] = new Intent[0];
        // 2: 句子+语法卡
        Intent grammarIntent = new Intent(context, GrammarHomeActivity.class);
        // Group 2's first item is attached as a parcelable only when that group exists and is
        // non-empty.
        if (groups.size() > 2 && !groups.get(2).isEmpty()) {
            grammarIntent.putExtra(AppConfig.EXTRA_CARD_ITEM, CardSerializer.asParcelable(groups.get(2).get(0)));
        }
        Intent sentenceIntent = new Intent(context, SentenceListActivity.class);
        Intent[] childIntents2 = new Intent[]{grammarIntent, sentenceIntent};
        childIntents[2] = childIntents2;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Returns false even when there are no groups.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // All combined ids are 0, in line with hasStableIds returning false.
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    private boolean hasExamData() {
        // Requires exactly three groups, an examType on group 1's first item and a cornerNode on
        // group 2's first item. Failing any of these hides groups 1 and 2 through getGroupCount.
        return groups.size() == 3
                && groups.get(1).size() > 0
                && groups.get(1).get(0).examType != null
                && groups.get(2).size() > 0
                && groups.get(2).get(0).cornerNode != null;
    }

}
