/*
 * Declares a binder interface with a single call that takes a wrapped object and zzp options and
 * returns an ImageInferenceRecord.
 */
package vision.text.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.fragment.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

public interface TextRecognizerCreator extends IInterface {
   ImageInferenceRecord newRecognizer(ObjectWrapper wrapper, zzp options) throws RemoteException;
}
