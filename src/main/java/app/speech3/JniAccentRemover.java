/*
 * Implements AccentRemover by delegating directly to JniApi.removeAccentForIndex.
 */
package app.speech3;

import com.altatro.dict.util.JniApi;

public class JniAccentRemover implements AccentRemover {

    @Override
    public String removeAccent(String str) {
        return JniApi.removeAccentForIndex(str); 
    }
}
