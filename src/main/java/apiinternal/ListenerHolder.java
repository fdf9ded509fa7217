/*
 * Immutable holder that groups an l0_2 listener with an int index and an ApiClient, all public and
 * final.
 */
package apiinternal;

import com.google.android.gms.common.api.internal.l0_2;

import app.api.ApiClient;

public final class ListenerHolder {
    public final l0_2 listener;
    public final int index;
    public final ApiClient info;

	public ListenerHolder(l0_2 listener, int index, ApiClient info) {
	    this.listener = listener;
	    this.index = index;
	    this.info = info;
	}
}
