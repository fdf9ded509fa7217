package app.speech3;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeStore;

/**
 * Whether the user has bought the paid content (simulation exams). Purchases go through the store's billing, which
 * is not part of this build: the answer is always "not purchased", so the purchase gate stays in force. Also the key of
 * the notebook that words go to now, which the vocabulary sync posts.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static boolean isPurchased() {
        return false;
    }

    /**
     * Same answer as isPurchased.
     */
    public static boolean hasPurchased() {
        return isPurchased();
    }

    /** The id of the default study category (the current notebook), or "" when there is none. */
    public static String currentTag() {
        // The first default category wins; with none, the result is "", never null.
        for (CategoryItem item : CustomizeStore.getCategoryList()) {
            if (item.isDefault) {
                return String.valueOf(item.id);
            }
        }
        return "";
    }
}
