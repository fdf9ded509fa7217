/*
 * Click listener that launches one fixed intent from one fixed context each time its view is
 * clicked.
 */
package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class IntentStarter implements View.OnClickListener {
    final Context context;
    final Intent intent;

    IntentStarter(Context context2, Intent intent2) {
        this.context = context2;
        this.intent = intent2;
    }

    @Override
    public final void onClick(View view) {
        // Only the not-found case is caught; any other exception from startActivity still
        // propagates to the click dispatcher.
        try {
            this.context.startActivity(this.intent);
        } catch (ActivityNotFoundException unused) {
            // No activity can handle the intent; the click is ignored.
        }
    }
}
