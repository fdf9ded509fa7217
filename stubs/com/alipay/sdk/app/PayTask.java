/* Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): it takes no payment and answers every
 * order as unpaid (status 6001, cancelled). Only a test's own call to answerForTest may change the answer. */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    static final String UNPAID = "resultStatus={6001};memo={};result={}";
    private static String answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /** The raw result string of the payment of orderInfo; here always the set answer, unpaid unless a test set it. */
    public String pay(String orderInfo, boolean showLoading) {
        return answer;
    }

    /** For tests only: the raw result that pay returns from now on (null restores the unpaid answer). */
    public static void answerForTest(String rawResult) {
        answer = rawResult == null ? UNPAID : rawResult;
    }
}
