/*
 * Holds string keys and an action name used to tag values in intents and bundles, so the senders
 * and the readers share one spelling.
 */
package app.internal;

import app.annotation.InternalApi;
import app.meta.NonNull;

@InternalApi
public final class GmsExtras {
  @NonNull @InternalApi public static final String ERROR_CODE_KEY = "gms_error_code";
  @NonNull @InternalApi public static final String NETWORK_TO_USE_KEY = "networkToUse";
  /**
   * This one names an intent action, unlike the other constants, which are extra keys.
   */
  @NonNull
  @InternalApi
  public static final String LOAD_IMAGE_ACTION = "com.google.android.gms.common.images.LOAD_IMAGE";
  @NonNull @InternalApi public static final String URI_EXTRA = "com.google.android.gms.extras.uri";
  @NonNull
  @InternalApi public static final String PRIORITY_EXTRA = "com.google.android.gms.extras.priority";

  @NonNull
  @InternalApi
  public static final String RESULT_RECEIVER_EXTRA = "com.google.android.gms.extras.resultReceiver";
}
