/*
 * Wraps one CancellationToken: cancel() cancels it and getCancellationToken() exposes that same
 * instance.
 */
package app.task;

import app.annotation.NonNull;

public class CancellationSource {

	private final CancellationToken source = new CancellationToken();

	public void cancel() {
		source.cancel();
	}

	@NonNull
	public AbstractCancellationToken getCancellationToken() {
		return source;
	}
}
