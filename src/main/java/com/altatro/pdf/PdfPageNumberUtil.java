/*
 * Stamps a formatted page number near the bottom right of every page of a PDF and replaces the
 * file in place. addPageNumbers opens the file with a reader and writes a stamped copy to a
 * temporary sibling file. It closes both, then swaps the copy in through a backup sibling so the
 * original can be restored if the swap throws. Each page's text is drawn as vector text when one
 * of the listed system CJK fonts loads. Otherwise it is drawn as a PNG image rendered with an
 * Android Paint at twice the size and scaled down by half.
 */
package com.altatro.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import pdfcolor.RgbColor;

import pdfbase.PdfImage;
import pdfbase.PlaybackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import wrap.ImportRunnable;
import wrap.Language;
import wrap.PdfDocumentReader;
import wrap.PdfPageStamper;

public class PdfPageNumberUtil {
    private static final String TAG = "PdfPageNumberUtil";
    /**
     * Sent to the reader as the bytes of this string when the document is opened.
     */
    private static final String PDF_PASSWORD = "PDF";

    /**
     * Same gray as PDF_TEXT_COLOR, so the bitmap and vector paths draw in one color.
     */
    private static final int DEFAULT_TEXT_COLOR = Color.rgb(115, 115, 115);
    private static final RgbColor PDF_TEXT_COLOR = new RgbColor(115, 115, 115);

    private static final float DEFAULT_FONT_SIZE = 9f;

    private static final float DEFAULT_BASELINE_OFFSET = 5f;

    private static final float DEFAULT_BITMAP_HEIGHT = 30f;

    private static final float DEFAULT_RIGHT_PADDING_RATIO = 0.05f;

    /**
     * Bitmap pixels per PDF unit: the 18 px text and 60 px bitmap end up 9 and 30 units tall,
     * matching DEFAULT_FONT_SIZE and DEFAULT_BITMAP_HEIGHT.
     */
    private static final float DEFAULT_SCALE = 2f;
    private static final String[] SYSTEM_CJK_FONT_PATHS = {
            "/system/fonts/NotoSansCJK-Regular.ttc,2",
            "/system/fonts/NotoSansSC-Regular.otf",
            "/system/fonts/NotoSansCJK-Regular.ttc,0",
            "/system/fonts/NotoSerifCJK-Regular.ttc,2",
            "/system/fonts/NotoSerifCJK-Regular.ttc,0",
            "/system/fonts/DroidSansFallbackFull.ttf",
            "/system/fonts/DroidSansFallback.ttf"
    };

    private static final String TEMP_FILE_SUFFIX = "_page_number.pdf";
    private static final String BACKUP_FILE_SUFFIX = "_page_number_backup.pdf";
    private static final int COPY_BUFFER_SIZE = 4096;

