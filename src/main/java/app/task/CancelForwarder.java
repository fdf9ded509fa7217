/*
 * Success listener that forwards its onSuccess call to the stored CancelListener as onCanceled,
 * ignoring the result.
 */
package app.task;

final class CancelForwarder implements OnSuccessListener<Void> {

	final CancelListener canceler;

	CancelForwarder(CancellationToken cancellationToken, CancelListener cancelListener) {
		canceler = cancelListener;
	}

	@Override
	public final void onSuccess(Void result) {
		canceler.onCanceled();
	}

}
