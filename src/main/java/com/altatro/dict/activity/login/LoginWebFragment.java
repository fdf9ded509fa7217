/*
 * Fragment that shows a login page in a WebView with a ProgressBar and ProgressDialog and talks to
 * an ApiClient. Its lifecycle, URL building, loading and progress methods are native. Package
 * classes such as LoginPageClient and LoginResultCallback hold a LoginWebFragment, and the static
 * accessors below expose its private state to the rest of the package. LoginWebTask is an inner
 * AsyncTask whose three stages are native.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.speech3.ApiClient;

public class LoginWebFragment
        extends Fragment {
    private Activity hostActivity;
    /**
     * Integer mode, readable from outside the class only through access$2000.
     */
    private int mode;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Loading flag shared through a getter and a setter; access$2400 reads it and access$2500
     * writes it.
     */
    private boolean loading;
    private ApiClient apiClient;
    private ProgressDialog progressDialog;
    /**
     * Public result codes with the distinct values 1 and 2.
     */
    public static final int STATE_FAILURE = 1;
    public static final int STATE_SUCCESS = 2;

    static {
        NativeUtil.classes2Ini0(1074);
    }

    // Accessors used by the page client and callbacks declared in other files
    static int access$2000(LoginWebFragment fragment) {
        return fragment.mode;
    }

    static boolean access$2400(LoginWebFragment fragment) {
        return fragment.loading;
    }

    /**
     * Stores the new flag and returns that same value, so a caller can assign and test in one
     * expression, e.g. access$2500(f, true) yields true.
     */
    static boolean access$2500(LoginWebFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    /**
     * Returns the stored host activity, which may be null if it was never set.
     */
    static Activity access$2600(LoginWebFragment fragment) {
        return fragment.hostActivity;
    }

    static ProgressBar access$2700(LoginWebFragment fragment) {
        return fragment.progressBar;
    }

    static ProgressDialog access$2800(LoginWebFragment fragment) {
        return fragment.progressDialog;
    }

    static ApiClient access$2900(LoginWebFragment fragment) {
        return fragment.apiClient;
    }

    private native String buildUrl(String paramString, Map<String, String> paramMap);

    private native void reloadPage();

    private native void loadUrl(String paramString);

    @Override
    public native void onActivityCreated(Bundle paramBundle);

    @Override
    public native void onAttach(Activity paramActivity);

    @Override
    public native void onCreate(Bundle paramBundle);

    @Override
    public native View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle);

    @Override
    public native void onDetach();

    public native void onProgress(int paramInt);

    @Override
    public native boolean onOptionsItemSelected(MenuItem paramMenuItem);

    @Override
    public native void onStop();

    @Override
    public native void onViewCreated(View paramView, Bundle paramBundle);

    public native void setLoading(boolean paramBoolean);

    public native void showLoading();

    /**
     * Non-static inner task, so each instance is tied to the LoginWebFragment that created it; its
     * String input and Boolean result are handled in native stages.
     */
    private class LoginWebTask
            extends AsyncTask<String, Void, Boolean> {
        static {
            NativeUtil.classes2Ini0(653);
        }

        @Override
        protected native Boolean doInBackground(String... paramVarArgs);

        @Override
        protected native void onPostExecute(Boolean paramBoolean);

        @Override
        protected native void onPreExecute();
    }
}
