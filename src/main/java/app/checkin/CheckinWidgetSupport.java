/*
 * Builds and pushes the check-in home-screen widget. updateWidgets asks every placed widget of a
 * provider class to refresh by sending one broadcast. updateWidget renders a single widget id:
 * createWidgetContent reads the data source and chooses one of three builders (current streak,
 * days since the last check-in, or never checked in). Each builder returns a WidgetContent of
 * resource ids and strings, which bindViews copies into a RemoteViews before AppWidgetManager
 * receives it. The streak and since builders look up the day count in fixed, ordered range tables
 * that are built once and only read, falling back to the table's last entry.
 */
package app.checkin;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.RemoteViews;

import com.altatro.dict.R;
import com.altatro.dict.dashboard.CheckinWidgetProvider;

import nullness.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import app.callback.StringDecoder;

import compat.ContextCompat;

import annotation.ColorRes;

import kotlin.ranges.RangesKt;

@SourceDebugExtension("SMAP\nCheckinWidgetSupport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckinWidgetSupport.kt\ncom/altatro/dict/dashboard/CheckinWidgetSupport\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,239:1\n296#2,2:240\n296#2,2:242\n*S KotlinDebug\n*F\n+ 1 CheckinWidgetSupport.kt\ncom/altatro/dict/dashboard/CheckinWidgetSupport\n*L\n68#1:240,2\n89#1:242,2\n*E\n")
public final class CheckinWidgetSupport {
    private static final int REQUEST_CODE = 4201;
    /**
     * Single shared instance; the constructor is private, so callers always go through INSTANCE.
     */
    @NonNull
    public static final CheckinWidgetSupport INSTANCE = new CheckinWidgetSupport();
    // Ranges of consecutive check-in days with their texts and icons.
    @NonNull
    private static final List<Padding> streakRanges = CollectionsKt.listOf(new Padding[] {new Padding(1, 2, R.string.checkin_streak_1_2_title, R.string.checkin_streak_1_2_subtitle, R.drawable.ic_checkin_streak_1_2), new Padding(3, 6, R.string.checkin_streak_3_6_title, R.string.checkin_streak_3_6_subtitle, R.drawable.ic_checkin_streak_3_6), new Padding(7, 13, R.string.checkin_streak_7_13_title, R.string.checkin_streak_7_13_subtitle, R.drawable.ic_checkin_streak_7_13), new Padding(14, 20, R.string.checkin_streak_14_20_title, R.string.checkin_streak_14_20_subtitle, R.drawable.ic_checkin_streak_14_20), new Padding(21, 29, R.string.checkin_streak_21_29_title, R.string.checkin_streak_21_29_subtitle, R.drawable.ic_checkin_streak_21_29), new Padding(30, 59, R.string.checkin_streak_30_59_title, R.string.checkin_streak_30_59_subtitle, R.drawable.ic_checkin_streak_30_59), new Padding(60, 89, R.string.checkin_streak_60_89_title, R.string.checkin_streak_60_89_subtitle, R.drawable.ic_checkin_streak_60_89), new Padding(90, 119, R.string.checkin_streak_90_119_title, R.string.checkin_streak_90_119_subtitle, R.drawable.ic_checkin_streak_90_119), new Padding(120, 149, R.string.checkin_streak_120_149_title, R.string.checkin_streak_120_149_subtitle, R.drawable.ic_checkin_streak_120_149), new Padding(150, 179, R.string.checkin_streak_150_179_title, R.string.checkin_streak_150_179_subtitle, R.drawable.ic_checkin_streak_150_179), new Padding(180, Integer.MAX_VALUE, R.string.checkin_streak_180_plus_title, R.string.checkin_streak_180_plus_subtitle, R.drawable.ic_checkin_streak_180_plus)});
    // Ranges of days since the last check-in with their texts and icons.
    @NonNull
    private static final List<Padding> dateRanges = CollectionsKt.listOf(new Padding[] {new Padding(1, 1, R.string.checkin_since_1_title, R.string.checkin_since_1_subtitle, R.drawable.ic_checkin_since_1), new Padding(2, 3, R.string.checkin_since_2_3_title, R.string.checkin_since_2_3_subtitle, R.drawable.ic_checkin_since_2_3), new Padding(4, 7, R.string.checkin_since_4_7_title, R.string.checkin_since_4_7_subtitle, R.drawable.ic_checkin_since_4_7), new Padding(8, Integer.MAX_VALUE, R.string.checkin_since_8_plus_title, R.string.checkin_since_8_plus_subtitle, R.drawable.ic_checkin_since_8_plus)});

