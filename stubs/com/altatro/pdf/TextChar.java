package com.altatro.pdf;

import android.graphics.RectF;

/** Stand-in for MuPDF's text character: one character and its box on the page (see MuPDFCore). */
public class TextChar extends RectF {

    public char c;
}
