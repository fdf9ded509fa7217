/*
 * GoogleApiClient for connectionless use in which every method declared here throws
 * UnsupportedOperationException with the same fixed message. Any attempt to connect, query
 * connection state or register listeners therefore fails at once. The methods are final, so a
 * subclass cannot restore them.
 */
package apiinternal;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import app.api.Api;
import app.api.GoogleApiClient;
import app.api.PendingResult;
import app.meta.NonNull;

/**
 * Api client for connectionless APIs; every method throws
 * {@link UnsupportedOperationException}.
 */
public class UnsupportedClient extends GoogleApiClient {
	/**
	 * Fixed text set in the constructor and passed to every thrown exception.
	 */
	private final String message;

	/**
	 * The name argument is never read, so every instance gets the same message whatever name is
	 * passed.
	 */
	public UnsupportedClient(String name) {
		this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
	}

	public final void connect() {
		throw new UnsupportedOperationException(this.message);
	}

	/**
	 * Throws instead of returning a ConnectionResult, so a blocking caller gets an exception
	 * rather than waiting.
	 */
	public final ConnectionResult blockingConnect() {
		throw new UnsupportedOperationException(this.message);
	}

	public final PendingResult<Status> clearDefaultAccount() {
		throw new UnsupportedOperationException(this.message);
	}

	/**
	 * The timeout and unit are never read, because the call throws before any wait.
	 */
	public final ConnectionResult blockingConnectWithTimeout(long timeout, @NonNull TimeUnit timeUnit) {
		throw new UnsupportedOperationException(this.message);
	}

	public final void disconnect() {
		throw new UnsupportedOperationException(this.message);
	}

	/**
	 * Diagnostic dumping is refused too, and nothing is written to printWriter.
	 */
	public final void dump(String packageName, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
		throw new UnsupportedOperationException(this.message);
	}

	@NonNull
	public final ConnectionResult getConnectionResult(@NonNull Api<?> requiredClientVersion) {
		throw new UnsupportedOperationException(this.message);
	}

	public final boolean isConnectionFailedListenerRegistered(@NonNull OnConnectionFailedListener kotlin) {
		throw new UnsupportedOperationException(this.message);
	}

	/**
	 * State queries also throw instead of reporting false, so callers cannot probe this client for
	 * connectivity.
	 */
	public final boolean isConnected() {
		throw new UnsupportedOperationException(this.message);
	}

	public final boolean isConnectedTo(@NonNull Api<?> uniqueId) {
		throw new UnsupportedOperationException(this.message);
	}

	public final boolean isConnecting() {
		throw new UnsupportedOperationException(this.message);
	}

	public final boolean isConnectionCallbacksRegistered(@NonNull ConnectionCallbacks kotlin) {
		throw new UnsupportedOperationException(this.message);
	}

	public final void stopAutoManage() {
		throw new UnsupportedOperationException(this.message);
	}

	/**
	 * Registration throws, so this client never holds a listener passed to it.
	 */
	public final void registerConnectionFailedListener(@NonNull OnConnectionFailedListener kotlin) {
		throw new UnsupportedOperationException(this.message);
	}

	public final void registerConnectionCallbacks(@NonNull ConnectionCallbacks kotlin) {
		throw new UnsupportedOperationException(this.message);
	}

	public final void autoManage(@NonNull FragmentActivity activity) {
		throw new UnsupportedOperationException(this.message);
	}

	public final void unregisterConnectionCallbacks(@NonNull ConnectionCallbacks kotlin) {
		throw new UnsupportedOperationException(this.message);
	}

	public final void unregisterConnectionFailedListener(@NonNull OnConnectionFailedListener kotlin) {
		throw new UnsupportedOperationException(this.message);
	}
}
