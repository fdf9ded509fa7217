/*
 * Defines a callback that receives an activity's request code, result code and returned Intent.
 */
package com.altatro.dict.activity;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult2(int requestCode, int resultCode, Intent data);
}
