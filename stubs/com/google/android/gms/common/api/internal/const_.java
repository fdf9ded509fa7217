// Stand-in for Play services' task API call (client library internals, not rebuilt here): the call
// type that ApiClient.submit/run/dispatchTask take; the API manager (case_) runs it.
package com.google.android.gms.common.api.internal;

public abstract class const_<A, TResult> {
}
