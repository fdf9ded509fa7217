/*
 * Shows the chat input dialog on a Robolectric activity and records each listener callback in call
 * order. It then types into the input field and clicks close, and compares the whole list. That
 * proves the text is reported before the dismissal and that no send action fires.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The AI chat's full-screen input (ChatFullScreenInputDialog): typed text is reported as it changes, the close button dismisses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatFullScreenInputDialogTest {

    @Test
    public void typedTextIsReportedAndCloseDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialized with the activity before the dialog is constructed, as in the other dialog
        // tests here.
        EuUtil.initialize(activity);
        List<String> heard = new ArrayList<>();
        ChatFullScreenInputDialog dialog = new ChatFullScreenInputDialog(activity);
        dialog.setOnInputResultListener(new ChatFullScreenInputDialog.OnInputResultListener() {
            @Override
            public void onInputResult(String inputResult) {
                heard.add(inputResult);
            }

            @Override
            public void onDismiss() {
                heard.add("dismissed");
            }

            @Override
            public void onSendActionClick() {
                heard.add("send");
            }
        });
        dialog.show();
        // Runs the work posted to the main looper, so the shown dialog's views are in place before
        // they are looked up.
        ShadowLooper.idleMainLooper();

        ((EditText) dialog.findViewById(R.id.etInputId)).setText("hello");
        // Because the list is compared whole, "hello" must come first, then "dismissed", and
        // "send" must not appear.
        dialog.findViewById(R.id.btnCloseId).performClick();
        assertEquals(List.of("hello", "dismissed"), heard);
        activity.finish();
    }
}
