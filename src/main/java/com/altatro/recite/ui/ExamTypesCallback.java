/*
 * Handles the exam-type list loaded through ExamDataHelper: onExamTypesLoaded stores the types,
 * then either reopens the saved type or shows a picker dialog, and onExamTypeSelected saves the
 * picked one; both open TiKuMainActivity after loading the collected list for that id.
 */
package com.altatro.recite.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.data.exam.ExamDataHelper;
import okhttp3.Call;
import app.util.ExamPrefs;
import app.widget3.ExamTypeDialog;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.tiku.activity.TiKuMainActivity;
import com.altatro.utils.EuUtil;

import java.io.IOException;

class ExamTypesCallback implements ExamDataHelper.ResultCallback<ExamTypeModel[]> {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(245);
    }

    ExamTypesCallback(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    public static void showLoadFailed(BaseActivity activity) {
        EuUtil.showToast(activity, R.string.exam_types_load_failed);
    }

    /**
     * Null and zero-length arrays both end in the failure toast. Example: saved id b with offered
     * ids a and b starts TiKuMainActivity for b at once, while saved id z, or none, shows
     * ExamTypeDialog.
     */
    public static void onExamTypesLoaded(ExamTypesCallback examCallback, ExamTypeModel[] models, BaseActivity activity) {
        if (models != null && models.length > 0) {
            ExamPrefs.addExamTypes(models);
            String selectedId = ExamPrefs.getSelectedId();
            // reuse the previously selected exam type if it is still offered
            ExamTypeModel selected = null;
            // TextUtils.isEmpty covers null too, so equals is never called on a null selectedId; a
            // model with a null id just fails to match.
            if (!TextUtils.isEmpty(selectedId)) {
                for (ExamTypeModel model : models) {
                    if (selectedId.equals(model.id)) {
                        selected = model;
                        break;
                    }
                }
            }
            if (selected != null) {
                ExamDataHelper.loadCollectedList(activity, selected.id);
                TiKuMainActivity.start(activity);
                return;
            }
            ExamTypeDialog.newInstance().setExamTypes(models).setListener(new ExamTypeSelectListener(activity))
                    .showIn(examCallback.fragment.getParentFragmentManager());
            return;
        }
        EuUtil.showToast(activity, R.string.exam_types_load_failed);
    }

    /**
     * Saving the id first lets the next onExamTypesLoaded skip the dialog for it.
     */
    public static void onExamTypeSelected(BaseActivity activity, ExamTypeModel model) {
        ExamPrefs.storeSelectedId(model.id);
        ExamDataHelper.loadCollectedList(activity, model.id);
        TiKuMainActivity.start(activity);
    }

    @Override
    public native void onSuccess(ExamTypeModel[] result);

    @Override
    public native void onFailure(Call call, IOException exception);
}
