/*
 * Provides the shared base for question-bank screens: it inflates the subclass layout, wires an
 * optional back button, and on three specific screens shows an exam-type selector. Tapping the
 * selector turns its arrow and opens a popup of distinct exam-type titles from ExamPrefs. Picking
 * a title stores the matching exam id and loads that exam's collected list. Only when the id
 * actually changed does it refresh the label and notify the single registered ExamTypeListener. It
 * also holds one reusable spinner dialog and a toast helper.
 */
package com.altatro.tiku.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.ExamPrefs;

import app.callback.StringDecoder;

import app.speech3.AppUtils;
import app.speech3.ToastUtils;

import app.cards.StringListAdapter;

import app.data.exam.ExamDataHelper;

import app.audio.AudioButtonBinder;

public abstract class TikuBaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept between showProgress calls and replaced with a new dialog whenever it is null or no
     * longer showing.
     */
    ProgressDialog progressDialog = null;
    public final static String LOOKUP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String pageTitle;
    private LinearLayout examTypeContainer;
    private ImageView arrowView;
    private TextView examTypeText;
    public ExamTypeListener listener;

    /**
     * Takes the first exam type whose title matches. If no title matches, nothing is stored and
     * hasChanged stays false.
     */
    private void selectExamType(String title) {
        boolean hasChanged = false;
        List<ExamTypeModel> examTypes = ExamPrefs.getExamTypes();
        for (ExamTypeModel type : examTypes) {
            if (type.title.equals(title)) {
                // Compared before storeSelectedId overwrites the id. Reselecting the current type
                // still stores and reloads, but it neither refreshes the label nor notifies.
                hasChanged = !ExamPrefs.getSelectedId().equals(type.id);
                ExamPrefs.storeSelectedId(type.id);
                ExamDataHelper.loadCollectedList(this, type.id);
                break;
            }
        }
        if (hasChanged) {
            updateExamTypeText();
            if (listener != null) {
                listener.onExamTypeChanged();
            }
        }
    }

    /**
     * Removes duplicate titles but keeps first-seen order. The popup's click positions index into
     * this same list, so its order must match the adapter's rows.
     */
    private List<String> getExamTypeTitles() {
        List<String> tempList = new ArrayList<>();
        for (ExamTypeModel type : ExamPrefs.getExamTypes()) {
            if (tempList.contains(type.title) == false) {
                tempList.add(type.title);
            }
        }
        return tempList;
    }

    private void showExamTypePopup(View anchor) {
        // Skips opening a window over an activity that is no longer alive.
        if (AppUtils.isActivityAlive(this) == false) {
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(this);
        final List<String> titles = getExamTypeTitles();

        StringListAdapter adapter = new StringListAdapter(titles, ExamPrefs.getSelectedTitle());

        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);
        popup.setWidth(EuUtil.dpToPx(this, 68.0));
        popup.setModal(true);
        // Shifts the popup left by 78dp minus the arrow's measured width; for example, with an
        // arrow 24dp wide the shift is 54dp.
        popup.setHorizontalOffset(-1 * (EuUtil.dpToPx(this, 78.0) - arrowView.getMeasuredWidth()));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position refers to the titles list handed to the adapter above.
                selectExamType(titles.get(position));
                popup.dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 180-degree turn set by the container click, whether the popup closed
                // by selection or by a touch outside.
                arrowView.setRotation(0);
            }
        });
        popup.show();
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setExamTypeListener(ExamTypeListener listener) {
        this.listener = listener;
    }

    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void showProgress(final String msg) {
        // While a dialog is showing, further calls are ignored and its message is not updated.
        if (progressDialog == null || progressDialog.isShowing() == false) {
            progressDialog = new ProgressDialog(this, 3);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(msg);
            progressDialog.setIndeterminate(true);
            // Cannot be cancelled by the user, so it stays up until dismissProgress is called.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public abstract int getLayoutId();

    public TextView findExamTypeView() {
        return findViewById(R.id.title_text);
    }

    public void updateExamTypeText() {
        if (examTypeText != null) {
            examTypeText.setText(ExamPrefs.getSelectedTitle());
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onClick(View v) {
        if (R.id.back_layout == v.getId()) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lookup below depends on this layout; the back, container, arrow and text views are
        // all optional and checked for null before use.
        setContentView(getLayoutId());
        RelativeLayout backView = findViewById(R.id.back_layout);
        if (backView != null) {
            backView.setOnClickListener(this);
        }
        examTypeContainer = findViewById(R.id.exam_type_layout);
        arrowView = findViewById(R.id.exam_type_arrow);
        examTypeText = findViewById(R.id.exam_type_text);
        if (examTypeContainer != null) {

            // Only these three screens show the selector; every other screen hides the container.
            boolean show = (this instanceof TiKuMainActivity ||
                    this instanceof CollectedListActivity ||
                    this instanceof SimulationsActivity
            );
            AudioButtonBinder.setViewVisible(examTypeContainer, show);

            if (show) {
                examTypeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        arrowView.setRotation(180f);
                        showExamTypePopup(arrowView);
                    }
                });
                updateExamTypeText();
            }
        }
    }

    public interface ExamTypeListener {
        void onExamTypeChanged();
    }

}
