/*
 * Fragment that shows the result after a test: the total and per-category scores, an optional
 * level, a title with the exam date, and a ring chart of category shares. The caller must pass the
 * exam controller through setExamHolder and a score result through setScoreAndDate before the view
 * is created, because onCreateView reads both without null checks. Titles, keys and patterns come
 * from StringDecoder constants and are matched against the exam state's type and each category's
 * abbreviation. The redo button resets the exam position and sends the controller back into exam
 * mode.
 */
package exam.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.callback.StringDecoder;
import app.speech3.ActivityUtil;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.UploadScoreCategoryModel;
import com.altatro.dict.model.UploadScoreResultModel;
import com.altatro.dict.model.ViewExamType;
import com.altatro.tiku.view.CircleRatioView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 测试结束显示的测试结果界面.
 */
public class ExamResultFragment extends Fragment {

    private com.altatro.tiku.kaoshi.ExamController examHolder;
    private UploadScoreResultModel scoreResult;
    private long examDate;

    /**
     * Only the CATEGORIES view type picks among three decoded titles by the given exam type, with
     * the third as the fallback; every other view type uses the title stored in the exam state.
     */
    private String resolveExamTitle(String resultExamType) {
        ExamState examState = examHolder.examState;
        if (examState.viewExamType == ViewExamType.CATEGORIES) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultExamType)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultExamType)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return examState.examTitel;
        }
    }

    /**
     * Maps a category abbreviation to one of three category colors, or to the default color when
     * no decoded key matches; a null key also gets the default.
     */
    private int resolveColor(String key) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            return getResources().getColor(R.color.first_category_color);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            return getResources().getColor(R.color.second_category_color);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            return getResources().getColor(R.color.third_category_color);
        } else {
            return getResources().getColor(R.color.default_category_color);
        }
    }

    /**
     * Substring test: the exam type only has to contain either decoded value, unlike
     * shouldShowLevel, which needs an exact match.
     */
    private boolean shouldHideLevelLabel() {
        return examHolder.examState.examType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || examHolder.examState.examType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean shouldShowLevel() {
        String examType = examHolder.examState.examType;
        return (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(examType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(examType));
    }

    public void setExamHolder(com.altatro.tiku.kaoshi.ExamController holder) {
        examHolder = holder;
    }

    /**
     * A null result is ignored and keeps the result and date set before. The date is in
     * milliseconds since the epoch, as passed to Date, and zero or less means no date is shown.
     */
    public void setScoreAndDate(UploadScoreResultModel result, long date) {
        if (result == null) {
            return;
        }

        scoreResult = result;
        examDate = date;
    }

    ///////////////////////////////////////////////////////////////////////////
    // override methods
    ///////////////////////////////////////////////////////////////////////////

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_exam_result, container, false);
        CircleRatioView circleRatioView = (CircleRatioView) v.findViewById(R.id.circle_ratio_view);

        // Fills the level label for exam types that match exactly; shouldHideLevelLabel is applied
        // afterward, so hiding wins when both hold.
        if (shouldShowLevel()) {
            ((TextView) (v.findViewById(R.id.exam_level_label))).setText(getString(R.string.exam_level_format, scoreResult.detail.level));
        }

        ((TextView) (v.findViewById(R.id.score_text))).setText(ActivityUtil.formatDecimal(scoreResult.detail.score));

        // The title is chosen by the exam state's type, not by any field of the score result.
        String title = this.resolveExamTitle(examHolder.examState.examType);

        if (shouldHideLevelLabel()) {
            ((TextView) (v.findViewById(R.id.exam_level_label))).setVisibility(View.INVISIBLE);
        }

        String date = title;
        // With a positive date, the title and the formatted date are joined by a decoded pattern;
        // otherwise the title is shown alone. SimpleDateFormat here uses the device's default
        // locale.
        if (examDate > 0) {
            date = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), title, new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(examDate)));
        }

        ((TextView) (v.findViewById(R.id.total_score_text))).setText(this.getString(R.string.total_score_format, ActivityUtil.formatDecimal(scoreResult.total_score)));
        ((TextView) (v.findViewById(R.id.exam_title_text))).setText(date);

        String scoreInfoTempl = this.getString(R.string.category_score_format);
        String rate = this.getString(R.string.score_rate_format);

        // The ratio and color arrays have one slot per category and are filled in the same order
        // as the category views, with index as the shared position.
        UploadScoreCategoryModel[] array = scoreResult.category_detail;
        float[] radios = new float[array.length];
        int[] colors = new int[array.length];
        int index = 0;

        ViewGroup parent = (ViewGroup) v.findViewById(R.id.category_container);
        for (UploadScoreCategoryModel category : scoreResult.category_detail) {
            // -1 marks that the category brings no usable color of its own
            int color = -1;

            // Only a non-empty color that starts with the decoded prefix reaches Color.parseColor,
            // which throws on text it cannot parse.
            if (!TextUtils.isEmpty(category.category.color)
                    && category.category.color.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                color = Color.parseColor(category.category.color);
            }

            // Also true when the parsed color is opaque white, whose int value is -1, so such a
            // category gets its abbreviation color instead.
            if (color == -1) {
                color = this.resolveColor(category.category.abbr);
            }

            View itemView = inflater.inflate(R.layout.item_score_category, parent, false);

            String score = String.format(scoreInfoTempl, category.category.title, ActivityUtil.formatDecimal(category.score));
            ((TextView) itemView.findViewById(R.id.category_score_text)).setText(score);

            String rateText = String.format(rate, category.score_rate);

            ImageView categoryIcon = (ImageView) itemView.findViewById(R.id.category_icon);
            categoryIcon.setImageResource(R.drawable.ic_category_indicator);
            categoryIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            ((TextView) itemView.findViewById(R.id.category_rate_text)).setText(rateText);

            TextView scoreLevelText = (TextView) itemView.findViewById(R.id.category_level_text);
            // INVISIBLE rather than GONE keeps the row layout the same whether or not a level is
            // shown.
            if (!TextUtils.isEmpty(category.level)) {
                scoreLevelText.setVisibility(View.VISIBLE);
                scoreLevelText.setText(category.level);
            } else {
                scoreLevelText.setVisibility(View.INVISIBLE);
            }

            parent.addView(itemView);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            float totalScore = scoreResult.total_score;
            // Each segment is the category's weighted score divided by the total; for example, a
            // score of 20 with weight 1.5 and a total of 100 gives 0.3.
            radios[index] = category.score * category.weight / scoreResult.total_score;
            colors[index] = color;

            index += 1;
        }

        // Colors and ratios are passed as parallel arrays of the same length.
        circleRatioView.setSegments(colors, radios);

        View button1 = v.findViewById(R.id.answer_records_button);
        View button2 = v.findViewById(R.id.redo_button);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indices are reset before enterExamMode, so the controller restarts from
                // position 0 rather than from where the last attempt ended.
                examHolder.examState.mCurrentTikuItemIndex(0);
                examHolder.examState.mCurrentQuestionIndex(0);
                examHolder.enterExamMode();
            }
        });

        return v;
    }
}
