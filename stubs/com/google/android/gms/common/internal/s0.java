// Stand-in for Play services' own service connection (client library internals, not rebuilt
// here): only the type that the connection tracker (common.stats.ConnectionTracker) leaves untracked.
package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

public abstract class s0 implements ServiceConnection {
}
