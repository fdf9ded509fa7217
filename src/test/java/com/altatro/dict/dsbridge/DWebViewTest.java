/*
 * Tests the bridge that DWebView offers to page scripts by taking the interface registered as
 * "_dsbridge" and invoking its call method reflectively. A call names "namespace.method" and
 * carries a JSON string whose data field becomes the method's argument. An extra _dscbstub value
 * names the page callback that receives the answer of an asynchronous method, which arrives as
 * evaluated script.
 */
package com.altatro.dict.dsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

import handlers.JsResultHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DWebViewTest {

    public static class Api {
        @JavascriptInterface
        public String echo(Object data) {
            return "got " + data;
        }

        @JavascriptInterface
        public void later(Object data, JsResultHandler<String> handler) {
            handler.complete("done " + data);
        }

        public String hidden(Object data) {
            return "never";
        }
    }

    /**
     * The bridge is only known as an Object, so its call method is found and invoked by
     * reflection. setAccessible lets the call go through even when the bridge class is not public.
     */
    private static String call(DWebView view, String name, String args) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, name, args);
    }

    @Test
    public void pageCallsReachTheObjectOfTheirNamespace() throws Exception {
        DWebView view = new DWebView(RuntimeEnvironment.getApplication());
        view.addJavascriptObject(new Api(), "api");

        assertEquals("got hi", call(view, "api.echo", "{\"data\":\"hi\"}"));
        // A namespace with no registered object gives null.
        assertNull(call(view, "other.echo", "{\"data\":\"hi\"}"));
        assertNull("only @JavascriptInterface methods are offered", call(view, "api.hidden", "{\"data\":\"hi\"}"));
    }

    @Test
    public void anAsynchronousMethodAnswersThroughThePageCallback() throws Exception {
        DWebView view = new DWebView(RuntimeEnvironment.getApplication());
        view.addJavascriptObject(new Api(), "api");

        // An asynchronous method gives null from the call itself; its answer reaches the page only
        // as script.
        assertNull(call(view, "api.later", "{\"data\":\"x\",\"_dscbstub\":\"cb1\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"cb1\"") && script.contains("done x"));
    }

    @Test
    public void anAsynchronousTextResultReachesThePageQuoted() throws Exception {
        DWebView view = new DWebView(RuntimeEnvironment.getApplication());
        view.addJavascriptObject(new Api(), "api");

        call(view, "api.later", "{\"data\":\"x\",\"_dscbstub\":\"cb1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(view).getLastEvaluatedJavascript();
        // The text result must appear inside the script as a quoted string.
        assertTrue(script, script.contains("\"done x\""));
    }
}
