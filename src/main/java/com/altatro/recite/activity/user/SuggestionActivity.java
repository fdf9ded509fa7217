/*
 * Collects a contact email and a suggestion text, keeps drafts of both in the default shared
 * preferences, and posts them to a remote service. initViews fills the fields from the saved
 * drafts, onPause saves them again, and onClick checks the email before starting
 * SendSuggestionTask. The task shows a blocking progress dialog, sends a form POST off the main
 * thread and reduces the reply to "ok" or an empty string, which onPostExecute turns into a
 * success or failure dialog unless onDestroy has set mDestroyed.
 */
package com.altatro.recite.activity.user;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Scroller;

import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class SuggestionActivity extends BaseFragmentActivity implements OnClickListener {

    /**
     * Written in onDestroy and read in onPostExecute, both on the main thread, so no locking is
     * needed.
     */
    private boolean mDestroyed;

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.pref_suggestion);
        initViews();
    }

    @Override
    public final void initViews() {
        setTitle(getString(AppResources.StringRes.suggest_activity_title));
        Button back = (Button) findViewById(AppResources.ViewIds.btnSubmit);
        back.setOnClickListener(this);
        // Any exception is only printed; fields not yet filled at that point keep their layout
        // content.
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            EditText editEmail = (EditText) findViewById(AppResources.ViewIds.editEmail);
            String email = prefs.getString("key_suggestion_email", "");
            // Fall back to the signed-in profile's address when nothing was saved yet
            if (email.equals("")) {
                email = JniApi.getAppSetting("tool_auth_profile_email");
            }
            // A value without "@" is shown as empty, so a stored "guest" leaves the email field
            // blank; only the "@" is checked here, and the full pattern is applied on submit.
            editEmail.setText(!email.contains("@") ? "" : email);
            editEmail = (EditText) findViewById(AppResources.ViewIds.editSuggestion);
            editEmail.setText(prefs.getString("key_suggestion_detail", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves both drafts on every pause so the text survives leaving the screen; commit writes
        // synchronously on the main thread.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Editor ed = prefs.edit();

        EditText editEmail = (EditText) findViewById(AppResources.ViewIds.editSuggestion);
        EditText editSuggestion = (EditText) findViewById(AppResources.ViewIds.editEmail);
        // The detail key receives the text of the editSuggestion view and the email key the text
        // of the editEmail view, the same pairing initViews reads back.
        ed.putString("key_suggestion_detail", editEmail.getText().toString());
        ed.putString("key_suggestion_email", editSuggestion.getText().toString());
        ed.commit();
    }

    private static boolean isInvalidEmail(String email) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern emailPattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = emailPattern.matcher(email);
        return !matcher.matches();
    }

    /**
     * executeOnExecutor and THREAD_POOL_EXECUTOR need API 11, the level this annotation targets.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onClick(View v) {
        EditText editEmail = (EditText) findViewById(AppResources.ViewIds.editEmail);
        EditText editSuggestion = (EditText) findViewById(AppResources.ViewIds.editSuggestion);
        boolean hasError = false;

        try {
            // Applies a scroller and scrolling movement to the suggestion field on each tap; a
            // failure here is printed and does not stop the submit.
            final Scroller scroller = new Scroller(getApplicationContext());
            editSuggestion.setScroller(scroller);
            editSuggestion.setVerticalScrollBarEnabled(true);
            editSuggestion.setMovementMethod(new ScrollingMovementMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String input = editEmail.getText().toString();
        // An empty email field also fails the pattern and takes the alert branch.
        if (isInvalidEmail(input)) {
            hasError = true;
        }
        if (hasError) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(getString(AppResources.StringRes.app_name));
            alertDialog.setMessage(getString(AppResources.StringRes.suggest_empty_mail_alert));
            // The button only closes the alert, leaving the user on the form to correct the email.
            alertDialog.setButton(getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
        } else {
            Context context = getApplicationContext();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            // Stores the validated email at once, before sending, separately from the draft saved
            // in onPause.
            sharedPref.edit().putString("key_suggestion_email", editEmail.getText().toString()).commit();
            SendSuggestionTask task = new SendSuggestionTask();
            // When DialogUtils.isAsyncPoolEnabled returns true, the task runs on the shared thread
            // pool and is not queued behind other AsyncTasks; otherwise execute uses the
            // platform's default executor. Both pass the email and then the suggestion, which
            // sendSuggestion reads as params[0] and params[1].
            if (DialogUtils.isAsyncPoolEnabled()) {
                Executor exec = AsyncTask.THREAD_POOL_EXECUTOR;
                task.executeOnExecutor(exec, editEmail.getText().toString(), editSuggestion.getText().toString());
            } else {
                task.execute(editEmail.getText().toString(), editSuggestion.getText().toString());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                try {
                    // If no view has focus, getCurrentFocus yields null and the resulting
                    // exception is swallowed, so the activity still finishes.
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focusedView = getCurrentFocus();
                    im.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                } catch (Exception exception) {
                }
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    final class SendSuggestionTask extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            // Indeterminate and not cancelable, so the user cannot dismiss it while the request
            // runs; showResult dismisses it.
            progressDialog = new ProgressDialog(SuggestionActivity.this);
            progressDialog.setProgressStyle(0);
            progressDialog.setMessage(SuggestionActivity.this.getString(AppResources.StringRes.suggest_send_progress_text));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected final String doInBackground(String... params) {
            return sendSuggestion(params);
        }

        private void showResult(String result) {
            progressDialog.dismiss();
            AlertDialog alertDialog = new AlertDialog.Builder(SuggestionActivity.this).create();
            alertDialog.setTitle(getString(AppResources.StringRes.app_name));

            // Only the exact string "ok" counts as success; the empty string returned on any
            // failure takes the other branch.
            if (result.equals("ok")) {
                alertDialog.setMessage(getString(AppResources.StringRes.suggest_send_success_alert));
                alertDialog.setButton(getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
            } else {
                // No button is set here and finish is not called, so the form stays open with the
                // user's text for another try.
                alertDialog.setMessage(getString(AppResources.StringRes.suggest_send_fail_alert));
            }
            alertDialog.show();
        }

        @Override
        protected final void onPostExecute(String result) {
            // Skips the dialogs if the activity was destroyed while the request ran, because
            // showing them needs a live window.
            if (mDestroyed) {
                return;
            }
            showResult(result);
        }

        private String sendSuggestion(String... params) {
            // Runs on the background thread and returns "ok" only when the server answers with
            // status 200; any other status or any exception, including network errors, yields "".
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost post = new HttpPost("http://api.dictionary-service.example/api/v2/appsupport/sendsuggestion");
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
                nameValuePairs.add(new BasicNameValuePair("name", params[0]));
                // The email address is sent as both name and email.
                nameValuePairs.add(new BasicNameValuePair("email", params[0]));
                nameValuePairs.add(new BasicNameValuePair("qtype", "改进建议"));
                nameValuePairs.add(new BasicNameValuePair("q", params[1]));
    
                String product = "";
                // The product value takes the form "<app name> Android Ver <versionName> ; System
                // Version:<SDK level>; Model:<device model>".
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                product = String.format("%1$s Android Ver %2$s", getString(AppResources.StringRes.app_name),
                        versionName);
                StringBuilder sb = new StringBuilder();
                sb.append("System Version:");
                sb.append(Build.VERSION.SDK_INT).append("; ");
                sb.append("Model:").append(Build.MODEL);
                product += " ; " + sb.toString();
                nameValuePairs.add(new BasicNameValuePair("product", product));
                // Encodes the form as UTF-8, so non-ASCII values such as the fixed question type
                // arrive intact.
                post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
                // Execute HTTP Post Request
                HttpResponse response = httpClient.execute(post);
                if (response.getStatusLine().getStatusCode() == 200) {
                    return "ok";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }
}
