/*
 * Declares an empty class that its annotations mark as internal and kept.
 */
package app.accountpicker;

import app.annotation.InternalApi;
import app.internal.Keep;

@InternalApi
@Keep
public class ClientConstants {
}
