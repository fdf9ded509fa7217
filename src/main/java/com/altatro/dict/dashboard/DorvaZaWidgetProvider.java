package com.altatro.dict.dashboard;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.altatro.dict.R;

import app.checkin.DorvaZaViewsFactory;
import app.checkin.DorvaZaWidgetService;

/**
 * The word widget: a stack of the study list's words, one card each, that DorvaZaViewsFactory
 * fills through DorvaZaWidgetService. It keeps the widget's last reported width, which the
 * factory reads to pick the compact card.
 */
public class DorvaZaWidgetProvider extends AppWidgetProvider {
    /**
     * These are static, so every word widget shares the width last reported by any of them. They
     * read 0 again once the process restarts.
     */
    public static int cachedMinWidth;
    public static int cachedMaxWidth;
    public static final int[] backgroundImages = {R.drawable.widget_bg_1, R.drawable.widget_bg_2, R.drawable.widget_bg_3, R.drawable.widget_bg_4};
    public static int backgroundIndex = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Set the widths before telling the factory to reload, since it reads them to pick the
        // compact card.
        cachedMinWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        cachedMaxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
        // This flag is raised before the data change below, so the factory's reload sees it.
        DorvaZaViewsFactory.needsReload = true;
        updateWidget(context, appWidgetManager, appWidgetId);
        // This makes the stack's factory run onDataSetChanged and rebuild its cards for the new
        // width.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.wordStack);
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intent serviceIntent = new Intent(context, DorvaZaWidgetService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // one adapter per widget: the data uri keeps the intents apart
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_word_stack);
        remoteViews.setRemoteAdapter(R.id.wordStack, serviceIntent);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}
