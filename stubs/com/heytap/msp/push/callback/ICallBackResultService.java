/*
 * Stand-in for the vendor push SDK's result callback (the SDK is not here): app.push3.PushApi takes it in register and
 * sendRequest, and no code of the app calls a member of it, so it declares none.
 */
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
}
