/*
 * Variant of the daily-sentence widget that uses the large layout and a large background for every
 * widget id.
 */
package com.altatro.dict.dashboard;

import android.content.Context;

public class EldeNorLightProvider extends EldeNorProvider {
    @Override
    protected int getBackgroundForId(int appWidgetId) {
        return this.getRandomLargeBackground();
    }

    @Override
    protected int getLayoutForId(Context context, int appWidgetId) {
        return this.getLargeLayoutForId(context, appWidgetId);
    }
}
