package app.dict.listeners;

/**
 * Told by the AI chat when a reply needs a purchase; the host asks the user to buy.
 */
public interface PurchaseRequiredListener {
    /**
     * This is called with no details, so the host decides how to ask.
     */
    void needPurchase();
}
