/*
 * Turns incoming binder transactions into ModuleInstallCallbacks calls, and the descriptor passed
 * to BinderStub names the remote interface. handleTransaction picks the method by transaction code
 * and reads that method's arguments from the parcel in a fixed order. It then finishes the read
 * and calls the matching method, which a subclass implements.
 */
package app.moduleinstall.callbacks;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import core.support.BinderStub;
import core.support.ParcelReader;

public abstract class ModuleInstallCallbacksStub extends BinderStub implements ModuleInstallCallbacks {

  public ModuleInstallCallbacksStub() {
    super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
  }

  @Override
  protected final boolean handleTransaction(
      int transactionCode, Parcel in, Parcel out, int flags)
      throws RemoteException {
    // Codes 1, 2 and 3 carry a Status followed by a response, while code 4 carries only a Status.
    // The reads must follow the sender's write order, or the bytes decode into the wrong objects.
    switch (transactionCode) {
      case 1:
        Status status = (Status) ParcelReader.readParcelable(in, Status.CREATOR);
        ModuleAvailabilityResponse response =
            (ModuleAvailabilityResponse) ParcelReader.readParcelable(in, ModuleAvailabilityResponse.CREATOR);
        ParcelReader.finishRead(in);
        onAvailabilityResponse(status, response);
        break;
      case 2:
        Status status2 = (Status) ParcelReader.readParcelable(in, Status.CREATOR);
        ModuleInstallResponse response2 =
            (ModuleInstallResponse) ParcelReader.readParcelable(in, ModuleInstallResponse.CREATOR);
        ParcelReader.finishRead(in);
        onInstallResponse(status2, response2);
        break;
      case 3:
        Status status3 = (Status) ParcelReader.readParcelable(in, Status.CREATOR);
        ModuleInstallIntentResponse response3 =
            (ModuleInstallIntentResponse) ParcelReader.readParcelable(in, ModuleInstallIntentResponse.CREATOR);
        ParcelReader.finishRead(in);
        onIntentResponse(status3, response3);
        break;
      case 4:
        Status status4 = (Status) ParcelReader.readParcelable(in, Status.CREATOR);
        ParcelReader.finishRead(in);
        onStatus(status4);
        break;
      default:
        // Unknown codes return false without reading the parcel. Handled codes return true and
        // write nothing to out.
        return false;
    }
    return true;
  }
}
