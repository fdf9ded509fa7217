package com.altatro.dict.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.callback2.ValueCallback2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The web view of the JavaScript bridges: Java objects are offered to the page under a namespace (the page calls
 * window._dsbridge.call("namespace.method", argsJson) and gets the method's result back as JSON), and the page's
 * functions are called from Java with JSON arguments.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * Calls the page's function method with the arguments; handler gets its result: a JSONObject or JSONArray when
     * the function returns one, else the value's text.
     */
    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, ValueCallback2<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(arg);
            }
        }
        String script = "(function(){var f=window[" + JSONObject.quote(method) + "];return f?f.apply(null," + array + "):null;})()";
        post(() -> evaluateJavascript(script, handler == null ? null : value -> handler.onValue((T) parse(value))));
    }

    /** Runs the script in the page. */
    public void evaluateScript(String script) {
        post(() -> evaluateJavascript(script, null));
    }

    public <T> void callJsFunction(String method, Object[] args, ValueCallback2<T> handler) {
        callHandler(method, args, handler);
    }

    private static Object parse(String value) {
        try {
            Object parsed = new JSONArray("[" + value + "]").get(0);
            return parsed == JSONObject.NULL ? null : parsed instanceof String || parsed instanceof JSONObject
                    || parsed instanceof JSONArray ? parsed : String.valueOf(parsed);
        } catch (Exception e) {
            return value;
        }
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String name, String argsJson) {
            int dot = name.lastIndexOf('.');
            Object target = javaScriptObjects.get(dot < 0 ? "" : name.substring(0, dot));
            if (target == null) {
                return null;
            }
            String methodName = name.substring(dot + 1);
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(methodName) || method.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                try {
                    Object result = method.getParameterTypes().length == 0 ? method.invoke(target)
                            : method.invoke(target, argsJson == null ? null : new JSONArray("[" + argsJson + "]").get(0));
                    return result == null ? null : JSONObject.wrap(result).toString();
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
    }
}
