/*
 * Builds the folder popup around a real inflated layout and two FilePath folders, takes the second
 * row straight from the list's adapter, then clicks it and records what the select listener
 * receives.
 */
package com.altatro.topics.album.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.path.FilePath;

/** The album's folder list (FolderPopupWindow): a row a folder with its picture count; a tapped row names its folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FolderPopupWindowTest {

    /**
     * Builds a folder entry: the position field carries the picture count that the row shows, and
     * the title is a cover path under the folder.
     */
    private static FilePath folder(String path, int count) {
        FilePath f = new FilePath();
        f.setPath(path);
        f.setTitle(path + "/cover.jpg");
        f.setPosition(count);
        return f;
    }

    @Test
    public void eachFolderShowsItsCountAndATapReportsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ImageLoader is a process-wide singleton, so init runs only when no earlier test has
        // already set it up.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        }
        List<FilePath> folders = Arrays.asList(folder("/sdcard/DCIM", 12), folder("/sdcard/Pictures", 3));
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_album_folders, null);
        // The popup is never shown here; only its content view and the list inside it are driven.
        FolderPopupWindow popup = new FolderPopupWindow(400, 600, folders, content);
        List<FilePath> picked = new ArrayList<>();
        popup.setFolderSelectListener(picked::add);

        ListView list = content.findViewById(R.id.folder_list);
        // Index 1 is the second folder, built with count 3, so its count view must read "3".
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("3", ((TextView) row.findViewById(R.id.folder_count)).getText().toString());
        // The click goes to position 1, and the listener must receive the very same FilePath
        // object held in the list.
        list.performItemClick(row, 1, 1);
        assertEquals(1, picked.size());
        assertSame(folders.get(1), picked.get(0));
        activity.finish();
    }
}
