/*
 * Holds OCR output: full text, its angle and orientation, lines and paragraphs.
 */
package com.altatro.dict.model;

import java.util.List;

public class OCRTranslationModel {
    public float textAngle;
    public int orientation;
    public String text;
    public OCRTranslationLine[] lines;
    public List<OCRTranslationParagraph> paragraphs;
}
