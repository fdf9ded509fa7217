/*
 * DataCallback for a Uri: its success path takes the Uri and its failure path takes an error code
 * and an exception. Both are native, and it holds a PictureSelectCallback.
 */
package flashcard.picture;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DataCallback;

class PictureUploadCallback implements DataCallback<Uri> {
    final PictureSelectCallback selectCallback;

    static {
        NativeUtil.classes2Ini0(198);
    }

    PictureUploadCallback(final PictureSelectCallback cb) {
        selectCallback = cb;
    }

    @Override
    public native void onResult(Uri result);

    @Override
    public native void onFailure(int errCode, Exception e);
}
