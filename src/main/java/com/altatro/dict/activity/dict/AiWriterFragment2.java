/*
 * Word list screen for the AI writer, built on CustomizedListFragment and implementing the
 * AiWriterWordListView callbacks. Two static helpers are plain Java. startStudyListExport leaves
 * multi-select and opens StudyListExportActivity with the chosen options. startAiWriter shows a
 * blocking progress dialog, builds the word text and asks AiWriterBuilder for an article, handing
 * the dialog to an AiWriterProgressCallback. All other members, including showBottomSheet and
 * buildWordListText, are native.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.recite.ui.StudyListExportActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.dict.listeners.AiWriterWordListView;
import app.ui.action.BaseToolbarFragment;

import dict.export.ExportConstantsKt;

public class AiWriterFragment2 extends CustomizedListFragment implements AiWriterWordListView {
    static {
        NativeUtil.classes2Ini0(213);
    }

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Returns without leaving multi-select when the fragment has no context. The argument order
     * differs from StudyListExportActivity.start, where sortOrder comes after withNote. The final
     * flag is true when forceDefault is set or when exportType equals
     * ExportConstantsKt.exportFormatPdf(). For example, forceDefault false with the PDF format
     * still passes true.
     */
    public static void startStudyListExport(final AiWriterFragment2 fragment, final String title, final int bookId, final boolean forceDefault, final int exportType, final int sortOrder, final boolean withPhonetic, final boolean withMeaning, final boolean withExample, final boolean withNote, final int startIndex, final int endIndex) {
        if (fragment.getContext() == null) {
            return;
        }
        fragment.exitMultiSelect();
        StudyListExportActivity.start(fragment.getContext(), title, bookId, exportType, withPhonetic, withMeaning, withExample, withNote, sortOrder,
                forceDefault || exportType == ExportConstantsKt.exportFormatPdf(), startIndex, endIndex);
    }

    public static native void showBottomSheet(final Activity activity, final BaseToolbarFragment baseToolbarFragment);

    /**
     * The dialog cannot be cancelled by back press or by an outside touch, so it stays up until
     * code dismisses it. buildWordListText runs on the caller's thread before the request starts.
     * The request receives topic, genre and level in that order, unlike this method's parameters,
     * along with the app name string. The fragment, the dialog and showResult all go to the
     * AiWriterProgressCallback.
     */
    public static void startAiWriter(final AiWriterFragment2 fragment, final ArrayList words, final boolean showResult, final String genre, final String level, final String topic, final String language, final boolean stream) {
        ProgressDialog dialog = EuUtil.showProgressDialog(fragment.getActivity(), "", fragment.getString(R.string.loading_message));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        AiWriterBuilder.requestArticle(fragment.getActivity(), words, buildWordListText(words), fragment.getString(R.string.app_name), topic, genre, level,
                language, stream, new AiWriterProgressCallback(fragment, dialog, showResult));
    }

    public static native String buildWordListText(final ArrayList<AiWriterBuilder.WordModel> words);

    @Override
    public native void showWords(final ArrayList<AiWriterBuilder.WordModel> list, final boolean refresh);

    @Override
    public native void appendWords(final ArrayList<AiWriterBuilder.WordModel> list, final Runnable runnable);

    @Override
    public native void replaceWords(final ArrayList<AiWriterBuilder.WordModel> list);

    @Override
    public native void updateProgress(final int current, final int total, final int failed, final boolean finished);

    @Override
    public native void highlightRange(final int position, final int start, final int end);

    @Override
    public native void clearResults();

    @Override
    public native void selectPosition(final int position);

    @Override
    public native void dismissLoading();

    @Override
    public native void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    @Override
    public native void updateSearchState(final String keyword, final int count, final boolean searching);

    @Override
    public native void showEmptyState();

    @Override
    public native BaseToolbarFragment getResultAdapter();

    @Override
    public native BaseToolbarFragment getWordAdapter();

    @Override
    public native void showIndex(final DBIndex dbIndex);
}
