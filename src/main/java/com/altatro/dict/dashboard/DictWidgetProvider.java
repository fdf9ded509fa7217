/*
 * Builds the dictionary search widget with four click targets: the main tab screen, quick search
 * with a boolean extra set, plain search from the search bar, and the camera capture screen. It
 * also fills the search bar hint from two string resources. No state is kept between calls, and
 * every onUpdate rebuilds each widget's views from scratch.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;

import app.callback.StringDecoder;

public class DictWidgetProvider extends AppWidgetProvider {
    public static final String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(context, MainTabActivity.class);
            intent.addFlags(268500992);
            Intent quicksearchIntent = new Intent(context, QuickSearchActivity.class);
            // This extra marks the quick-search launch; manualSearchIntent below opens the same
            // activity without it.
            quicksearchIntent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            quicksearchIntent.addFlags(268500992);
            Intent manualSearchIntent = new Intent(context, QuickSearchActivity.class);
            manualSearchIntent.addFlags(268500992);
            Intent cameraIntent = new Intent(context, CameraCaptureActivity.class);
            cameraIntent.addFlags(8388608);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_dict);
            // A pending intent is reused only when both its request code and its intent match. The
            // main screen and the search bar share request code 1 but name different activities,
            // so they stay separate pending intents.
            views.setOnClickPendingIntent(R.id.widget_open_app, PendingIntent.getActivity(context, 1, intent, 201326592));
            views.setOnClickPendingIntent(R.id.widget_quick_search, PendingIntent.getActivity(context, 0, quicksearchIntent, 201326592));
            views.setOnClickPendingIntent(R.id.widget_search_bar, PendingIntent.getActivity(context, 1, manualSearchIntent, 201326592));
            views.setOnClickPendingIntent(R.id.widget_camera, PendingIntent.getActivity(context, 2, cameraIntent, 201326592));
            // The widget_search_hint_format resource is filled with the app name resource. The
            // result replaces whatever text the layout gives the search bar view.
            String text = String.format(context.getString(R.string.widget_search_hint_format), context.getString(R.string.widget_app_name));
            views.setTextViewText(R.id.widget_search_bar, text);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

    }
}
