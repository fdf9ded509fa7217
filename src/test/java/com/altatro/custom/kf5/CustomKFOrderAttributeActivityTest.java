/*
 * Starts the ticket field screen with an "id" extra of 42 and checks that the activity reports
 * that id. It then checks that the field list starts empty and that delivering two fields through
 * onUserFieldsLoaded makes the same adapter report two rows in delivery order. Last, it checks
 * that the return image finishes the screen. The adapter is fetched before delivery, so the count
 * of two also shows the list updates that adapter's data rather than swapping in a new one.
 */
package com.altatro.custom.kf5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.UserField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Job: the support ticket's field screen (CustomKFOrderAttributeActivity): the ticket it asks for, the
 * fields the presenter delivers shown as rows, and the return button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomKFOrderAttributeActivityTest {

    @Test
    public void deliveredFieldsBecomeRowsAndReturnCloses() {
        // The id is put as an int extra; getOrderId must give back the same 42.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                CustomKFOrderAttributeActivity.class).putExtra("id", 42);
        CustomKFOrderAttributeActivity activity =
                Robolectric.buildActivity(CustomKFOrderAttributeActivity.class, intent).setup().get();
        assertEquals(42, activity.getOrderId());

        ListAdapter rows = ((ListView) activity.findViewById(R.id.kf5_activity_order_attr_list_view)).getAdapter();
        assertEquals(0, rows.getCount());
        // Each UserField is built from a name and a value. The checks read the value of the first
        // and the name of the second, so both parts of a row reach the adapter.
        activity.onUserFieldsLoaded(Arrays.asList(new UserField("Order", "A-100"), new UserField("Device", "Phone")));
        assertEquals(2, rows.getCount());
        assertEquals("A-100", ((UserField) rows.getItem(0)).getValue());
        assertEquals("Device", ((UserField) rows.getItem(1)).getName());

        // Checked first so that finishing after the click can only come from the return button,
        // not from setup.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.kf5_return_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
