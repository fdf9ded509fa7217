/*
 * Contract for receiving an activity result: the request code, the result code and the returned
 * Intent.
 */
package app.ui.action;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult2(int requestCode, int resultCode, Intent data);
}
