/*
 * Asks for external storage read and write permission and, once it is granted, opens a fixed test
 * book from the root of external storage through CommonReaderActivity.launcher. The EPUB opens on
 * creation or through openEpub, and the PDF opens through openPdf. Refusing the permission ends
 * the whole process with exitProcess(0).
 */
package com.altatro.reader.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.altatro.R
import app.epub.book.BookType
import com.altatro.dict.activity.CommonReaderActivity
import com.yanzhenjie.permission.AndPermission
import kotlin.system.exitProcess

class TestActivity : AppCompatActivity() {

    companion object {
        const val DEBUG = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs on every creation, so the EPUB reader opens as soon as this screen appears.
        requestEpubPermission()
    }


    /**
     * The View parameter gives these methods the signature Android needs for layout onClick
     * handlers.
     */
    fun openEpub(view: View) {
        requestEpubPermission()
    }

    fun openPdf(view: View) {
        requestPdfPermission()
    }

    private fun requestPdfPermission() {
        // The path is the external storage directory plus a fixed file name, and the permission
        // request is made again on each call.
        AndPermission.with(this).runtime().permission(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).onGranted { permissions: List<String> ->
            CommonReaderActivity.launcher.openBookWithType(
                this,
                Environment.getExternalStorageDirectory().toString() + "/tets_pf.pdf",
                BookType.TYPE_PDF
            )

        }.onDenied { permissions: List<String> ->
            exitProcess(0)
        }.start()
    }

    fun requestEpubPermission() {
        AndPermission.with(this).runtime().permission(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).onGranted { permissions: List<String> ->

            CommonReaderActivity.launcher.openBookWithType(
                this,
                Environment.getExternalStorageDirectory().toString() + "/a1.epub",
                BookType.TYPE_EPUB
            )

        }.onDenied { permissions: List<String> ->
            exitProcess(0)
        }.start()
    }


}
