package com.altatro.pdf;

import android.graphics.RectF;

/** Stand-in for MuPDF's annotation: its box on the page and its type (see MuPDFCore). */
public class Annotation extends RectF {

    public enum Type { TEXT }

    public Type type;
}
