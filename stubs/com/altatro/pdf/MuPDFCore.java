package com.altatro.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Stand-in for MuPDF's document core, the Java face of Artifex's native MuPDF renderer, which this
 * build does not hold and no registry serves. It opens no document: the constructor refuses every
 * file, as the core does with a file that it cannot open, so that callers take their "cannot open"
 * path. The members below are the ones the app calls; with no document open they find nothing.
 */
public class MuPDFCore {

    public MuPDFCore(Context context, String filename) throws Exception {
        throw new Exception("cannot open " + filename + ": no PDF engine in this build");
    }

    /** Lets a caller cancel a drawPage in progress. */
    public class Cookie {
    }

    public int countPages() {
        return 0;
    }

    public boolean isDestroyed() {
        return true;
    }

    public void onDestroy() {
    }

    public void drawPage(Bitmap bitmap, int page, int pageW, int pageH, int patchX, int patchY, int patchW,
            int patchH, Cookie cookie) {
    }

    public Annotation[] getAnnotationsInternal(int page) {
        return new Annotation[0];
    }

    public String getAnnotationText(int page, int index) {
        return null;
    }

    public void deleteAnnotation(int page, int index) {
    }

    /** Characters of a page as blocks, lines, words, characters. */
    public TextChar[][][][] textChars(int page) {
        return new TextChar[0][][][];
    }

    public TextWord[][] textLines(int page) {
        return new TextWord[0][];
    }

    public RectF[] searchPage(int page, String text) {
        return new RectF[0];
    }
}
