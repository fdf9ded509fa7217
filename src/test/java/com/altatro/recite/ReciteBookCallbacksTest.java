/*
 * Runs NativeRecite's import confirmation and PrepareResultCallback under Robolectric, stopping
 * before anything reaches the native engine. clickImportDialog shows the import dialog on a themed
 * screen, clicks one button, drains the main looper and returns the ImportCallback calls in order.
 * The merge test sets the static DictCloudApi.loading flag, and tearDown resets it so it does not
 * leak into later tests. EuApplication.appContext is set before each test.
 */
package com.altatro.recite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;
import app.env.EuApplication;
import app.input.dpad.ImportCallback;

/**
 * NativeRecite's book callbacks: the built-in book's import dialog (ImportConfirmCallback) starts the import on OK
 * and does nothing on Cancel; the multi-book merge (PrepareResultCallback) is refused as busy while a book loads.
 * Past that the engine's calls are native.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteBookCallbacksTest {

    /**
     * The AppCompat theme is set before super.onCreate because the AppCompat AlertDialog shown by
     * confirmAction needs an AppCompat theme on its activity.
     */
    public static class Screen extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void setUp() {
        EuApplication.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        DictCloudApi.loading = false;
    }

    /**
     * Every callback is logged in call order, so an empty list means neither onStart nor onResult
     * ran.
     */
    private static List<String> clickImportDialog(int button) {
        List<String> log = new ArrayList<>();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        NativeRecite.getInstance().confirmAction(new ReciteDBInfo(3L, "extra", 3), screen, new ImportCallback() {
            @Override
            public void onResult(boolean ok, String message) {
                log.add("result:" + ok);
            }

            @Override
            public void onStart() {
                log.add("start");
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The button is clicked on the dialog that ShadowDialog reports as the latest one shown.
        dialog.getButton(button).performClick();
        // Idling runs work posted to the main thread by the click, so callbacks that arrive that
        // way are in the log before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return log;
    }

    @Test
    public void importDialogCancelDoesNothing() {
        List<String> log = clickImportDialog(DialogInterface.BUTTON_NEGATIVE);
        // Cancel must produce no callback at all, not even a failed result.
        assertEquals(List.of(), log);
    }

    @Test
    public void importDialogOkStartsImport() {
        List<String> log = clickImportDialog(DialogInterface.BUTTON_POSITIVE);
        // the import itself runs on a thread of its own and stops at the native dictionary library
        assertEquals("start", log.get(0));
    }

    @Test
    public void mergeWhileBookLoadsIsBusy() {
        // Simulates a book still loading; the merge must refuse before using the empty list it
        // gets.
        DictCloudApi.loading = true;
        // One-element arrays let the anonymous callback write results that the test reads
        // afterwards.
        int[] code = {0};
        Exception[] error = {null};
        new PrepareResultCallback(new ResultCallback<ReciteDBInfo>() {
            @Override
            public void onResult(ReciteDBInfo result) {
                code[0] = -1;
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                code[0] = errorCode;
                error[0] = e;
            }
        }, new ReciteDBInfo(8L, "merged", 8)).onResult(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        // The failure code is the R.string.recite_busy resource id itself, and the exception's
        // message is that string's text.
        assertEquals(R.string.recite_busy, code[0]);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.recite_busy), error[0].getMessage());
    }
}
