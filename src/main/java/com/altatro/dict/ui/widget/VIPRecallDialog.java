package com.altatro.dict.ui.widget;

/**
 * A VIP offer shown from PurchaseWebActivity. Its callers use only its callback (RecallCallback: the user buys
 * or declines).
 */
public class VIPRecallDialog {

    /**
     * buy() when the user takes the offer, cancel() when they decline.
     */
    public interface VipRecallCallback {
        void buy();

        void cancel();
    }
}
