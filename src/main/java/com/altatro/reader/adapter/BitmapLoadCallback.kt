package com.altatro.reader.adapter

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

internal class BitmapLoadCallback(private val imageView: ImageView) : (Int, Bitmap) -> Unit {

    override fun invoke(position: Int, bitmap: Bitmap) {
        Handler(Looper.getMainLooper()).post {
            // Only show the bitmap if the view is still tagged with this position
            val tagVal = imageView.tag
            if (tagVal is Int && position == tagVal) {
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
