/*
 * Sends a GET to an address containing a space, which is no valid URI, and checks that onFailure
 * runs exactly once. onResult is left empty because no success is expected.
 */
package com.altatro.daily;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

/** The daily page's requests (NewDailyApi). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewDailyApiTest {

    @Test
    public void anAddressThatIsNoUriIsReportedAsAFailureOnly() {
        // Both initialisers run on the test application before ShareInstance is used, and the test
        // keeps that order.
        EuUtil.initialize(RuntimeEnvironment.getApplication());
        NewDailyApi.initApi(RuntimeEnvironment.getApplication());
        List<Integer> failures = new ArrayList<>();
        NewDailyApi.ShareInstance()._GET("http://localhost/daily/a b", new ResultCallback<String>() {
            @Override
            public void onResult(String text) {
            }

            @Override
            public void onFailure(int code, Exception e) {
                failures.add(code);
            }
        });
        // The check runs right after _GET returns, so the failure has to be reported synchronously
        // and only once.
        assertEquals(1, failures.size());
    }
}
