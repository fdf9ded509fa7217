/*
 * Chooses the texts for a vocabulary-study prompt from the number of words being studied and
 * whether study is completed. It then shows them through ImageDialogBuilder as a two-button dialog
 * with a fixed image. showVocabulary only picks string resources and formats the message.
 * showVocabularyDialog builds the dialog and wraps each caller listener so that the dialog is
 * dismissed after the listener runs.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.codec.Decryptor;

public class CommonImageDialog {

    /**
     * Static helpers only; no instances are made.
     */
    private CommonImageDialog() {
    }

    @SuppressLint("StringFormatMatches")
    public static void showVocabulary(Activity context,
                                      int currentStudyWords,
                                      boolean StudyCompleted,
                                      final View.OnClickListener leftControlClickListener,
                                      final View.OnClickListener rightControlClickListener
    ) {
        // This text ends up on the right-hand button: completed with a positive count gives the
        // completed action, a count of zero or less gives the empty action, and otherwise the
        // study action.
        int title;
        if (StudyCompleted) {
            if (currentStudyWords > 0) {
                title = R.string.vocabulary_completed_action;
            } else {
                title = R.string.vocabulary_empty_action;
            }
        } else {
            if (currentStudyWords > 0) {
                title = R.string.vocabulary_study_action;
            } else {
                title = R.string.vocabulary_empty_action;
            }
        }
        // This text ends up on the left-hand button: completed with a positive count gives the
        // study action; otherwise it is the current-page action when the activity's local class
        // name equals the decoded string, else the default action.
        int rightButtonId;
        if (StudyCompleted && currentStudyWords > 0) {
            rightButtonId = R.string.vocabulary_study_action;
        } else {
            //根据当前页面选择按钮文本
            rightButtonId = Decryptor.decrypt(new byte[] {}, new byte[] {}).equals(context.getLocalClassName()) ? R.string.vocabulary_current_page_action : R.string.vocabulary_default_action;
        }
        String message;
        // A positive count is inserted into the message by getString's format arguments, e.g. 12
        // words in the progress or completed text; counts of zero or less use fixed messages.
        if (currentStudyWords > 0) {
            if (StudyCompleted) {
                message = String.format(context.getString(R.string.vocabulary_completed_message, currentStudyWords));
            } else {
                message = String.format(context.getString(R.string.vocabulary_progress_message, currentStudyWords));
            }
        } else {
            if (StudyCompleted) {
                message = context.getString(R.string.vocabulary_completed_empty_message);
            } else {
                message = context.getString(R.string.vocabulary_empty_message);
            }
        }
        // The argument order places rightButtonId in the left-button slot and title in the
        // right-button slot, with an empty animation file name and a fixed dialog title.
        showVocabularyDialog(context, R.drawable.vocabulary_dialog_image, "", R.string.vocabulary_dialog_title,
                message,
                rightButtonId, title,
                leftControlClickListener, rightControlClickListener);
    }

    private static void showVocabularyDialog(final Activity context, int imageId, String animFileName, int textId, String subtext,
                                             int leftButtonText, int rightButtonText, final View.OnClickListener leftControlClickListener,
                                             final View.OnClickListener rightControlClickListener) {
        // A null activity shows nothing, and neither listener is ever called.
        if (null == context) {
            return;
        }
        final ImageDialogBuilder imageDialogBuilder = new ImageDialogBuilder();
        // Each button runs the caller's listener first, if there is one, and then dismisses
        // through the same builder, so the listener runs while the dialog is still showing.
        imageDialogBuilder
                .defaultTwoButtonDialog()
                .setImage(imageId)
                .setNeedPadding(false)
                .setVocabulary(true)
                .setAnimFileName(animFileName)
                .setTitle(context.getString(textId))
                .setSubTitle(subtext)
                .leftButton(context.getString(leftButtonText), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != leftControlClickListener) {
                            leftControlClickListener.onClick(v);
                        }
                        imageDialogBuilder.dismiss();
                    }
                }, false)
                .rightButton(context.getString(rightButtonText), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != rightControlClickListener) {
                            rightControlClickListener.onClick(v);
                        }
                        imageDialogBuilder.dismiss();
                    }
                }, true).highLightColor(EuUtil.getHighlightColor(context));
        imageDialogBuilder.showDialog(context);
    }
}
