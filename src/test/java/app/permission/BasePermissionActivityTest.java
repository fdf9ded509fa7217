/*
 * Tests BasePermissionActivity through Screen, which records each callback as text.
 * requestPermissionsIfNeeded calls onPermissionGranted at once when nothing is missing. Otherwise
 * it asks the platform only for the missing permissions under the given request code.
 * onRequestPermissionsResult then reports granted or denied for that code.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The permission screen base: it asks only for what is missing and answers through its two callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePermissionActivityTest {
    /**
     * The subclass under test. Each callback appends "granted" or "denied" plus the request code,
     * so the order of calls can be compared as a list.
     */
    public static class Screen extends BasePermissionActivity {
        final List<String> outcomes = new ArrayList<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is in place when the base activity
            // starts.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void onPermissionGranted(int requestCode) {
            outcomes.add("granted " + requestCode);
        }

        @Override
        protected void onPermissionDenied(int requestCode) {
            outcomes.add("denied " + requestCode);
        }
    }

    @Test
    public void asksOnlyForMissingPermissionsAndReportsTheAnswer() {
        // Only CAMERA is granted, so the other permissions in the combined set stay missing.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA);
        // setup() runs the activity through create, start and resume, so permission requests are
        // made from a live screen.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        screen.requestPermissionsIfNeeded(new String[] {Manifest.permission.CAMERA}, 1);
        assertEquals("granted 1", screen.outcomes.get(0)); // nothing missing: granted at once

        screen.requestPermissionsIfNeeded(BasePermissionActivity.CAMERA_AUDIO_STORAGE_PERMISSIONS, 2);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        // The already granted CAMERA is absent from the request. The three missing permissions are
        // asked for together under code 2.
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(1, screen.outcomes.size()); // the answer comes later

        // One denial among three results is enough to report "denied 2".
        screen.onRequestPermissionsResult(2, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Empty arrays count as not granted and give "denied 3".
        screen.onRequestPermissionsResult(3, new String[0], new int[0]); // an interrupted request: no results, not granted
        assertEquals(List.of("granted 1", "denied 2", "denied 3"), screen.outcomes);
    }
}
