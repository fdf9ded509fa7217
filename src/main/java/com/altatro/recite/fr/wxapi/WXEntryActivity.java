/*
 * Subclasses WXCallbackActivity without changes, so all of its behaviour is inherited.
 */
package com.altatro.recite.fr.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
