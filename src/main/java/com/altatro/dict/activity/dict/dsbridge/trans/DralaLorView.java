/*
 * Base translation-plugin WebView: a DWebView that also receives JsBridgeCallback events. Each
 * instance owns one CommonStateModel and has two bridge API fields, for local storage and for the
 * extension, which subclasses can use. Page loading, every callback and destroy are native.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.dsbridge.DWebView;

import app.bridge.JsBridgeCallback;

/**
 * 翻译插件基础WebView
 */
public class DralaLorView extends DWebView implements JsBridgeCallback {

    static {
        // Runs once at class initialization, which happens before either constructor can run.
        NativeUtil.classes2Ini0(670);
    }

    public DralaLorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // commonState is already assigned here, because field initializers run right after super()
        // and before the rest of the constructor body.
        initWebView();
    }

    public DralaLorView(Context context) {
        super(context);
        initWebView();
    }

    /**
     * JSBridge接口调用公共状态模型
     */
    public CommonStateModel commonState = new CommonStateModel();

    /**
     * 本地存储的JSBridge接口
     */
    protected LocalStorageJsBridgeApi localStorageApi;
    /**
     * 客户端扩展模块api，提供接口给WEB客户端调用
     */
    protected TransExtensionClientJsBridgeApi extensionApi;

    /**
     * 初始化WebView
     */
    private native void initWebView();

    /**
     * 加载配置页面
     */
    public native void loadConfigPage();

    /**
     * 加载翻译页
     */
    public native void loadTransPage();

    @Override
    public native void onCommonStateModelChanged(String model);

    @Override
    public native void onConfigBtnClick(String url);

    @Override
    public native void onCloseConfigWindow();

    /**
     * 支持回调的消息调用
     */
    @Override
    public native void onEvaluateJavascriptInClientWebview(final String jsCode, final ValueCallback<String> resultCallback);

    @Override
    public native void destroy();
}
