/*
 * Base provider for check-in widgets. Each subclass supplies a CheckinWidgetDataSource, and every
 * rebuild goes through CheckinWidgetSupport.updateWidget with that data source, one widget id at a
 * time. A rebuild happens on an options change, on a periodic update, or on a refresh broadcast.
 * The refresh broadcast may list widget ids, or else it falls back to every id registered for the
 * concrete subclass.
 */
package com.altatro.dict.dashboard;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.callback.StringDecoder;

import app.checkin.CheckinWidgetDataSource;
import app.checkin.CheckinWidgetSupport;

public abstract class CheckinWidgetProvider extends AppWidgetProvider {
   private static final String refreshAction = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final CheckinWidgetProvider.Companion Companion = new CheckinWidgetProvider.Companion();

   protected abstract CheckinWidgetDataSource getWidgetConfig();

   @Override
   public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
      // Reset the widget views before rebuilding them
      if (Build.VERSION.SDK_INT < 36) {
         // From API level 36 on this step is skipped, and the rebuild below runs on every version.
         appWidgetManager.updateAppWidget(appWidgetId, null);
      }

      CheckinWidgetSupport.INSTANCE.updateWidget(context, appWidgetManager, appWidgetId, this.getWidgetConfig());
      super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Any other action is passed straight to the base class below.
      if (refreshAction.equals(intent.getAction())) {
         AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
         int[] appWidgetIds = intent.getIntArrayExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
         // Without explicit ids, refresh every widget of this provider
         if (appWidgetIds == null) {
            // this.getClass() is the concrete subclass, so only widgets registered for that
            // subclass are refreshed, not other check-in widget types.
            appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, this.getClass()));
         }

         // An empty array, whether it came in the intent or no widgets exist, skips onUpdate;
         // super.onReceive still runs for every intent.
         if (appWidgetIds.length != 0) {
            this.onUpdate(context, appWidgetManager, appWidgetIds);
         }
      }

      super.onReceive(context, intent);
   }

   @Override
   public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      for (int appWidgetId : appWidgetIds) {
         CheckinWidgetSupport.INSTANCE.updateWidget(context, appWidgetManager, appWidgetId, this.getWidgetConfig());
      }

   }

   public static final class Companion {
      private Companion() {
      }
   }
}
