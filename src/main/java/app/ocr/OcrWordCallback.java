package app.ocr;

import com.altatro.dict.model.OCRTranslationWords;

/**
 * 选词结果回调接口。
 */
public interface OcrWordCallback {
    /**
     * 选定了一个被识别出的词。
     * @param word 选中的词（含位置信息）
     */
    void onWordRecognized(OCRTranslationWords word);
}
