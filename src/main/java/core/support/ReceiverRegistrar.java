package core.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.meta.Nullable2;
import core.compat.ContextCompat;

/** A helper class for registering receivers in pre-API 33 and API 33+. */
public final class ReceiverRegistrar extends ContextCompat {
  /** Registers an exported receiver in pre-API 33 and API 33+. */
  @ResultIgnorabilityUnspecified
  @Deprecated
  @Nullable2
  public static Intent registerExportedReceiver(
      Context context, @Nullable2 BroadcastReceiver receiver, IntentFilter filter) {
    if (SdkVersionCheck.isApi33Plus()) {
      return context.registerReceiver(
          receiver, filter, SdkVersionCheck.isApi33Plus() ? Context.RECEIVER_EXPORTED : 0);
    } else {
      // Before API 33 receivers are exported by default.
      return context.registerReceiver(receiver, filter);
    }
  }
}
