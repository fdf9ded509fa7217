/*
 * Handles the second translation request made by TranslationRequestCallback and reports through
 * that outer object's result and callback, clearing outer.result.translation first in both paths.
 * Success passes this request's own TransResult on, while failure passes outer.result. Before
 * passing it, a 403 fills fallbackText from a field of the first JSON object in the error message,
 * or from original if parsing fails, and sets fallbackUsed.
 */
package app.speech3;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback.ResultCallback;
import app.codec.Decryptor;

class TranslationFallbackCallback implements ResultCallback<String> {
    final TranslationRequestCallback outer;
    final ChatResultHolder.TransResult result;

    TranslationFallbackCallback(final TranslationRequestCallback outer, final ChatResultHolder.TransResult transResult) {
        this.outer = outer;
        this.result = transResult;
    }

    @Override
    public void onResult(String s) {
        this.outer.result.translation = null;
        this.outer.callback.onResult(this.result);
    }

    @Override
    public void onFailure(int errorCode, Exception e) {
        this.outer.result.translation = null;
        if (errorCode == 403) {
            try {
                // A non-array message, an empty array, a missing key or a null message all land in
                // the catch.
                JSONArray errorArray = new JSONArray(e.getMessage());
                JSONObject errorObj = errorArray.getJSONObject(0);
                this.outer.result.fallbackText = errorObj.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
                this.outer.result.fallbackText = this.outer.result.original;
            }
            this.outer.result.fallbackUsed = true;
        }
        this.outer.callback.onResult(this.outer.result);
    }
}
