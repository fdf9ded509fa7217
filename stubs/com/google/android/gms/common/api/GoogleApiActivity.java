// Stand-in for Play services' resolution screen (part of a device service, not rebuilt here): only
// the type that ApiClient checks its lifecycle activity against. Nothing starts it.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
