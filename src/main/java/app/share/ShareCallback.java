/*
 * Subclasses the Umeng social SDK's DingCallBack without adding members, giving it a type in this
 * package.
 */
package app.share;

import com.umeng.socialize.media.DingCallBack;

public class ShareCallback extends DingCallBack {
}
