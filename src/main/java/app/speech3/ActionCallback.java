/*
 * Callback contract that adds a single no-argument action hook to ConfirmCallback.
 */
package app.speech3;

/**
 * 动作回调接口
 */
public interface ActionCallback extends ConfirmCallback {
    void onAction();
}
