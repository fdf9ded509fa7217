/*
 * Immutable key that identifies an API by its client, options and signature, so it can be used in
 * hash-based collections. equals compares all three fields, and hashCode returns a value computed
 * once from the same three.
 */
package apiinternal;

import app.annotation.InternalApi;
import app.api.Api;
import app.internal.ObjectHelpers;
import app.meta.NonNull;
import app.meta.Nullable2;

@InternalApi
public final class ApiKey<O extends Api.ApiOptions> {
	@Nullable2 private final String key;
	@Nullable2 private final Api.ApiOptions options;
	private final Api client;
	private final int hashCode;

	private ApiKey(Api client, @Nullable2 Api.ApiOptions options, @Nullable2 String key) {
		this.client = client;
		this.options = options;
		this.key = key;
		// Computing the hash once works because all three fields are final, so it stays consistent
		// with equals.
		this.hashCode = ObjectHelpers.hash(this.client, this.options, this.key);
	}

	@NonNull
	@InternalApi
    public static <O extends Api.ApiOptions> ApiKey<O> of(@NonNull Api<O> api, @Nullable2 O options, @Nullable2 String signature) {
        return new ApiKey<>(api, options, signature);
	}

	/**
	 * Returns the API's name, not the stored signature, so two keys that differ only in options or
	 * signature return the same string.
	 */
	@NonNull
    public final String getKey() {
        return this.client.getName();
    }

    public final boolean equals(@Nullable2 Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ApiKey)) {
            return false;
        } else {
            ApiKey client = (ApiKey)other;
            return ObjectHelpers.areEqual(this.client, client.client) &&
		            ObjectHelpers.areEqual(this.options, client.options) &&
		            ObjectHelpers.areEqual(this.key, client.key);
        }
    }

    public final int hashCode() {
        return this.hashCode;
    }
}
