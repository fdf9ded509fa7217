/*
 * Shows a home-screen widget with a seven-day bar chart of reading duration. onUpdate makes sure
 * the app context is set, then updateWidget builds one RemoteViews per widget, wires two click
 * targets to BookCenterActivity and pushes it. It also hands that same RemoteViews to
 * loadStatistics, whose callback parses the JSON reply into the static statistics cache and calls
 * renderChart. renderChart scales each day's value against the week's maximum into a coloured
 * rounded-bar bitmap and pushes the views again. A custom broadcast carrying widget ids is routed
 * into onUpdate.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.util.Marker;

import app.env.EuApplication;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.device.JsonParser;

public class ReaderDurationProvider extends AppWidgetProvider {

    /**
     * Refilled on every renderChart call with the seven bar and label view ids, so index i of
     * values maps to slot i of each list.
     */
    ArrayList<Integer> barIds = new ArrayList<Integer>();
    ArrayList<Integer> labelIds = new ArrayList<Integer>();

    /**
     * Target type for JsonParser.fromJson, so field names must match the reply's keys; renderChart
     * reads only values.
     */
    @Marker
    public class StatisticInfo {
        double cur_duration = 0.0;
        double cur_speed = 0.0;
        ArrayList<DayValue> values;
    }

    @Marker
    public static class DayValue {
        double value;
        int dayofweek;
        String date;
    }

    /**
     * Static so parsed data outlives the provider instance; it stays null until the first
     * successful parse, and after that failures keep the old data and skip the empty state.
     */
    private static StatisticInfo statistics;

    /**
     * Only toggles visibility on the given RemoteViews; nothing reaches the widget until a later
     * updateAppWidget call pushes this same object.
     */
    private void showEmptyState(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setViewVisibility(R.id.chart_container, View.GONE);
        remoteViews.setViewVisibility(R.id.empty_view, View.VISIBLE);
    }

    /**
     * Get bar color based on ratio (0-1) to max value.
     * Must run with appContext set (uses JniApi.getAppContext()).
     */
    private int getBarColor(float ratio) {
        Context ctx = JniApi.getAppContext();
        // Example: with a week maximum of 120, a value of 30 gives ratio 0.25 (low), 60 gives 0.5
        // (medium), and 120 gives 1.0 (high).
        if (ratio == 0) {
            return ctx.getColor(R.color.duration_level_none);
        } else if (ratio < 0.3f) {
            return ctx.getColor(R.color.duration_level_low);
        } else if (ratio < 0.75f) {
            return ctx.getColor(R.color.duration_level_medium);
        } else {
            return ctx.getColor(R.color.duration_level_high);
        }
    }

    /**
     * Create a bar bitmap with the given height and color,
     * drawn as a rectangle with rounded corners.
     */
    private static Bitmap createBarBitmap(Context context, float heightDp, int color) {
        // density is used only for the corner radius; width and height are converted through
        // EuUtil.dpToPx.
        float density = context.getResources().getDisplayMetrics().density;
        int widthPx = EuUtil.dpToPx(12.7);
        int heightPx = EuUtil.dpToPx(heightDp);
        // A very small ratio can round to 0 px, and Bitmap.createBitmap throws
        // IllegalArgumentException for a zero dimension, so height is clamped to 1 px.
        if (heightPx < 1) heightPx = 1;

        Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        // Draw rounded rect over the full bitmap
        float xr = 5 * density;
        RectF rect = new RectF(0, 0, widthPx, heightPx);
        canvas.drawRoundRect(rect, xr, xr, paint);

        return bitmap;
    }

    private void loadStatistics(final AppWidgetManager appWidgetManager, final RemoteViews remoteViews, final int appWidgetId) {
        // With nothing cached, the empty state is set first so the widget has something to show if
        // the callback never renders.
        if(statistics==null){
            showEmptyState(appWidgetManager, remoteViews, appWidgetId);
        }
        DictCloudApi mApi = DictCloudApi.getInstance();
        mApi.fetchDurationStatistics(new ResultCallback<String>() {
            @Override
            public void onFailure(int errCode, Exception e) {
                // A failed fetch leaves an already cached chart in place; only a widget with no
                // data falls back to the empty view.
                if (statistics == null) {
                    showEmptyState(appWidgetManager, remoteViews, appWidgetId);
                }
            }

            @Override
            public void onResult(String response) {
                // A null reply is ignored, so the widget keeps whatever was pushed last.
                if (response == null) {
                    return;
                }
                try {
                    // The cache is overwritten before rendering, so if renderChart throws
                    // afterwards, statistics is already non-null and the catch does not show the
                    // empty state.
                    statistics = JsonParser.fromJson(response, StatisticInfo.class);
                    renderChart(appWidgetManager, remoteViews, appWidgetId);
                } catch (Exception e) {
                    if (statistics == null) {
                        showEmptyState(appWidgetManager, remoteViews, appWidgetId);
                    }
                }
            }
        }, 7);
    }

    /**
     * Maps 0 to 6 to decoded labels; any other value leaves the label empty, which clears the
     * view's text.
     */
    private static void setDayLabel(RemoteViews remoteViews, int viewId, Integer dayofweek) {
        if (dayofweek == null) {
            return;
        }
        String label = "";
        switch (dayofweek) {
            case 0:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        remoteViews.setTextViewText(viewId, label);
    }

    /**
     * Reads the static cache rather than a parameter. It pushes the views even when there is no
     * data, which is how an empty state set earlier reaches the widget.
     */
    private void renderChart(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        StatisticInfo data = statistics;
        if (data != null && data.values != null) {
            remoteViews.setViewVisibility(R.id.chart_container, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.empty_view, View.GONE);

            // Cleared before addAll so repeated renders on the same provider instance don't append
            // duplicate ids.
            barIds.clear();
            labelIds.clear();
            barIds.addAll(Arrays.asList(
                R.id.duration_bar_0, R.id.duration_bar_1, R.id.duration_bar_2, R.id.duration_bar_3,
                R.id.duration_bar_4, R.id.duration_bar_5, R.id.duration_bar_6
            ));
            labelIds.addAll(Arrays.asList(
                R.id.day_label_0, R.id.day_label_1, R.id.day_label_2, R.id.day_label_3,
                R.id.day_label_4, R.id.day_label_5, R.id.day_label_6
            ));

            // Find max value
            ArrayList<Double> durations = new ArrayList<Double>();
            // Only the first seven entries are charted; any extra entries are ignored.
            for (int i = 0; i < 7 && i < statistics.values.size(); i++) {
                durations.add(statistics.values.get(i).value);
            }
            // An empty values list makes Collections.max throw NoSuchElementException, which the
            // try block in onResult catches.
            double maxDuration = Collections.max(durations);
            // Prevents division by zero when every value is zero or negative; such values are
            // hidden below, so the substitute 1 never sizes a visible bar.
            if (maxDuration <= 0) {
                maxDuration = 1;
            }

            for (int i = 0; i < Math.min(7, statistics.values.size()); i++) {
                double value = durations.get(i);
                int barId = barIds.get(i);
                int labelId = labelIds.get(i);

                setDayLabel(remoteViews, labelId, statistics.values.get(i).dayofweek);

                // Non-positive days hide only the bar; the label text set just above stays.
                if (value <= 0) {
                    remoteViews.setViewVisibility(barId, View.GONE);
                } else {
                    remoteViews.setViewVisibility(barId, View.VISIBLE);
                    remoteViews.setViewVisibility(labelId, View.VISIBLE);
                    // Example: value 45 with maximum 90 gives ratio 0.5, a 29 dp bar and the
                    // medium colour; the tallest bar is always 58 dp.
                    float ratio = (float)(value / maxDuration);
                    float height = 58 * ratio;
                    int color = getBarColor(ratio);
                    Bitmap barBitmap = createBarBitmap(JniApi.getAppContext(), height, color);
                    remoteViews.setImageViewBitmap(barId, barBitmap);
                }
            }
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * A fresh RemoteViews is built on each call and shared with loadStatistics, so whichever push
     * happens later carries everything set on the object by then.
     */
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_reader_duration);
        loadStatistics(appWidgetManager, remoteViews, appWidgetId);
        // headerIcon click -> BookCenterActivity
        Intent mainIntent = new Intent(context, BookCenterActivity.class);
        // Extras don't make PendingIntents distinct, so the two intents to the same activity use
        // request codes 3 and 4; with a shared code, FLAG_UPDATE_CURRENT would merge them.
        PendingIntent headerPendingIntent = PendingIntent.getActivity(context, 3, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.header_icon, headerPendingIntent);
        // content click -> BookCenterActivity
        Intent vocabIntent = new Intent(context, BookCenterActivity.class);
        // The only difference from the header intent is this int extra of 2 under a decoded key.
        vocabIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        PendingIntent footerPendingIntent = PendingIntent.getActivity(context, 4, vocabIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.content, footerPendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Below SDK 36 the widget is first updated with null views before the full rebuild; from
        // 36 on, only the rebuild runs.
        if (Build.VERSION.SDK_INT < 36 /* Build.VERSION_CODES.BAKLAVA */) {
            appWidgetManager.updateAppWidget(appWidgetId, null);
        }
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Matches a decoded custom action and forwards the widget ids from its int-array extra to
        // onUpdate. super.onReceive still runs for every action, so standard widget broadcasts
        // keep their usual dispatch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            int[] appWidgetIds = intent.getIntArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                this.onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // getBarColor and renderChart read JniApi.getAppContext(), so the application context is
        // stored in both places before any widget renders, and only when it is still null.
        if (null == EuApplication.appContext) {
            JniApi.setAppContext(EuApplication.appContext = context.getApplicationContext());
        }
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
