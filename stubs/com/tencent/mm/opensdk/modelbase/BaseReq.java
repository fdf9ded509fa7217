/* Stand-in for the WeChat open SDK's request base type (a billing / share service, not rebuilt). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
