package app.speech3;

/**
 * Whether the user has bought the paid content (simulation exams). Purchases go through the store's billing, which
 * is not part of this build: the answer is always "not purchased", so the purchase gate stays in force.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static boolean isPurchased() {
        return false;
    }

    public static boolean hasPurchased() {
        return isPurchased();
    }
}
