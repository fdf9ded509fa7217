package app.checkin;

import android.content.Intent;
import android.widget.RemoteViewsService;

/** Hands the word widget's stack its DorvaZaViewsFactory. */
public class DorvaZaWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Passes the application context, not the service, together with the widget's intent.
        return new DorvaZaViewsFactory(getApplicationContext(), intent);
    }
}
