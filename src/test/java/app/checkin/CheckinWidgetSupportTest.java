/*
 * Checks the widget receiver's manifest declaration and the content built for three stored states:
 * nothing, a count with no check-in today, and a five-day run. Each content test first lets the
 * widget manager bind and update a widget, which ends in an UnsatisfiedLinkError. It then calls
 * the private content builder by reflection and asserts on the WidgetContent it returns.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.dashboard.DefaultCheckinWidgetProvider;
import com.altatro.dict.model.CheckInResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Method;

/**
 * The check-in home-screen widget (DefaultCheckinWidgetProvider on CheckinWidgetProvider2), declared for widget
 * updates. A widget bound by the app widget manager gets its update: CheckinWidgetSupport builds the content from
 * the stored check-in state and binds it, then stops at the tap intent (MainTabActivity.Navigator.createIntent,
 * native), before the views reach the manager.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinWidgetSupportTest {

    /**
     * Returns what the update would have shown. After the failed bind, the private builder is
     * invoked on the shared instance with CheckinWidgetProvider2 as its data source, so it reads
     * whatever store() saved last.
     */
    private static WidgetContent bindAndUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        try {
            widgets.createWidget(DefaultCheckinWidgetProvider.class, R.layout.widget_checkin);
            // Reached only if createWidget returns normally, which would mean the tap intent no
            // longer failed.
            fail("the tap intent is native");
        } catch (UnsatisfiedLinkError expected) {
            // The error's top frame must be createIntent, so a failure in any other native method
            // makes the test fail here.
            assertEquals("createIntent", expected.getStackTrace()[0].getMethodName());
        }
        Method content = CheckinWidgetSupport.class.getDeclaredMethod("createWidgetContent", Context.class,
                CheckinWidgetDataSource.class);
        // createWidgetContent is not accessible from here, so the access check must be lifted
        // before invoke.
        content.setAccessible(true);
        return (WidgetContent) content.invoke(CheckinWidgetSupport.INSTANCE, app,
                CheckinWidgetProvider2.INSTANCE);
    }

    /**
     * Saves a CheckInResponse in NativeSettings with the given flag, total and run. Tests that
     * need stored state call it before bindAndUpdate.
     */
    private static void store(boolean checkedIn, int count, int continuous) {
        // Android's clock under Robolectric starts near 1970; the check-in time is stored with the JVM's clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        CheckInResponse response = new CheckInResponse();
        response.ischeckin = checkedIn;
        response.count = count;
        response.continuous = continuous;
        response.checkin_date = "2026-12-10";
        NativeSettings.saveCheckInResponse(response);
    }

    @Test
    public void declaredWithItsWidgetInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(
                new ComponentName(app, DefaultCheckinWidgetProvider.class), PackageManager.GET_META_DATA);
        // The receiver's meta-data must map the app-widget provider key to widget_checkin_info,
        // the resource Android reads to describe the widget.
        assertEquals(R.xml.widget_checkin_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
    }

    @Test
    public void nothingStoredShowsNotCheckedIn() throws Exception {
        WidgetContent content = bindAndUpdate();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.checkin_none_title), content.getTitle2());
        assertEquals(R.drawable.ic_checkin_none, content.getIconRes());
        // With nothing stored, the content reports itself not visible, unlike a day that is
        // checked in.
        assertFalse(content.isVisible());
    }

    @Test
    public void aCountWithoutTodayShowsTheDaysSince() throws Exception {
        store(false, 12, 0);
        WidgetContent content = bindAndUpdate();
        // The stored date's format is a hidden string, so the date is not read and the widget counts 8+ days.
        assertEquals(R.drawable.ic_checkin_since_8_plus, content.getIconRes());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.checkin_since_label),
                content.getCountText2());
        assertEquals(R.drawable.bg_checkin_widget_since, content.getBackground());
    }

    @Test
    public void checkedInTodayShowsTheRunOfDays() throws Exception {
        // A run of 5 selects the title for runs of three to six, and the count is shown as the
        // plain number "5".
        store(true, 12, 5);
        WidgetContent content = bindAndUpdate();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.checkin_streak_3_6_title),
                content.getTitle2());
        assertEquals("5", content.getCountText2());
        assertEquals(R.drawable.bg_checkin_widget_odd, content.getBackground());
        assertTrue(content.isVisible());
    }
}
