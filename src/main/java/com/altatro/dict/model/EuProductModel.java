/*
 * Holds a product entry as plain public string fields, while every query about it is a native
 * method: installed state, app category checks, the detail URL, URL filtering and client package
 * names. The static block calls NativeUtil.classes3Ini0 with 524 before APP_TAG_SPLIT is assigned
 * from StringDecoder.decode.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;

public class EuProductModel {
    public String name;
    public String description;
    public String image_url;
    public String platforms;
    public String item_action;
    public String item_data;

    public static final String APP_TAG_SPLIT;

    static {
        NativeUtil.classes3Ini0(524);
        APP_TAG_SPLIT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    native public boolean isInstalled();

    native public boolean isDictApp();

    native public boolean isTransApp();

    native public boolean isTingApp();

    native public boolean isReaderApp();

    native public boolean isMobileClientApp();

    native public boolean isWechatMiniProgram();

    native public String getDetailUrl();

    native public boolean filterUrl(String url);

    native public String getClientPackageName();

    native public String getDownloadClientPackageName();
}
