/*
 * Shows a modal loading dialog with a frame-animated image and an optional message. Both
 * constructors end in initView, which inflates the layout, takes the AnimationDrawable from the
 * image and registers the dialog as its own key listener. show and dismiss start and stop the
 * animation together with the dialog, and print any exception instead of throwing it. Pressing
 * back notifies an optional OnDismissListener without consuming the key.
 */
package com.kf5.sdk.system.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kf5.sdk.R;

public class ProgressDialog2 extends Dialog implements DialogInterface.OnKeyListener {
    View contentView;
    TextView messageText;
    ImageView loadingImage;
    AnimationDrawable loadingAnimation;
    private OnDismissListener dismissListener;
    private Context context;

    public ProgressDialog2(Context ctx) {
        // Delegates to the two-argument constructor with the SDK's message box style.
        this(ctx, R.style.kf5messagebox_style);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.kf5_progress_bar, null);
        messageText = (TextView) contentView.findViewById(R.id.kf5_progress_dialog_text);
        loadingImage = (ImageView) contentView.findViewById(R.id.kf5_image_view);
        loadingImage.setImageResource(R.drawable.kf5_loading_anim_drawable);
        // The cast requires the loading drawable resource to be an AnimationDrawable.
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        setContentView(contentView);
        // Outside taps do not close it by default. setCancelableFlags can turn both outside taps
        // and the back key on or off together.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(this);
    }

    public ProgressDialog2 setCancelableFlags(boolean canCancel) {
        setCanceledOnTouchOutside(canCancel);
        setCancelable(canCancel);
        return this;
    }

    public ProgressDialog2 setMessage(String message) {
        // A null or empty message leaves the text from the layout unchanged.
        if (!TextUtils.isEmpty(message)) {
            messageText.setText(message);
        }
        return this;
    }

    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The listener fires on a back press while the dialog is showing, even if the dialog is
        // not cancelable. Because onKey returns false, the dialog's normal back handling still
        // runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
        return false;
    }

    @Override
    public void show() {
        try {
            // Calling show on a dialog that is already showing does nothing, so the animation is
            // not restarted.
            if (!isShowing()) {
                super.show();
                if (loadingAnimation != null) {
                    loadingAnimation.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public ProgressDialog2(Context context, int defStyle) {
        super(context, defStyle);
        this.context = context;
        initView(context);
    }
}
