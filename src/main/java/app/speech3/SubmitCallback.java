/*
 * Callback that receives four strings and a boolean in one submission call.
 */
package app.speech3;

public interface SubmitCallback {
    void onSubmit(String first, String second, String third, String fourth, boolean flag);
}
