/*
 * Shows a tabbed list screen for a book reader, with tabs chosen by the book type passed through
 * start(). PDF books get thumbnail, catalogue, marker, note and search tabs, and EPUB books get
 * the same tabs without the thumbnail. onCreate builds one TextView per title, hands it to
 * tabLayout and installs a listener that calls showFragment. showFragment creates each tab's
 * fragment once, keeps it in cacheFragment by index and puts it into R.id.fragmentList. The title
 * order built in onCreate and the index cases in showFragment must stay aligned.
 */
package com.altatro.reader.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.altatro.R
import com.altatro.activity.BaseActivity
import com.altatro.teltano.reader.BookType
import com.altatro.reader.fragment.CatalogueFragment
import com.altatro.reader.fragment.MarkerFragment
import com.altatro.reader.fragment.NoteFragment
import com.altatro.reader.fragment.PdfFragment
import com.altatro.reader.fragment.SearchFragment
import com.altatro.utils.UiUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_reader_list.*

class ReaderListActivity : BaseActivity() {


    companion object {
        /**
         * Starts with request code 1, so the caller's onActivityResult sees that code; bookType
         * travels as a serializable extra under "bookType" and is read back in onCreate.
         */
        fun start(ctx: Activity, bookType: BookType) {
            ctx.startActivityForResult(Intent(ctx, ReaderListActivity::class.java).apply {
                putExtra("bookType", bookType)
            }, 1)
        }
    }

    // Holds the fragments built by showFragment, keyed by tab index; a fragment is created only
    // the first time its index is shown and the same instance is reused afterwards.
    private var cacheFragment = SparseArray<Fragment>()
    // Defaults to PDF only until onCreate overwrites it from the intent.
    private var bookType: BookType = BookType.TYPE_PDF

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader_list)

        findViewById<ImageView>(R.id.iconBack).setOnClickListener {
            onBackPressed()
        }
        // Requires the extra set by start(); if it is missing, the non-null cast throws and
        // onCreate fails.
        bookType = intent.getSerializableExtra("bookType") as BookType
        val list = mutableListOf<String>().apply {
            add(getString(R.string.reader_list_catalogue))
            add(getString(R.string.reader_list_marker))
            // Inserting at 0 puts the thumbnail first for PDF, so every other PDF tab sits one
            // index higher than its EPUB counterpart. For example, search is 4 for PDF and 3 for
            // EPUB, and showFragment uses the same shifted indices.
            if (bookType == BookType.TYPE_PDF) {
                add(0, getString(R.string.reader_list_thumbnail))
            }
            add(getString(R.string.reader_list_note))
            add(getString(R.string.reader_list_search))
        }
        list.forEach {
            val tab = TextView(this).apply {
                gravity = Gravity.CENTER
                text = it
                // The dp value is converted to pixels here and passed with COMPLEX_UNIT_PX so it
                // is not scaled twice; the thumbnail title is 13dp and all others are 14dp.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    UiUtils.dpToPx(
                        this@ReaderListActivity,
                        if (it == getString(R.string.reader_list_thumbnail)) 13.0 else 14.0
                    )
                )
                paint.isFakeBoldText = true
                setTextColor(UiUtils.resolveAttrColor(this@ReaderListActivity, R.attr.dict_text_color1))
            }
            tabLayout.OooO0o0(tabLayout.OooOooO().OooOo0O(tab))
        }
        tabLayout.OooO0Oo(object : TabLayout.case_ {
            override fun OooO00o(tab: TabLayout.Tab?) {

            }

            override fun OooO0O0(tab: TabLayout.Tab?) {

            }

            // Only this callback of the three acts: it passes tab.OooOO0O() to showFragment as the
            // index, and the other two are left empty.
            override fun OooO0OO(tab: TabLayout.Tab) {
                showFragment(tab.OooOO0O())
            }

        })
        // Shows the first tab's content right away, which is the PDF thumbnail view or the EPUB
        // catalogue.
        showFragment(0)
    }

    // Looks up or builds the fragment for a tab index and bookType, then puts it into
    // R.id.fragmentList. Indices outside 0..4 return at once, and index 4 builds nothing for EPUB.
    fun showFragment(index: Int) {
        if (cacheFragment.get(index) == null) {
            when (index) {
                0 -> {
                    when (bookType) {
                        BookType.TYPE_PDF -> {
                            // PDF index 0 and index 2 both use PdfFragment and differ only in the
                            // int under PdfFragment.argKey(): defaultPage() for the thumbnail tab
                            // and markerPage() for the marker tab.
                            cacheFragment.put(index, PdfFragment().apply {
                                arguments = Bundle().apply {
                                    putInt(
                                        PdfFragment.argKey(),
                                        PdfFragment.defaultPage()
                                    )
                                }
                            })
                        }
                        BookType.TYPE_EPUB -> {
                            cacheFragment.put(index, CatalogueFragment.newInstance("epub"))
                        }
                    }

                }
                1 -> {
                    when (bookType) {
                        BookType.TYPE_PDF -> {
                            cacheFragment.put(index, CatalogueFragment.newInstance("pdf"))
                        }
                        BookType.TYPE_EPUB -> {
                            // The EPUB marker and note tabs need the book id from the intent. When
                            // it is absent, nothing is cached and the check below returns, leaving
                            // the previous fragment in place.
                            val bookId = intent.getStringExtra("com.eureader.extra.BOOK_ID")
                            if (bookId != null) {
                                cacheFragment.put(index, MarkerFragment.newInstance(bookId))
                            }

                        }
                    }

                }
                2 -> {
                    when (bookType) {
                        BookType.TYPE_PDF -> {
                            cacheFragment.put(index, PdfFragment().apply {
                                arguments = Bundle().apply {
                                    putInt(
                                        PdfFragment.argKey(),
                                        PdfFragment.markerPage()
                                    )
                                }
                            })
                        }
                        BookType.TYPE_EPUB -> {
                            val bookId = intent.getStringExtra("com.eureader.extra.BOOK_ID")
                            if (bookId != null) {
                                cacheFragment.put(index, NoteFragment.newInstance("epub", bookId))
                            }
                        }
                    }
                }
                3 -> when (bookType) {
                    BookType.TYPE_PDF -> {
                        cacheFragment.put(index, NoteFragment.newInstance("pdf"))
                    }

                    BookType.TYPE_EPUB -> {
                        // SearchFragment gets 1 for EPUB and 2 for PDF.
                        cacheFragment.put(index, SearchFragment.newInstance(1))
                    }
                }
                4 -> when (bookType) {
                    BookType.TYPE_PDF -> {
                        cacheFragment.put(index, SearchFragment.newInstance(2))
                    }
                }
                else -> {
                    return
                }
            }
        }
        // Catches the cases that cached nothing, such as EPUB index 4 or a missing book id, so no
        // null fragment reaches the transaction.
        if (cacheFragment.get(index) == null) {
            return
        }
        supportFragmentManager.OooOOo().OooOooO(
            R.id.fragmentList,
            cacheFragment.get(index)
        ).OooOOo()
    }

}
