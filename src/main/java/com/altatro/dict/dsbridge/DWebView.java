/*
 * Bridges page scripts and Java in both directions. The page reaches registered Java objects
 * through one Bridge exposed as _dsbridge; its call method finds the object by namespace and the
 * method by name, through reflection. Java reaches the page through callHandler and
 * evaluateScript, which build a script and post its evaluation to the main thread. parse turns the
 * page's JSON result into a Java value.
 */
package com.altatro.dict.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.callback2.ValueCallback2;
import handlers.JsResultHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The web view of the JavaScript bridges: Java objects are offered to the page under a namespace (the page calls
 * window._dsbridge.call("namespace.method", argsJson); see Bridge.call), and the page's functions are called from
 * Java with JSON arguments.
 */
public class DWebView extends WebView {
    /**
     * One object per namespace; registering again under the same namespace replaces the earlier
     * object.
     */
    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    /** Scripts run on the main thread, also before the view is attached (View.post would hold them until then). */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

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
        // The name is quoted as a JSON string and the arguments are inlined as a JSON array; an
        // absent function yields null instead of a script error. For example, add with {1, 2} runs
        // window["add"].apply(null,[1,2]).
        String script = "(function(){var f=window[" + JSONObject.quote(method) + "];return f?f.apply(null," + array + "):null;})()";
        mainHandler.post(() -> evaluateJavascript(script, handler == null ? null : value -> handler.onValue((T) parse(value))));
    }

    /** Runs the script in the page. */
    public void evaluateScript(String script) {
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    public <T> void callJsFunction(String method, Object[] args, ValueCallback2<T> handler) {
        callHandler(method, args, handler);
    }

    private static Object parse(String value) {
        try {
            // Wrapping the value in brackets lets any JSON value parse, even a bare number. So 42
            // comes back as the text "42", a JSON null as null, and text that is not JSON exactly
            // as received.
            Object parsed = new JSONArray("[" + value + "]").get(0);
            return parsed == JSONObject.NULL ? null : parsed instanceof String || parsed instanceof JSONObject
                    || parsed instanceof JSONArray ? parsed : String.valueOf(parsed);
        } catch (Exception e) {
            return value;
        }
    }

    private class Bridge {
        /**
         * name is "namespace.method"; args is {"data": ..., "_dscbstub": "callbackName"}. A method that takes a
         * JsResultHandler answers through the page's callback function; the others return their result.
         */
        @JavascriptInterface
        public String call(String name, String args) {
            // The last dot splits the name, so "a.b.c" looks up namespace "a.b" and method c. A
            // name without a dot uses the empty namespace.
            int dot = name.lastIndexOf('.');
            Object target = javaScriptObjects.get(dot < 0 ? "" : name.substring(0, dot));
            if (target == null) {
                return null;
            }
            String methodName = name.substring(dot + 1);
            Object data = null;
            String callbackName = null;
            try {
                JSONObject object = new JSONObject(args);
                data = object.opt("data");
                callbackName = object.optString("_dscbstub", null);
            } catch (Exception e) {
                // args that are not a JSON object are passed whole as the data, with no callback
                // name.
                data = args;
            }
            for (Method method : target.getClass().getMethods()) {
                // Only methods marked @JavascriptInterface are callable. The first method with the
                // name ends the loop whether its call succeeds or not, so later overloads are
                // never tried.
                if (!method.getName().equals(methodName) || method.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                try {
                    Class<?>[] types = method.getParameterTypes();
                    // A two-parameter method whose second parameter is JsResultHandler answers
                    // later. The bridge returns null now, and the handler calls the page's
                    // function named by _dscbstub with the value as its single argument.
                    if (types.length == 2 && types[1] == JsResultHandler.class) {
                        String callback = callbackName;
                        JsResultHandler<Object> handler = value -> {
                            if (callback != null) {
                                evaluateScript("window[" + JSONObject.quote(callback) + "]&&window[" + JSONObject.quote(callback) + "].apply(null,"
                                        + new JSONArray().put(JSONObject.wrap(value)) + ")");
                            }
                        };
                        method.invoke(target, data, handler);
                        return null;
                    }
                    // A method with no parameters is called without the data. The result goes back
                    // as JSON text, or null.
                    Object result = types.length == 0 ? method.invoke(target) : method.invoke(target, data);
                    return result == null ? null : String.valueOf(JSONObject.wrap(result));
                } catch (Exception e) {
                    // Reflection errors and errors thrown by the method both end as a null return,
                    // the same as a null result.
                    return null;
                }
            }
            return null;
        }
    }
}
