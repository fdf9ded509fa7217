package com.altatro.dict.dashboard;

import app.checkin.CheckinWidgetDataSource;
import app.checkin.CheckinWidgetProvider2;

/** The check-in home-screen widget: CheckinWidgetProvider on the app's check-in state. */
public final class DefaultCheckinWidgetProvider extends CheckinWidgetProvider {
   @Override
   protected CheckinWidgetDataSource getWidgetConfig() {
      // Every widget of this provider reads the one shared CheckinWidgetProvider2.INSTANCE.
      return CheckinWidgetProvider2.INSTANCE;
   }
}
