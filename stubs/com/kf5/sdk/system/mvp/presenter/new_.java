package com.kf5.sdk.system.mvp.presenter;

import android.content.Context;

import androidx.loader.content.Loader;

/**
 * Stand-in for the kf5 SDK's presenter loader (support-chat SDK, outside code): keeps one presenter
 * across configuration changes, made by the factory on the first start.
 */
public class new_<P> extends Loader<P> {
    private final for_<P> factory;
    private P presenter;

    public new_(Context context, for_<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (presenter == null) {
            presenter = factory.create();
        }
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        presenter = null;
    }
}
