/*
 * Subclasses the SDK's AIView and overrides only the layout resource, so the view inflates this
 * app's custom_ai_view layout while all other behavior stays in AIView.
 */
package com.altatro.custom.kf5.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.altatro.R;
import com.kf5.sdk.im.keyboard.widgets.AIView;

import annotations.NonNullAnnotation;

import metadata.Metadata;

@Metadata(d1 = {""}, d2 = {
        "Lcom/altatro/custom/kf5/widget/CustomAIView;",
        "Lcom/kf5/sdk/im/keyboard/widgets/AIView;", "ctx", "Landroid/content/Context;",
        "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V",
        "getLayoutRes", "", "dalbenex_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class CustomAIView extends AIView {
    // Both arguments go straight to AIView; this two-argument form is the one used when the view
    // is inflated from XML.
    public CustomAIView(@NonNullAnnotation Context context, @NonNullAnnotation AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.custom_ai_view;
    }
}
