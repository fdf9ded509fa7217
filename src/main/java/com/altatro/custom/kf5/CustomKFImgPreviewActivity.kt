/*
 * Opens a full-screen preview of one image, whose address comes from the "img_url" intent extra.
 * Glide loads the image into the single ImageView and shows a placeholder while it loads. The
 * screen uses the app theme, has an action bar with an empty title, and is held in portrait unless
 * landscape is allowed.
 */
package com.altatro.custom.kf5

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.altatro.R
import com.altatro.activity.BaseActivity
import com.altatro.admin.AppSettings
import com.altatro.utils.UiUtils

class CustomKFImgPreviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place when the content view is
        // inflated.
        setTheme(UiUtils.getThemeStyle())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kf_img_preview)
        setupStandardActionbar("")
        if (!AppSettings.allowLandscape) {
            requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val imgUrl = getIntent().getStringExtra("img_url")
        Glide.with(this)
            .load(imgUrl)
            .placeholder(R.drawable.placeholder)
            .into(findViewById<ImageView>(R.id.iv_pic))
    }
}
