package app.api;

import apiinternal.ApiKey;

/** An API client that is known by its connection key (ApiClient; SignInResultTracker reads it). */
public interface KeyedApi<O extends Api.ApiOptions> {
   /**
    * The same key type that maps connection results in AvailabilityException.
    */
   ApiKey<O> getConnectionKey();
}
