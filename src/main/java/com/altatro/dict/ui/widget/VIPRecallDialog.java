package com.altatro.dict.ui.widget;

/**
 * The offer that PurchaseWebActivity makes again when the user leaves the purchase page. Its callers use only
 * its callback (RecallCallback: the user buys or declines).
 */
public class VIPRecallDialog {

    public interface VipRecallCallback {
        void buy();

        void cancel();
    }
}
