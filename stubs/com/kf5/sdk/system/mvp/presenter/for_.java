package com.kf5.sdk.system.mvp.presenter;

/**
 * Stand-in for the kf5 SDK's presenter factory (support-chat SDK, outside code): makes the screen's
 * presenter when its loader first starts.
 */
public interface for_<P> {
    P create();
}
