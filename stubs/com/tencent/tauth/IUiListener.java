/*
 * Stand-in for the QQ SDK's result listener (the QQ share and sign-in service is not rebuilt).
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
