package com.kf5.sdk.system.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.callbacks.MessageSink;

import com.kf5.sdk.system.mvp.presenter.if_;
import com.kf5.sdk.system.widget.ProgressDialog2;

/**
 * Stand-in for the kf5 SDK's base screen (support-chat SDK, outside code, not served): lays out the
 * screen, gets its presenter from a loader and hands it the view, and shows progress, errors and
 * toasts. Called members only.
 */
public abstract class do_<P extends if_<V>, V extends MessageSink> extends AppCompatActivity
        implements MessageSink, LoaderManager.LoaderCallbacks<P> {
    private static final int PRESENTER_LOADER_ID = 1001;

    /** The screen itself, as the context its views and adapters use. */
    protected Activity context;
    /** Set once the presenter has been delivered. */
    protected boolean firstLoad;
    /** The screen's presenter, once the loader has delivered it. */
    protected P presenter;
    private ProgressDialog2 progressDialog;

    /** The screen's layout. */
    protected abstract int getLayoutId();

    /** Looks up and sets up the views, after the layout is set. */
    protected void initWidgets() {
    }

    /** Sets up the screen's data, after its views. */
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        initWidgets();
        initData();
        LoaderManager.getInstance(this).initLoader(PRESENTER_LOADER_ID, null, this);
    }

    @Override
    public final Loader<P> onCreateLoader(int id, Bundle args) {
        return createPresenterLoader(id, args);
    }

    @Override
    public final void onLoadFinished(Loader<P> loader, P data) {
        onPresenterLoaded(loader, data);
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }

    /** Makes the loader that delivers the presenter. */
    public abstract Loader<P> createPresenterLoader(int id, Bundle args);

    /** The presenter has come: it gets this screen as its view. */
    @SuppressWarnings("unchecked")
    public void onPresenterLoaded(Loader<P> loader, P data) {
        presenter = data;
        if (data != null) {
            data.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        dismissProgressDialog();
        super.onDestroy();
    }

    /** Shows a toast. */
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the progress dialog; cancelable lets back close it, the listener hears it go. */
    protected void showProgressDialog(boolean cancelable, String message, ProgressDialog2.OnDismissListener listener) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog2(this);
        }
        progressDialog.setCancelableFlags(cancelable);
        if (message != null) {
            progressDialog.setMessage(message);
        }
        progressDialog.setDismissListener(listener);
        progressDialog.show();
    }

    /** Hides the progress dialog. */
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String content) {
        showProgressDialog(true, content, null);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(int code, String message) {
        dismissProgressDialog();
    }
}
