/*
 * A compound row that inflates a layout holding a radio button, a title and a subtitle into
 * itself, and exposes the radio button's checked state as the row's own. Both constructors inflate
 * first through initView, because setData, isChecked and setChecked all reach the children found
 * there. After setOnCheckedChangeListener is called, a tap on the row, not on the button, changes
 * the state, and every change is reported through the given callback.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;

import androidx.annotation.NonNull;

public final class RadioWithSubTitleView extends LinearLayout {
    public View containerView;
    public RadioButton radioButton;

    /**
     * Used for XML inflation: missing title or subtitle attributes become empty strings and a
     * missing checked attribute becomes false.
     */
    public RadioWithSubTitleView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        Context viewContext = getContext();

        initView(viewContext);
        // This must run after initView, since setData looks up the title and subtitle views inside
        // the inflated layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioWithSubTitleView);
        String title = typedArray.getString(R.styleable.RadioWithSubTitleView_attrTitleText);
        if (title == null) {
            title = "";
        }
        String subTitle = typedArray.getString(R.styleable.RadioWithSubTitleView_attrSubtitleText);
        String subTitleText = subTitle != null ? subTitle : "";
        boolean isChecked = typedArray.getBoolean(R.styleable.RadioWithSubTitleView_attrChecked, false);
        setData(title, subTitleText, isChecked);
        // The typed array is released only after all three attributes have been read from it.
        typedArray.recycle();
    }

    /**
     * Used when built in code: no attributes are read, so the texts stay as the layout defines
     * them until setData is called.
     */
    public RadioWithSubTitleView(@NonNull Context context) {
        super(context);

        Context viewContext = getContext();
        initView(viewContext);
    }

    @NonNull
    public final View getContainerView() {
        return this.containerView;
    }

    @NonNull
    public final RadioButton getRadioButton() {
        return this.radioButton;
    }

    public final void initView(@NonNull Context context) {
        // With attachToRoot true, inflate returns the root it was given, so containerView is this
        // view and the children become its own.
        View containerView = LayoutInflater.from(context).inflate(R.layout.layoutRadioWithSubtitle, this, true);
        setContainerView(containerView);
        View radioButton = getContainerView().findViewById(R.id.radioButton);
        setRadioButton((RadioButton) radioButton);
    }

    public final boolean isChecked() {
        return getRadioButton().isChecked();
    }

    public final void setChecked(boolean checked) {
        getRadioButton().setChecked(checked);
    }

    public final void setContainerView(@NonNull View view) {
        this.containerView = view;
    }

    /**
     * Each call finds the title and subtitle views by id again, and the setChecked call notifies
     * any listener already registered.
     */
    public final void setData(@NonNull String title, @NonNull String subTitle, boolean isChecked) {
        ((TextView) getContainerView().findViewById(R.id.titleView)).setText(title);
        ((TextView) getContainerView().findViewById(R.id.subtitleView)).setText(subTitle);
        getRadioButton().setChecked(isChecked);
    }

    /**
     * The radio button is made unclickable so a press falls through to the row's click listener;
     * the callback then gets the button's checked state on every change, including changes made by
     * setChecked or setData.
     */
    public final void setOnCheckedChangeListener(@NonNull BooleanCallback booleanCallback) {
        getRadioButton().setClickable(false);
        RadioWithSubTitleView radioWithSubTitleView = this;
        getRadioButton().setOnCheckedChangeListener((compoundButton, checked) -> {
            booleanCallback.onResult(radioWithSubTitleView.getRadioButton().isChecked(), "");
        });
        // A click on the whole row checks the radio button; an already checked row stays checked.
        setOnClickListener(view -> {
            if (isChecked()) {
                return;
            }
            RadioButton rb = radioWithSubTitleView.getRadioButton();
            // Only reached while unchecked, so this always checks the button and fires the
            // callback with true.
            rb.setChecked(!rb.isChecked());
        });
    }

    public final void setRadioButton(@NonNull RadioButton radioButton) {
        this.radioButton = radioButton;
    }
}
