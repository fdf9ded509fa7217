// Stand-in for Play services' per-client connection of its API manager (client library internals,
// not rebuilt here): what ApiClient.createClient hands the client builder as its connection
// callbacks and failure listener; FeatureGatedTask names it.
package com.google.android.gms.common.api.internal;

import app.api.GoogleApiClient;

public abstract class m_2 implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
}
