package com.altatro.pdf;

import android.graphics.RectF;

/** Stand-in for MuPDF's text word: the word and its box on the page (see MuPDFCore). */
public class TextWord extends RectF {

    public String w;
}