    private CheckinWidgetSupport() {
        super();
    }

    /**
     * Refreshes every placed widget of widgetClass by broadcasting to that provider with the full
     * id array. The application context replaces the caller's context for the lookup, the
     * ComponentName, the Intent and the broadcast.
     */
    public final void updateWidgets(@NonNull Context $this$updateWidgets, @NonNull Class<? extends CheckinWidgetProvider> widgetClass) {
        Intrinsics.checkNotNullParameter($this$updateWidgets, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(widgetClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
        $this$updateWidgets = $this$updateWidgets.getApplicationContext();
        // Lists only ids hosted for exactly this provider class, so widgets of other provider
        // subclasses are not included.
        int[] widgetIds = AppWidgetManager.getInstance($this$updateWidgets).getAppWidgetIds(new ComponentName($this$updateWidgets, widgetClass));
        Intrinsics.checkNotNull(widgetIds);
        // An empty id array means no widget of this class is placed, so no broadcast is sent at
        // all.
        if (widgetIds.length == 0) {
            return;
        }
        Intent intent = new Intent($this$updateWidgets, widgetClass);
        // The action and the extra key holding the id array both come from StringDecoder, and the
        // receiving provider must read the ids under that same key.
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetIds);
        $this$updateWidgets.sendBroadcast(intent);
    }

    /**
     * Renders one widget id in a fixed order: build content from dataSource, bind it into a fresh
     * widget_checkin RemoteViews, attach the tap action, then push. updateAppWidget must come last
     * because the views are sent as they stand at that call, so later changes to them would not be
     * shown.
     */
    public final void updateWidget(@NonNull Context $this$updateWidget, @NonNull AppWidgetManager appWidgetManager, int widgetId, @NonNull CheckinWidgetDataSource dataSource) {
        Intrinsics.checkNotNullParameter($this$updateWidget, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(appWidgetManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WidgetContent content = createWidgetContent($this$updateWidget, dataSource);
        RemoteViews views = new RemoteViews($this$updateWidget.getPackageName(), R.layout.widget_checkin);
        bindViews($this$updateWidget, views, content);
        // A tap anywhere on checkin_root launches whatever activity dataSource.createIntent
        // describes.
        views.setOnClickPendingIntent(R.id.checkin_root, createPendingIntent($this$updateWidget, widgetId, dataSource));
        appWidgetManager.updateAppWidget(widgetId, views);
    }

    // Resolves the color under a forced day or night ui mode.
    private final int createThemedContext(Context $this$createThemedContext, @ColorRes int color, boolean nightMode) {
        // Works on a copy, so the caller's own configuration is left unchanged.
        Configuration configuration = new Configuration($this$createThemedContext.getResources().getConfiguration());
        // -49 is ~0x30 and clears the night-mode bits of uiMode. Then 32 (night yes) or 16 (night
        // no) is set, so the color comes from the night or day resources whatever the device
        // currently uses.
        configuration.uiMode &= -49;
        configuration.uiMode |= nightMode ? 32 : 16;
        return ContextCompat.getColor($this$createThemedContext.createConfigurationContext(configuration), color);
    }

    private final void applyTextColor(Context $this$applyTextColor, RemoteViews views, @ColorRes int color) {
        // From API level 31, RemoteViews can carry both a day and a night color, so the host
        // switches with the system theme without another update. The setter's method name comes
        // from StringDecoder.
        if (Build.VERSION.SDK_INT >= 31) {
            views.setColorInt(R.id.checkin_count, StringDecoder.decode(new byte[]{}, new byte[]{}), createThemedContext($this$applyTextColor, color, false), createThemedContext($this$applyTextColor, color, true));
            return;
        }
        // Older releases get one color resolved against the current configuration, and it stays
        // fixed until the widget is rendered again.
        views.setTextColor(R.id.checkin_count, ContextCompat.getColor($this$applyTextColor, color));
    }

    /**
     * Copies every WidgetContent value into the views by id. The root background is set through
     * setInt, using a method name from StringDecoder and the drawable resource id as its argument.
     */
    private final void bindViews(Context $this$bindViews, RemoteViews views, WidgetContent content) {
        views.setInt(R.id.checkin_root, StringDecoder.decode(new byte[]{}, new byte[]{}), content.getBackground());
        views.setImageViewResource(R.id.checkin_icon, content.getIconRes());
        views.setTextViewText(R.id.checkin_title, content.getTitle2());
        views.setTextViewText(R.id.checkin_subtitle, content.getSubtitle2());
        // 0 is View.VISIBLE and 8 is View.GONE, so inactive content hides the whole count group
        // and frees its space.
        views.setViewVisibility(R.id.checkin_count_group, content.isVisible() ? 0 : 8);
        views.setTextViewText(R.id.checkin_count, content.getCountText2());
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because that call
        // already returns pixels for the screen density.
        views.setTextViewTextSize(R.id.checkin_count, 0, $this$bindViews.getResources().getDimension(content.getTextSizeRes()));
        views.setImageViewResource(R.id.checkin_badge, content.getBadgeRes());
        applyTextColor($this$bindViews, views, content.getTextTheme2());
    }

    /**
     * A checked-in state shows the streak. Otherwise the since view is shown when the count is
     * positive or a last date exists. Only a zero count with no date shows the empty state.
     * Negative values from dataSource are treated as 0.
     */
    private final WidgetContent createWidgetContent(Context $this$createWidgetContent, CheckinWidgetDataSource dataSource) {
        boolean checkedIn = dataSource.isCheckedIn($this$createWidgetContent);
        if (checkedIn) {
            // A streak of 0 passes here, and buildStreakContent raises it to 1.
            return buildStreakContent($this$createWidgetContent, RangesKt.coerceAtLeast(dataSource.getContinuousDays($this$createWidgetContent), 0));
        }
        int count = RangesKt.coerceAtLeast(dataSource.getCheckinCount($this$createWidgetContent), 0);
        Date date = dataSource.getLastCheckinDate($this$createWidgetContent);
        if (count <= 0 && date == null) {
            return buildNotCheckedInContent($this$createWidgetContent);
        }
        // date can still be null here when count is positive; daysSince then returns 8.
        return buildDateContent($this$createWidgetContent, date);
    }

    private final PendingIntent createPendingIntent(Context $this$createPendingIntent, int widgetId, CheckinWidgetDataSource dataSource) {
        Intent intent = dataSource.createIntent($this$createPendingIntent);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when an activity is started
        // from outside an existing activity task.
        intent.addFlags(268435456);
        // The request code widgetId + 4201 (the REQUEST_CODE value) gives each widget its own
        // PendingIntent. 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so a redraw replaces
        // that widget's extras and the receiver cannot fill in the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity($this$createPendingIntent, widgetId + 4201, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return pendingIntent;
    }

    /**
     * Takes the first streak range whose getLeftValue is at most days and whose getTopValue is at
     * least days, both bounds inclusive. For example, with 10 days the loop skips ranges with an
     * upper bound below 10 or a lower bound above 10, then stops at the first range that holds 10.
     * The count text is "10" and the background is bg_checkin_widget_even.
     */
    private final WidgetContent buildStreakContent(Context $this$buildStreakContent, int days) {
        // A streak of zero is shown as 1 and looked up as 1.
        days = RangesKt.coerceAtLeast(days, 1);
        Padding found = null;
        Iterator<Padding> iterator = streakRanges.iterator();
        while (iterator.hasNext()) {
            Padding candidate = iterator.next();
            int min = candidate.getLeftValue();
            if (days > candidate.getTopValue() || min > days) continue;
            found = candidate;
            break;
        }
        Padding range = found;
        if (found == null) {
            // Reached only when no range covers days; the last entry is used instead of failing on
            // null.
            range = CollectionsKt.last(streakRanges);
        }
        int textColor = R.color.checkin_widget_text;
        String countText = String.valueOf(days);
        String title = $this$buildStreakContent.getString(range.getRightValue());
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String subtitle = $this$buildStreakContent.getString(range.getBottomValue());
        Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int iconResId = range.getPaddingValue();
        // Alternates the background by parity, so 11 days uses the odd drawable and 12 uses the
        // even one.
        int background = days % 2 == 0 ? R.drawable.bg_checkin_widget_even : R.drawable.bg_checkin_widget_odd;
        return new WidgetContent(textColor, countText, title, subtitle, iconResId, background, R.drawable.checkin_widget_badge, R.dimen.checkin_widget_count_size, true);
    }

    // Whole calendar days from the given date to today, at least 1; 8 when there is no date.
    private final int daysSince(Date $this$daysSince) {
        // A missing date counts as 8 days, and the caller looks that up like any other value.
        if ($this$daysSince == null) {
            return 8;
        }
        Calendar today = Calendar.getInstance();
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing both calendars
        // to local midnight makes the difference count date changes, not elapsed hours. For
        // example, a check-in at 23:50 yesterday and a time of 00:10 today give exactly one day.
        today.set(11, 0);
        today.set(12, 0);
        today.set(13, 0);
        today.set(14, 0);
        Calendar checkinDay = Calendar.getInstance();
        checkinDay.setTime($this$daysSince);
        checkinDay.set(11, 0);
        checkinDay.set(12, 0);
        checkinDay.set(13, 0);
        checkinDay.set(14, 0);
        long diff = today.getTimeInMillis() - checkinDay.getTimeInMillis();
        // toDays truncates, and the result is raised to 1, so a check-in earlier today or a date
        // in the future still reads as 1 day.
        return RangesKt.coerceAtLeast((int)TimeUnit.MILLISECONDS.toDays(diff), 1);
    }

    /**
     * Empty state: the count text is empty and active is false, so bindViews hides the count
     * group.
     */
    private final WidgetContent buildNotCheckedInContent(Context $this$buildNotCheckedInContent) {
        int textColor = R.color.checkin_widget_text;
        String title = $this$buildNotCheckedInContent.getString(R.string.checkin_none_title);
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String subtitle = $this$buildNotCheckedInContent.getString(R.string.checkin_none_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new WidgetContent(textColor, "", title, subtitle, R.drawable.ic_checkin_none, R.drawable.bg_checkin_widget_even, R.drawable.checkin_widget_badge, R.dimen.checkin_widget_count_size, false);
    }

    /**
     * Looks up days in the since table the same way buildStreakContent uses the streak table. It
     * uses the since color, background, badge and text size, and shows a fixed label string
     * instead of a number as the count text.
     */
    private final WidgetContent buildDateContent(Context $this$buildDateContent, Date lastCheckin) {
        int days = daysSince(lastCheckin);
        Padding found = null;
        Iterator<Padding> iterator = dateRanges.iterator();
        while (iterator.hasNext()) {
            Padding candidate = iterator.next();
            int min = candidate.getLeftValue();
            if (days > candidate.getTopValue() || min > days) continue;
            found = candidate;
            break;
        }
        Padding range = found;
        if (found == null) {
            range = CollectionsKt.last(dateRanges);
        }
        int textColor = R.color.checkin_widget_text_since;
        String countText = $this$buildDateContent.getString(R.string.checkin_since_label);
        Intrinsics.checkNotNullExpressionValue(countText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String title = $this$buildDateContent.getString(range.getRightValue());
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String subtitle = $this$buildDateContent.getString(range.getBottomValue());
        Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new WidgetContent(textColor, countText, title, subtitle, range.getPaddingValue(), R.drawable.bg_checkin_widget_since, R.drawable.checkin_widget_badge_since, R.dimen.checkin_widget_since_size, true);
    }
}
