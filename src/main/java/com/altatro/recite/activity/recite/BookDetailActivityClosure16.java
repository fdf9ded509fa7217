/*
 * Builds the book's progress chart off the UI thread and hands it to the activity. doInBackground
 * prefers the chart entries BookManager holds for the current book and falls back to the entries
 * passed in. It then styles the line data set and pairs it with the given x labels. onPostExecute
 * applies a non-null result through setChartData.
 */
package com.altatro.recite.activity.recite;

import com.altatro.recite.util.ListUtils;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.util.async.task.TaskCallback;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

final class BookDetailActivityClosure16 implements TaskCallback {
    final BookDetailActivity activity;
    final String label;
    /**
     * Fallback points, used only when BookManager returns no entries for the book. Either set is
     * drawn against the same xVals and label.
     */
    final ArrayList entries;
    final ArrayList xVals;

    BookDetailActivityClosure16(BookDetailActivity bookdetailactivity, String label, ArrayList entries, ArrayList xVals) {
        super();
        activity = bookdetailactivity;
        this.label = label;
        this.entries = entries;
        this.xVals = xVals;
    }

    @Override
    public final Object doInBackground() {
        ArrayList<Entry> chartEntries = BookManager.getInstance().getChartEntries(activity.mBook.id);
        LineDataSet linedataset;
        if(ListUtils.isNotEmpty(chartEntries))
            linedataset = new LineDataSet(chartEntries, label);
        else
            linedataset = new LineDataSet(entries, label);
        linedataset.setLineWidth(1.0F);
        linedataset.setCircleSize(2.5F);
        linedataset.setDrawFilled(true);
        return new LineData(xVals, linedataset);
    }

    @Override
    public final void onPostExecute(Object result) {
        if(result != null)
            activity.setChartData((LineData)result);
    }
}
