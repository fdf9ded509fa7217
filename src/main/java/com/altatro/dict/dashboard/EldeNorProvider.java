/*
 * Drives the daily sentence widget. For each widget id, onUpdate builds RemoteViews and wires taps
 * to the daily screen, the recording screen and a per-widget retry broadcast. It sets the
 * background, date and title, pushes that first version, then asks ConfigManager for the sentence
 * and redraws the same views with either the sentence or a retry state. Layout and background
 * depend on device checks and on the static largeWidgetIds set, which getLargeLayoutForId fills
 * and onDeleted empties; the set is shared by every instance and subclass in the process.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.altatro.daily.NewDailyActivity;
import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.R;
import com.altatro.dict.ConfigManager;
import com.altatro.dict.model.EldeNorWidgetModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.Date;
import java.util.HashSet;

import app.util.DateUtils;
import app.util.DeviceChecks;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.speech3.ActivityUtil;

import app.device.DeviceInfo;

import app.env.EuApplication;

public class EldeNorProvider extends AppWidgetProvider {
    private static final String spareString = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraWidgetId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String updateAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String refreshOneAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Held only in memory, so the set is empty again after the process restarts. Until
     * getLargeLayoutForId runs again for an id, the base class then treats that id as small.
     */
    private static HashSet<Integer> largeWidgetIds = new HashSet<>();

    /**
     * Receives the RemoteViews built in onUpdate and sets the same visibility values onUpdate
     * used, the reverse of showFallback. It fills both texts, with the translation passed through
     * EuUtil.formatText, and pushes the full view set again.
     */
    private void showSentence(AppWidgetManager appWidgetManager, Context context, RemoteViews remoteViews, int appWidgetId, String line, String translation) {
        remoteViews.setViewVisibility(R.id.widget_sentence, 0);
        remoteViews.setViewVisibility(R.id.widget_sentence_translation, 0);
        remoteViews.setViewVisibility(R.id.widget_record, 0);
        remoteViews.setViewVisibility(R.id.widget_retry, 8);
        remoteViews.setTextViewText(R.id.widget_sentence, line);
        remoteViews.setTextViewText(R.id.widget_sentence_translation, EuUtil.formatText(translation));
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    private int pickBackgroundDrawable() {
        int[] backgrounds = new int[]{R.drawable.widget_bg_1, R.drawable.widget_bg_2, R.drawable.widget_bg_3, R.drawable.widget_bg_4};
        int[] largeBackgrounds = new int[]{R.drawable.widget_bg_combined_1, R.drawable.widget_bg_combined_2, R.drawable.widget_bg_combined_3, R.drawable.widget_bg_combined_4};
        // The day value mod 4 picks one of four drawables; a day value of 6 gives index 2, and day
        // values 1 and 5 both give index 1.
        int dayOfWeek = DateUtils.getDayOfWeekIso(new Date()) % 4;
        if (DeviceChecks.isTypeCombined()) {
            return largeBackgrounds[dayOfWeek];
        }
        return backgrounds[dayOfWeek];
    }

    private void applyBackground(RemoteViews remoteViews, int appWidgetId) {
        // The setter name comes from StringDecoder, and the drawable comes from
        // getBackgroundForId, which subclasses may override.
        remoteViews.setInt(R.id.widget_root, StringDecoder.decode(new byte[]{}, new byte[]{}), this.getBackgroundForId(appWidgetId));
    }

    /**
     * Used when loading fails: the three sentence views get 8 and retry gets 0. The retry button
     * keeps the broadcast wired in onUpdate because the same views object is reused.
     */
    private void showFallback(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setViewVisibility(R.id.widget_sentence, 8);
        remoteViews.setViewVisibility(R.id.widget_sentence_translation, 8);
        remoteViews.setViewVisibility(R.id.widget_record, 8);
        remoteViews.setViewVisibility(R.id.widget_retry, 0);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    protected int getBackgroundForId(int appWidgetId) {
        // Ids in largeWidgetIds get a large drawable, all others get the weekday drawable from the
        // small set.
        return largeWidgetIds.contains(appWidgetId) ? this.getRandomLargeBackground() : this.pickBackgroundDrawable();
    }

    protected int[] getBackgroundDrawables() {
        int[] backgrounds = new int[]{R.drawable.widget_bg_large_1, R.drawable.widget_bg_large_2, R.drawable.widget_bg_large_3, R.drawable.widget_bg_large_4};
        int[] largeBackgrounds = new int[]{R.drawable.widget_bg_large_combined_1, R.drawable.widget_bg_large_combined_2, R.drawable.widget_bg_large_combined_3, R.drawable.widget_bg_large_combined_4};
        // Both arrays hold four entries, so the mod by length in getRandomLargeBackground gives
        // the same weekday index as pickBackgroundDrawable.
        return DeviceChecks.isTypeCombined() ? largeBackgrounds : backgrounds;
    }

    protected int getRandomLargeBackground() {
        int[] bgs = this.getBackgroundDrawables();
        // The same day value always gives the same drawable: with four drawables, a day value of 7
        // gives index 3.
        return bgs[DateUtils.getDayOfWeekIso(new Date()) % bgs.length];
    }

    protected int getLayoutForId(Context context, int appWidgetId) {
        // The first matching check wins, in this order: a recorded large id, queryBoolProvider,
        // the combined type, an unsupported tablet, and finally isRomOrManuMatch choosing between
        // the two default layouts.
        if (largeWidgetIds.contains(appWidgetId)) {
            return this.getLargeLayoutForId(context, appWidgetId);
        } else if (DeviceChecks.queryBoolProvider(context)) {
            return R.layout.widget_daily_sentence_provider;
        } else if (DeviceChecks.isTypeCombined()) {
            return R.layout.widget_daily_sentence_combined;
        } else if (DeviceInfo.isUnsupportedTablet(context)) {
            return R.layout.widget_daily_sentence_tablet;
        } else {
            return DeviceChecks.isRomOrManuMatch() ? R.layout.widget_daily_sentence_rom : R.layout.widget_daily_sentence;
        }
    }

    protected int getLargeLayoutForId(Context context, int appWidgetId) {
        // Remember the id so later updates keep the large layout
        largeWidgetIds.add(appWidgetId);
        // Same check order as getLayoutForId, mapped to the large layouts.
        if (DeviceChecks.queryBoolProvider(context)) {
            return R.layout.widget_daily_sentence_large_provider;
        } else if (DeviceChecks.isTypeCombined()) {
            return R.layout.widget_daily_sentence_large_combined;
        } else if (DeviceInfo.isUnsupportedTablet(context)) {
            return R.layout.widget_daily_sentence_large_tablet;
        } else {
            return DeviceChecks.isRomOrManuMatch() ? R.layout.widget_daily_sentence_large_rom : R.layout.widget_daily_sentence_large;
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        for(int id : appWidgetIds) {
            // Keeps the static set from holding ids of removed widgets.
            largeWidgetIds.remove(id);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (updateAction.equals(intent.getAction())) {
            // A missing or empty id array does nothing here.
            int[] ids = intent.getIntArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ids != null && ids.length > 0) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                this.onUpdate(context, appWidgetManager, ids);
            }
        }

        if (refreshOneAction.equals(intent.getAction())) {
            // 0 is the default when the extra is absent and means no widget, so such a broadcast
            // does nothing.
            int id = intent.getIntExtra(extraWidgetId, 0);
            if (id != 0) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                this.onUpdate(context, appWidgetManager, new int[]{id});
            }
        }

        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The shared app context is set only while it is still null, so an existing one is kept.
        if (EuApplication.appContext == null) {
            JniApi.setAppContext(EuApplication.appContext = context.getApplicationContext());
        }

        EuUtil.ensureInitialized();
        for(int i = 0; i < appWidgetIds.length; ++i) {
            int id = appWidgetIds[i];
            Intent todayIntent = new Intent(context, NewDailyActivity.class);
            todayIntent.setFlags(268468224);
            PendingIntent pendingDailyIntent = PendingIntent.getActivity(context, 0, todayIntent, 201326592);
            RemoteViews views = new RemoteViews(context.getPackageName(), this.getLayoutForId(context, id));
            views.setOnClickPendingIntent(R.id.widget_root, pendingDailyIntent);
            Intent speakIntent = new Intent(context, RecordingActivity.class);
            speakIntent.setFlags(268468224);
            PendingIntent pendingSpeakIntent = PendingIntent.getActivity(context, 1, speakIntent, 201326592);
            views.setOnClickPendingIntent(R.id.widget_record, pendingSpeakIntent);
            Intent refreshIntent = new Intent(context, EldeNorProvider.class);
            refreshIntent.setAction(refreshOneAction);
            refreshIntent.putExtra(extraWidgetId, id);
            // One request code per widget so each retry button keeps its own widget id
            PendingIntent pendingRefreshIntent = PendingIntent.getBroadcast(context, id, refreshIntent, 201326592);
            views.setOnClickPendingIntent(R.id.widget_retry, pendingRefreshIntent);
            // Each widget starts in the sentence state; the retry state appears only if the load
            // fails.
            views.setViewVisibility(R.id.widget_sentence, 0);
            views.setViewVisibility(R.id.widget_sentence_translation, 0);
            views.setViewVisibility(R.id.widget_record, 0);
            views.setViewVisibility(R.id.widget_retry, 8);
            // Must follow the layout choice above, because getLayoutForId may add the id to
            // largeWidgetIds, which getBackgroundForId reads.
            this.applyBackground(views, id);
            // The formatted date is split on spaces and needs at least three parts. Part 2 goes to
            // widget_day, and parts 0 and 1 go on two lines in widget_month.
            String[] dateStr = ActivityUtil.getDateFormat(context.getString(R.string.widget_date_format),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{})).format(new Date()).split(" ");
            views.setTextViewText(R.id.widget_day, dateStr[2]);
            views.setTextViewText(R.id.widget_month, dateStr[0] + "\n" + dateStr[1]);
            String text = String.format(context.getString(R.string.widget_title_format), context.getString(R.string.widget_app_name), context.getString(R.string.widget_title_suffix));
            views.setTextViewText(R.id.widget_title, text);
            // This first push shows the date and title while the sentence loads.
            appWidgetManager.updateAppWidget(id, views);
            // One load runs per widget id, and each callback captures its own views and id.
            // showSentence or showFallback therefore adds to the date, title, background and click
            // targets already set for that widget.
            ConfigManager.getInstance().loadEldeNorWidget(new ResultCallback<EldeNorWidgetModel>() {
                @Override
                public void onResult(EldeNorWidgetModel model) {
                    EldeNorProvider.this.showSentence(appWidgetManager, context, views, id, model.line, model.linecn);
                }

                @Override
                public void onFailure(int errorCode, Exception exception) {
                    EldeNorProvider.this.showFallback(appWidgetManager, views, id);
                }
            });
        }
    }
}
