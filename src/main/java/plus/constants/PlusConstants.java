/*
 * Shared constants: an intent action for managing apps, the extra key for a preselected filter,
 * and an integer sort mode.
 */
package plus.constants;

import app.annotation.InternalApi;
import app.meta.NonNull;

@InternalApi
public interface PlusConstants {
	@InternalApi
	@NonNull
	String MANAGE_APPS_ACTION = "com.google.android.gms.plus.action.MANAGE_APPS";
	@InternalApi
	@NonNull
	String PRESELECTED_FILTER_EXTRA = "com.google.android.gms.extras.PRESELECTED_FILTER";
	@InternalApi
	int SORT_MODE = 2;
}
