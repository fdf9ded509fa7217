/*
 * Shows a widget with covers of up to four recent books. Each update reads a JSON list from
 * preferences into the static latestBooks. It then either fills the cover slots or shows the empty
 * view, wires the header and content clicks to BookCenterActivity and pushes the views. Each cover
 * is decoded from a base64 string and scaled and rounded through
 * ReaderLatestBookProvider.scaleAndRoundBitmap, with a placeholder when missing or failing.
 * Tapping a cover opens BookCenterActivity with that book's path as an extra. A custom broadcast
 * carrying widget ids is routed into onUpdate.
 */
package com.altatro.dict.dashboard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;
import com.altatro.reader.model.LatestBookInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.env.EuApplication;

import app.callback.StringDecoder;

import app.speech3.ActivityUtil;

import app.device.JsonParser;

import com.google.gson.reflect.TypeToken;

public class ReaderLatestAllBooksWidgetProvider extends AppWidgetProvider {

    /**
     * Static cache: an empty preference or a parse failure leaves the previous list in place
     * rather than clearing it.
     */
    private static ArrayList<LatestBookInfo> latestBooks = new ArrayList<>();

    private void fillBookCovers(Context context, AppWidgetManager appWidgetManager, final RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setViewVisibility(R.id.content, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.empty_view, View.GONE);
        // Capped at the four cover slots; a null list counts as zero books.
        final int bookCount = latestBooks == null ? 0 : Math.min(latestBooks.size(), 4);
        final int[] coverIds = {
            R.id.book_cover_0,
            R.id.book_cover_1,
            R.id.book_cover_2,
            R.id.book_cover_3
        };
        // Covers are scaled to 70×92 dp, converted to pixels for this device.
        final int coverWidthPx = EuUtil.dipToPx(context, 70);
        final int coverHeightPx = EuUtil.dipToPx(context, 92);
        for (int i = 0; i < 4; i++) {
            if (i < bookCount) {
                remoteViews.setViewVisibility(coverIds[i], View.VISIBLE);
                final LatestBookInfo book = latestBooks.get(i);
                try {
                    // A null entry or an empty cover string gets the placeholder without any
                    // decoding.
                    if (book == null || TextUtils.isEmpty(book.getCover())) {
                        remoteViews.setImageViewResource(coverIds[i], R.drawable.drawableCoverPlaceholder);
                    } else {
                        // Any exception from decoding or scaling is caught below and replaced by
                        // the placeholder, so one bad cover doesn't stop the other slots from
                        // rendering.
                        android.graphics.Bitmap bitmap = ActivityUtil.decodeBase64Bitmap(book.getCover());
                        if (bitmap != null) {
                            bitmap = ReaderLatestBookProvider.scaleAndRoundBitmap(bitmap, coverWidthPx, coverHeightPx);
                            remoteViews.setImageViewBitmap(coverIds[i], bitmap);
                        } else {
                            remoteViews.setImageViewResource(coverIds[i], R.drawable.drawableCoverPlaceholder);
                        }
                    }
                } catch (Exception e) {
                    remoteViews.setImageViewResource(coverIds[i], R.drawable.drawableCoverPlaceholder);
                }
                Intent pdfIntent = new Intent(context, BookCenterActivity.class);
                // A null entry still gets a click target, with an empty path.
                pdfIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), book == null ? "" : book.getBookPath());
                // Request codes 7 to 10, one per slot, keep each cover's PendingIntent separate,
                // because differing extras alone would be merged under FLAG_UPDATE_CURRENT. They
                // also avoid the header and content codes 0 and 11.
                PendingIntent pdfBookPendingIntent = PendingIntent.getActivity(context, i + 7, pdfIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                remoteViews.setOnClickPendingIntent(coverIds[i], pdfBookPendingIntent);
            } else {
                // INVISIBLE rather than GONE keeps unused slots taking up space, so filled covers
                // keep their positions.
                remoteViews.setViewVisibility(coverIds[i], View.INVISIBLE);
                remoteViews.setImageViewResource(coverIds[i], R.color.empty_cover_background);
            }
        }
    }

    /**
     * Only toggles visibility; the push happens at the end of updateWidget.
     */
    private void showNoBooks(AppWidgetManager appWidgetManager, RemoteViews remoteViews, int appWidgetId) {
        remoteViews.setViewVisibility(R.id.content, View.GONE);
        remoteViews.setViewVisibility(R.id.empty_view, View.VISIBLE);
    }

    private void updateWidget(final Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // An empty default skips parsing entirely and keeps the cached list.
        String pdfJson = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Parse errors are swallowed on purpose, so the widget falls back to the last good list or
        // to the empty view.
        try {
            if (!pdfJson.isEmpty()) {
                latestBooks = JsonParser.fromJson(pdfJson, new TypeToken<ArrayList<LatestBookInfo>>() {}.getType());
            }
        } catch (Exception e) {
        }
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_reader_latest_all_books);
        // The parse result may be null, so both null and empty lead to the no-books view.
        if (latestBooks != null && !latestBooks.isEmpty()) {
            fillBookCovers(context, appWidgetManager, remoteViews, appWidgetId);
        } else {
            showNoBooks(appWidgetManager, remoteViews, appWidgetId);
        }
        // headerIcon click -> BookCenterActivity
        Intent mainIntent = new Intent(context, BookCenterActivity.class);
        // Codes 0 and 11 keep the header and content PendingIntents distinct from each other and
        // from the cover slots.
        PendingIntent headerPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.header_icon, headerPendingIntent);
        // content click -> BookCenterActivity
        Intent bottomIntent = new Intent(context, BookCenterActivity.class);
        PendingIntent bottomPendingIntent = PendingIntent.getActivity(context, 11, bottomIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.content, bottomPendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Same routing as the duration widget: a decoded custom action supplies widget ids to
        // onUpdate, and super.onReceive handles every action afterwards.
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
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
