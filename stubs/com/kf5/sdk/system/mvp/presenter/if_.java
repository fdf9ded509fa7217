package com.kf5.sdk.system.mvp.presenter;

/**
 * Stand-in for the kf5 SDK's presenter contract (support-chat SDK, outside code, not served): a
 * presenter is handed its view when the screen gets it and loses it when the screen goes.
 */
public interface if_<V> {
    void attachView(V view);

    void detachView();
}
