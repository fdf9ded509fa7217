/*
 * Builds a topic model with only its title and description set, shows the topic dialog on a
 * Robolectric activity, and checks that both texts land in their views. It then confirms that the
 * close button dismisses the dialog.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The direct chat's topic sheet (DirectChatTopicDialog): the topic's title and description, closed by its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectChatTopicDialogTest {

    @Test
    public void showsTheTopicAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialized before the dialog is constructed, as in the other dialog tests here.
        EuUtil.initialize(activity);
        PromptDataModel.TopicModel topic = new PromptDataModel.TopicModel();
        topic.title = "Travel";
        topic.desc = "Ask the way";
        DirectChatTopicDialog dialog = new DirectChatTopicDialog(activity, topic);
        dialog.show();
        // Runs the posted main-looper work, so the dialog's text views are filled before they are
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals("Travel", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("Ask the way", ((TextView) dialog.findViewById(R.id.subTitle)).getText().toString());
        // Dismissal is judged by isShowing, with no listener involved.
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
        activity.finish();
    }
}