    /**
     * Returns false when the file is missing, has no parent directory, has no pages, or any step
     * throws; a null or empty path or format throws IllegalArgumentException instead.
     */
    public static boolean addPageNumbers(String filePath, String pageNumberTextFormat, float marginRight, float marginBottom) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(pageNumberTextFormat)) {
            throw new IllegalArgumentException("path and textFormat cannot be null or empty");
        }

        File originalFile = new File(filePath);
        if (!originalFile.exists() || !originalFile.isFile()) {
            return false;
        }

        File parentDir = originalFile.getParentFile();
        if (parentDir == null) {
            return false;
        }

        File tempFile = new File(parentDir, buildTempFileName(originalFile.getName(), TEMP_FILE_SUFFIX));
        File backupFile = new File(parentDir, buildTempFileName(originalFile.getName(), BACKUP_FILE_SUFFIX));

        PdfPageStamper stamper = null;
        PdfDocumentReader reader = null;
        boolean success = false;

        try {

            // Leftovers from an earlier run are removed so the stamped output and the backup
            // rename start on fresh names.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            if (backupFile.exists()) {
                backupFile.delete();
            }

            reader = new PdfDocumentReader(filePath, PDF_PASSWORD.getBytes());
            int totalPages = reader.getPageCount();

            if (totalPages <= 0) {
                // the reader is closed in the finally block
                return false;
            }

            stamper = new PdfPageStamper(reader, new FileOutputStream(tempFile));

            // Looked up once per document; null selects the bitmap path for every page.
            ImportRunnable cjkFont = createEmbeddableCjkFont();

            for (int pageNo = 1; pageNo <= totalPages; pageNo++) {
                PlaybackHelper pageRect = reader.getPage(pageNo);
                Language cb = stamper.getOverContent(pageNo);

                // The format gets the page number and then the total, for example "%d / %d" gives
                // "3 / 10" on page 3 of 10; a format that does not fit these arguments throws and
                // ends in the catch below.
                String pageNumberText = String.format(pageNumberTextFormat, pageNo, totalPages);

                // A margin of zero or less falls back to 5% of the page width: a 600-wide page
                // gives 30, so the text's right edge sits at x = 570.
                float effectiveMarginRight = marginRight > 0 ? marginRight : pageRect.getWidth() * DEFAULT_RIGHT_PADDING_RATIO;
                float xPosition = pageRect.getWidth() - effectiveMarginRight;
                float yPosition = marginBottom;

                if (cjkFont != null) {
                    drawVectorPageNumber(cb, cjkFont, pageNumberText, xPosition, yPosition);
                } else {
                    drawBitmapPageNumber(cb, pageNumberText, xPosition, yPosition);
                }
            }

            // The stamper is closed before the reader, and both are nulled so the finally block
            // does not close them again; both are closed before the rename so no stream still
            // holds the files.
            stamper.close();
            stamper = null;

            reader.close();
            reader = null;

            success = replaceSourceFile(originalFile, tempFile, backupFile);

        } catch (Exception e) {
            // A backup exists only once replaceSourceFile has renamed the original, so failures
            // before that leave the original untouched and this call does nothing.
            restoreFromBackup(originalFile, backupFile);
            success = false;
        } finally {

            if (stamper != null) {
                try {
                    stamper.close();
                } catch (Exception e) {
                }

            }

            if (reader != null) {
                reader.close();
            }

            // Removed on every path, since on success its content already sits under the original
            // name.
            if (tempFile.exists()) {
                tempFile.delete();
            }

            // The backup is kept only when the original is gone, which happens when restoring it
            // failed.
            if (originalFile.exists() && backupFile.exists()) {
                backupFile.delete();
            }

        }

        return success;
    }

    /**
     * Renames the original to the backup first; if that fails nothing has changed and false is
     * returned. If the temp file cannot be renamed onto the original, its bytes are copied
     * instead, and a failing copy throws to the caller, whose catch restores the backup.
     */
    private static boolean replaceSourceFile(File originalFile, File tempFile, File backupFile) throws Exception {
        if (!originalFile.renameTo(backupFile)) {
            return false;
        }

        if (!tempFile.renameTo(originalFile)) {
            if (originalFile.exists()) {
                originalFile.delete();
            }
            copyFile(tempFile, originalFile);
        }


        backupFile.delete();
        return true;
    }

    /**
     * Puts the backup back under the original name, trying a rename and then a byte copy; with no
     * backup it does nothing.
     */
    private static void restoreFromBackup(File originalFile, File backupFile) {
        if (backupFile.exists()) {
            if (originalFile.exists()) {
                originalFile.delete();
            }

            if (backupFile.renameTo(originalFile)) {
                return;
            }

            try {
                copyFile(backupFile, originalFile);
                backupFile.delete();
            } catch (Exception e) {
                // restoring failed; the backup file is left in place
            }
        }
    }

    /**
     * Replaces a lowercase ".pdf" extension with the suffix, so "report.pdf" becomes
     * "report_page_number.pdf"; other names, including "REPORT.PDF", just get the suffix appended.
     */
    private static String buildTempFileName(String originalFileName, String suffix) {
        if (originalFileName.endsWith(".pdf")) {
            return originalFileName.substring(0, originalFileName.length() - 4) + suffix;
        }
        return originalFileName + suffix;
    }

    /**
     * Overwrites dest with the bytes of source; both streams are closed even when a read or write
     * throws.
     */
    private static void copyFile(File source, File dest) throws Exception {
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(dest)) {
            byte[] buffer = new byte[COPY_BUFFER_SIZE];
            int len;
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        }
    }

    /**
     * Tries the paths in order and returns the first font that exists on disk and loads with
     * Identity-H encoding and embedding, or null when none does.
     */
    private static ImportRunnable createEmbeddableCjkFont() {
        for (String fontPath : SYSTEM_CJK_FONT_PATHS) {
            String fileToCheck = fontPath;
            // font collections carry a ",index" suffix that is not part of the file name
            int commaIndex = fontPath.indexOf(".ttc,");
            // For "/system/fonts/NotoSansCJK-Regular.ttc,2" the match starts at ".ttc," and
            // keeping four characters past it yields the bare ".ttc" file for the existence check,
            // while the full path with its index is what gets loaded.
            if (commaIndex > 0) {
                fileToCheck = fontPath.substring(0, commaIndex + 4);
            }

            if (new File(fileToCheck).exists()) {
                try {
                    String fontLoadPath = fontPath;
                    if (fontPath.endsWith(".ttc")) {
                        fontLoadPath = fontPath + ",0";
                    }
                    ImportRunnable font = ImportRunnable.createFont(fontLoadPath, "Identity-H", true);
                    font.setEmbedded(true);
                    return font;
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    /**
     * Renders the text at 18 px into a bitmap as wide as the measured text, at least 1 px for
     * empty text, and 60 px tall.
     */
    private static Bitmap createPageNumberBitmap(String pageNumberText) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(DEFAULT_TEXT_COLOR);
        paint.setTextSize(18);
        float textWidth = paint.measureText(pageNumberText);
        int bitmapWidth = Math.max(1, (int) Math.ceil(textWidth));
        int bitmapHeight = (int) 60;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Ascent is negative, so subtracting it puts the tops of the tallest glyphs about 10 px
        // below the bitmap's top edge.
        float baseline = 10 - paint.getFontMetrics().ascent;
        canvas.drawText(pageNumberText, 0, baseline, paint);
        return bitmap;
    }

    /**
     * The image is scaled to half its pixel size and placed with its right edge at xPos and its
     * bottom at yPos: a 60 px wide bitmap becomes 30 wide and starts at xPos - 30.
     */
    private static void drawBitmapPageNumber(Language cb, String pageNumberText, float xPos, float yPos) throws Exception {
        Bitmap pageNumberBitmap = createPageNumberBitmap(pageNumberText);
        try {
            PdfImage image = PdfImage.getInstance(bitmapToBytes(pageNumberBitmap));
            float scaledWidth = pageNumberBitmap.getWidth() / DEFAULT_SCALE;
            float scaledHeight = pageNumberBitmap.getHeight() / DEFAULT_SCALE;
            image.scale(scaledWidth, scaledHeight);
            float imageX = xPos - scaledWidth;
            float imageY = yPos;
            image.setAbsolutePosition(imageX, imageY);
            cb.addImage(image);
        } finally {
            // The bitmap's pixels are released even when building or adding the image throws.
            pageNumberBitmap.recycle();
        }
    }

    private static byte[] bitmapToBytes(Bitmap bitmap) {
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            // PNG keeps the transparent background around the text; Android ignores the quality
            // value for this lossless format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return stream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void drawVectorPageNumber(Language cb, ImportRunnable font, String pageNumberText, float xPos, float yPos) {
        float textWidth = font.getStringWidth(pageNumberText, DEFAULT_FONT_SIZE);

        // The baseline sits inside the same band above yPos that the bitmap would take up.
        // For example, with yPos = 0 the baseline is at 0 + 30 - 5 = 25, whatever the text width.
        float baseline = yPos + DEFAULT_BITMAP_HEIGHT - DEFAULT_BASELINE_OFFSET;

        // Set before the text block so the glyphs come out in the same gray as the bitmap path.
        cb.setFillColor(PDF_TEXT_COLOR);
        cb.beginText();
        cb.setFont(font, DEFAULT_FONT_SIZE);

        float adjustedX = xPos;

        // 2 aligns the text to the right of the given x position
        cb.showText(2, pageNumberText, adjustedX, baseline, 0);

        cb.endText();
    }
}
