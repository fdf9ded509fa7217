package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.R;

import annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.codec.Decryptor;

/**
 * 学习完成数据展示卡片
 */
public final class ItemLearningCompleteView extends ConstraintLayout {

    /**
     * Holds the view returned by inflating the card layout into this card. It stays null until
     * initView runs, and getContainerView refuses to return it before then.
     */
    public View containerView;

    @NonNull
    public final View getContainerView() {
        View containerView = this.containerView;
        // Reading before initView has stored a view throws through the Kotlin intrinsics instead
        // of returning null.
        if (containerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }

        return containerView;
    }

    public final void initView(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Passing this card as the root with attachToRoot true adds the layout's children under
        // this card, so the view returned here is this card itself rather than the layout's own
        // top element.
        View view = LayoutInflater.from(context).inflate(R.layout.item_learning_complete, this,
                true);
        Intrinsics.checkNotNullExpressionValue(view, Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        this.setContainerView(view);
    }

    public final void setContainerView(@NonNull View containerView) {
        Intrinsics.checkNotNullParameter(containerView, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.containerView = containerView;
    }

    /**
     * Each call looks up the three text views again by id under the container view, so it only
     * works after initView has run.
     */
    public final void setData(@NonNull String title, int count, @NonNull String description) {
        Intrinsics.checkNotNullParameter(title, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ((TextView) this.getContainerView().findViewById(R.id.learning_complete_title)).setText(
                title);
        // The count is shown as its plain decimal text: 12 becomes "12" and -3 becomes "-3".
        String countText = String.valueOf(count);
        ((TextView) this.getContainerView().findViewById(R.id.learning_complete_count)).setText(countText);
        ((TextView) this.getContainerView().findViewById(R.id.learning_complete_description)).setText(
                description);
    }

    /**
     * Only the count text gets the new typeface. The title and description keep their own.
     */
    public final void setTextViewTypeFace(@NonNull Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ((TextView)
                this.getContainerView().findViewById(R.id.learning_complete_count)).setTypeface(typeface);
    }



    /**
     * Used when the card is created from a layout with attributes. It ends by inflating the card's
     * layout, so the container view is set before any caller can use setData or
     * setTextViewTypeFace.
     */
    public ItemLearningCompleteView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(attrs, Decryptor.decrypt(new byte[]{},
                new byte[]{}));

        // The layout is inflated with the context that the superclass stored, not with the
        // constructor's argument.
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        this.initView(viewContext);
    }

    /**
     * Used when the card is created in code without attributes. It does the same setup as the
     * constructor above.
     */
    public ItemLearningCompleteView(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{},
                new byte[]{}));

        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, Decryptor.decrypt(new byte[]{},
                new byte[]{}));
        this.initView(viewContext);
    }
}
