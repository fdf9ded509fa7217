package com.altatro.topics.album.imageloader;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job: the album browser (AlbumBrowseActivity) as the pager turns. Its onCreate runs through BaseActivity's native
 * onCreate, so the screen is built without it: opened without the selection flag, it has no page index view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlbumBrowseActivityTest {

    @Test
    public void swipingWithoutTheSelectionFlagDoesNotCrash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumBrowseActivity.class);
        AlbumBrowseActivity activity = Robolectric.buildActivity(AlbumBrowseActivity.class, intent).get();
        activity.onPageSelected(1);
    }
}
