/*
 * Lays out an exam answer card as a list whose items are group headers and rows of up to four
 * numbered question cells. The constructor splits question indices into groups using the ascending
 * end indices in groupEnds and records each header's list position. getView then maps a list
 * position back to either a header label or one row of a group. Each cell shows its question
 * number and a background chosen from the results array. Tapping a cell sends that result's item
 * and question indices to ExamActivity.jumpToQuestion.
 */
package com.altatro.tiku.kaoshi;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.UploadAnswerResultModel;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardAdapter extends BaseAdapter {

    /**
     * Header text for each group, indexed like groupEnds.
     */
    private String[] labels;
    /**
     * Exclusive end question index of each group, cumulative and ascending; for example {5, 7}
     * puts questions 0 to 4 in group 0 and questions 5 and 6 in group 1.
     */
    private int[] groupEnds;
    /**
     * Rows of each group; a row holds four question indices, and -1 marks an empty slot.
     */
    private List<int[]>[] groupRows;
    private AnswersCardResultModel[] results;
    private ExamActivity activity;
    private final int columnCount = 4;
    private final Drawable emptyBackground;
    private final Drawable answeredBackground;
    private final Drawable subjectiveBackground;
    private final Drawable correctBackground;
    private final Drawable wrongBackground;
    private int defaultTextColor;
    private int subjectiveTextColor;
    /**
     * Total number of list items, headers plus rows, counted up by buildRows.
     */
    private int itemCount;
    /**
     * List position of each group's header; the first is 0 because itemCount starts at 0 when the
     * constructor calls buildRows.
     */
    private int[] headerPositions;

    // Splits the question indices of each group into rows of four and records where each group's header sits.
    @SuppressWarnings("unchecked")
    private ArrayList<int[]>[] buildRows(int countQuestion) {
        ArrayList<int[]>[] rows = new ArrayList[this.groupEnds.length];
        this.headerPositions = new int[this.groupEnds.length];
        int questionIndex = 0;
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ArrayList<>();
            // The header takes the current position, but itemCount is only bumped for it after the
            // group's rows are added, so the rows follow at header plus one onward.
            this.headerPositions[i] = this.itemCount;
            while (questionIndex < countQuestion) {
                int[] row = new int[]{-1, -1, -1, -1};
                int j = 0;
                // Fills at most four slots and stops at the group's end. With groupEnds {5, 7} and
                // seven questions, group 0 gets rows [0,1,2,3] and [4,-1,-1,-1], the headers land
                // at 0 and 3, and itemCount ends at 5. A group whose end equals its start, while
                // questions remain, still gets one row of all -1.
                while (j < 4 && questionIndex != this.groupEnds[i]) {
                    row[j] = questionIndex;
                    j++;
                    questionIndex++;
                }
                rows[i].add(row);
                this.itemCount++;
                if (questionIndex == this.groupEnds[i]) {
                    break;
                }
            }
            this.itemCount++;
        }
        return rows;
    }

    /**
     * Replaces the array read by getRowView and the click handler. The row layout from the
     * constructor is kept, so the new array is read with the same question indices.
     */
    public void setResults(AnswersCardResultModel[] results) {
        this.results = results;
    }

    public AnswerCardAdapter(ExamActivity activity, AnswersCardResultModel[] results, String[] labels, int[] groupEnds) {
        this.labels = labels;
        this.groupEnds = groupEnds;
        // Rows are built from the number of results, so each result gets one cell.
        this.groupRows = this.buildRows(results.length);
        this.results = results;
        this.activity = activity;
        this.emptyBackground = activity.getResources().getDrawable(R.drawable.answer_card_empty);
        this.answeredBackground = activity.getResources().getDrawable(R.drawable.answer_card_answered);
        this.subjectiveBackground = activity.getResources().getDrawable(R.drawable.answer_card_subjective);
        this.correctBackground = activity.getResources().getDrawable(R.drawable.answer_card_correct);
        this.wrongBackground = activity.getResources().getDrawable(R.drawable.answer_card_wrong);
        this.defaultTextColor = activity.getResources().getColor(R.color.answer_card_text_default);
        this.subjectiveTextColor = activity.getResources().getColor(R.color.answer_card_text_subjective);
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a header and type 1 is a row, matching getItemViewType.
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int groupIndex = 0;
        // A header position renders its group label; any other position is a row.
        int headerIndex = this.indexOfHeader(position);
        if (headerIndex != -1) {
            return this.createHeaderView(headerIndex, convertView, parent);
        }
        // Finds the group whose header comes last before this position.
        while (groupIndex < this.headerPositions.length) {
            if (this.headerPositions[groupIndex] > position) {
                groupIndex--;
                // Steps back to the previous group and turns the position into a row index within
                // it; with headers at 0 and 3, position 2 gives group 0, row 1.
                return this.getRowView(groupIndex, position - this.headerPositions[groupIndex] - 1, convertView, parent);
            }
            groupIndex++;
        }
        // Positions after the last header belong to the last group; with the last header at 3,
        // position 4 gives row 0.
        return this.getRowView(this.headerPositions.length - 1, position - this.headerPositions[this.headerPositions.length - 1] - 1, convertView, parent);
    }

    @Override
    public int getCount() {
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i : this.headerPositions) {
            if (i == position) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    private int indexOfHeader(int position) {
        for (int i = 0; i < this.headerPositions.length; i++) {
            if (this.headerPositions[i] == position) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public View createHeaderView(int headerIndex, View convertView, ViewGroup parent) {
        // Inflates a new header view on every call and ignores convertView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_card_header, parent, false);
        ((TextView) view.findViewById(R.id.answer_card_header_text)).setText(this.labels[headerIndex]);
        return view;
    }

    public View getRowView(int groupIndex, int rowIndex, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_card_row, parent, false);
            // The holder is built once per inflated row and caches its four cells. Their click
            // listeners read the question index from the cell's tag, which is rebound on every
            // call, so a recycled row jumps to the right question.
            AnswerCardAdapter.CellHolder holder = new AnswerCardAdapter.CellHolder();
            holder.cells = new TextView[4];
            holder.cells[0] = (TextView) convertView.findViewById(R.id.answer_card_cell_0);
            holder.cells[1] = (TextView) convertView.findViewById(R.id.answer_card_cell_1);
            holder.cells[2] = (TextView) convertView.findViewById(R.id.answer_card_cell_2);
            holder.cells[3] = (TextView) convertView.findViewById(R.id.answer_card_cell_3);
            TextView[] arr$ = holder.cells;

            int len$ = arr$.length;

            for (int i$ = 0; i$ < len$; ++i$) {
                TextView textView = arr$[i$];
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = Integer.parseInt((String) v.getTag());
                        activity.jumpToQuestion(results[index].tikuitem_index, results[index].question_index);
                    }
                });
            }
            convertView.setTag(holder);
        }
        int[] row = this.groupRows[groupIndex].get(rowIndex);

        for (int i = 0; i < 4; ++i) {
            AnswerCardAdapter.CellHolder holder = (AnswerCardAdapter.CellHolder) convertView.getTag();
            TextView cell = holder.cells[i];
            // Each cell is hidden first, so a slot marked -1 stays blank when a recycled row is
            // reused.
            cell.setVisibility(View.INVISIBLE);
            if (row[i] != -1) {
                cell.setText(String.valueOf(row[i] + 1));
                cell.setVisibility(View.VISIBLE);
                cell.setTag(String.valueOf(row[i]));
                // The class of the first result chooses the mode for every cell: upload results
                // are colored by grading, and other results by answer state.
                if (this.results[0] instanceof UploadAnswerResultModel) {
                    UploadAnswerResultModel item = (UploadAnswerResultModel) this.results[row[i]];
                    // result_type 1 shows the correct drawable; -1, 0 and 2 show the wrong
                    // drawable; 3 shows the empty drawable. Type 3 also keeps the default text
                    // color, while every other value uses white, since -1 as a color int is opaque
                    // white.
                    switch (item.result_type) {
                        case -1:
                            cell.setBackground(this.wrongBackground);
                            break;
                        case 0:
                        case 2:
                            cell.setBackground(this.wrongBackground);
                            break;
                        case 1:
                            cell.setBackground(this.correctBackground);
                            break;
                        case 3:
                            cell.setBackgroundResource(R.drawable.answer_card_empty);
                    }

                    if (item.result_type == 3) {
                        cell.setTextColor(this.defaultTextColor);
                    } else {
                        cell.setTextColor(-1);
                    }
                } else if (TextUtils.isEmpty(this.results[row[i]].answer)) {
                    cell.setBackground(this.emptyBackground);
                    cell.setTextColor(this.defaultTextColor);
                } else if (this.results[row[i]].type == 0) {
                    cell.setBackground(this.subjectiveBackground);
                    cell.setTextColor(this.subjectiveTextColor);
                } else {
                    cell.setBackground(this.answeredBackground);
                    cell.setTextColor(-1);
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the four cells of one row view and is stored as that view's tag.
     */
    private class CellHolder {
        TextView[] cells;

        private CellHolder() {
        }
    }
}
