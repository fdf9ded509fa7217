package com.huawei.hms.support.hwid.result;

/**
 * Stand-in for Huawei ID's signed-in account (a sign-in service, not rebuilt): only the type that the sign-in
 * listener receives. No sign-in ever hands one out here.
 */
public class AuthHuaweiId {
}
