/*
 * Acts as the client-side proxy for a text-recognizer creator. It packs the newTextRecognizer
 * arguments into a Parcel, sends them as transaction 1 over the binder, and turns the binder in
 * the reply into a TextRecognizer. Both wrappers are written before the options, and the receiving
 * side must read them in that same order.
 */
package vision.text.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.fragment.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

public final class CommonTextRecognizerCreatorProxy extends SafeParcelRemoteProxy implements CommonTextRecognizerCreator {
   CommonTextRecognizerCreatorProxy(IBinder binder) {
      super(binder, "com.google.mlkit.vision.text.aidls.ICommonTextRecognizerCreator");
   }

   @Override
   public final TextRecognizer newTextRecognizer(ObjectWrapper wrapper, ObjectWrapper secondWrapper, zzvh options) throws RemoteException {
      Parcel data = this.obtainParcelWithToken();
      ParcelHelper.writeWrapper(data, wrapper);
      ParcelHelper.writeWrapper(data, secondWrapper);
      ParcelHelper.writeParcelable(data, options);
      // The reply Parcel belongs to this method and is recycled below once the binder has been
      // read from it.
      Parcel reply = this.transactAndReadException(1, data);
      IBinder binder = reply.readStrongBinder();
      TextRecognizer recognizer;
      // A null binder in the reply gives a null recognizer rather than an exception.
      if (binder == null) {
         recognizer = null;
      } else {
         // A binder that lives in this process supplies its own local object directly; any other
         // binder is wrapped in a new TextRecognizer.
         IInterface localInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
         if (localInterface instanceof TextRecognizer) {
            recognizer = (TextRecognizer)localInterface;
         } else {
            recognizer = new TextRecognizer(binder);
         }
      }

      reply.recycle();
      return recognizer;
   }
}
