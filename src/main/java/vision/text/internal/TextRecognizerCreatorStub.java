/*
 * Provides a stub base whose asInterface turns an IBinder into a TextRecognizerCreator. A null
 * binder gives null, an implementation in the same process is returned directly, and any other
 * binder is wrapped in a new ModelOptions.
 */
package vision.text.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TextRecognizerCreatorStub extends BaseBinderStub implements TextRecognizerCreator {
   public static TextRecognizerCreator asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
         return localInterface instanceof TextRecognizerCreator ? (TextRecognizerCreator)localInterface : new ModelOptions(binder);
      }
   }
}
