/*
 * Lets the user edit a multi-line intro text, loaded from NativeSettings, and send it through
 * DictCloudApi. onCreate sets the layout, fills the editor and the counter in initViews, then
 * wires the listeners in setupListeners. On every edit, the text watcher limits line breaks,
 * enables or disables the submit button by text length and refreshes the counter. A successful
 * submit broadcasts an IntroChangedEvent, stores the text through JniApi and closes the screen.
 * Keyboard visibility is tracked in discardPending, so finish() can wait for the keyboard to hide
 * before closing.
 */
package com.altatro.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import annotations.NonNull;
import annotations.Nullable;

import callback.ResultCallback;

import app.codec.Decryptor;

import com.altatro.R;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.env.EuApplication;

import event.IntroChangedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import app.speech3.ToastUtils;

import app.ui.base.BaseActivity;

import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

/**
 * Every view lookup goes through findViewByIdCached, with this activity as the owner.
 */
public final class BelreLorActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    public static final Companion Companion = new Companion();
    @NonNull
    private static final String textKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    // True while the soft keyboard is shown; finish() hides it first.
    private boolean discardPending;
    /**
     * Inclusive lower bound of the text length that enables submit; it pairs with maxLength as the
     * upper bound.
     */
    private int minLength;
    /**
     * Shown after the slash in the counter; reaching it triggers the length tip toast.
     */
    private final int maxLength = 200;
    /**
     * Number of line breaks at which new input starting with a line break is filtered out.
     */
    private final int maxLines = 3;
    @NonNull
    private ViewCache delegate = new ViewCache();

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final int getMinLength() {
        return this.minLength;
    }

    public final boolean getDiscardPending() {
        return this.discardPending;
    }

    public final void setDiscardPending(boolean z) {
        this.discardPending = z;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public static final String getTextKey() {
        return textKey;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_intro);
        initViews();
        setupListeners();
    }

    private final void initViews() {
        if (!EuApplication.isPrivacyAgreed) {
            setRequestedOrientation(7);
        }
        // The counter starts as a decoded prefix followed by maxLength; updateCounter replaces it
        // with the count/max form on the first edit.
        findViewByIdCached(this, R.id.count_text, TextView.class).setText(Decryptor.decrypt(new byte[]{}, new byte[]{}) + this.maxLength);
        String intro = NativeSettings.getIntro();
        findViewByIdCached(this, R.id.intro_edit, EditText.class).setText(intro);
        EditText editText = findViewByIdCached(this, R.id.intro_edit, EditText.class);
        // The cursor goes to the end of the loaded intro, so typing appends to it.
        editText.setSelection(findViewByIdCached(this, R.id.intro_edit, EditText.class).length());
    }

    private final void setupListeners() {
        // The keyboard opens right away, and the listener below keeps discardPending in step with
        // it, which finish() checks.
        EuUtil.showKeyboard(this, findViewByIdCached(this, R.id.intro_edit, EditText.class));
        EuUtil.addKeyboardListener(this, new EuUtil.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                BelreLorActivity.this.setDiscardPending(true);
            }

            @Override
            public void onKeyboardHidden(int height) {
                BelreLorActivity.this.setDiscardPending(false);
            }
        });
        // One filter instance is reused each time the line limit is reached.
        NewlineFilter newlineFilter = new NewlineFilter();
        findViewByIdCached(this, R.id.intro_edit, EditText.class).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                String text = editable.toString();
                // Counts '\n' characters, not lines: "a\nb\nc" gives 2, so the filter stays off,
                // while a third break turns it on.
                int lines = 0;
                for (char c : text.toCharArray()) {
                    if (c == '\n') {
                        lines++;
                    }
                }
                // Block further line breaks once the line limit is reached
                if (lines >= BelreLorActivity.this.getMaxLines()) {
                    // setFilters replaces the whole filter array, so this installs only the
                    // newline filter, and the else branch clears every filter.
                    BelreLorActivity.this.findViewByIdCached(BelreLorActivity.this, R.id.intro_edit, EditText.class)
                            .setFilters(new NewlineFilter[]{newlineFilter});
                } else {
                    BelreLorActivity.this.findViewByIdCached(BelreLorActivity.this, R.id.intro_edit, EditText.class)
                            .setFilters(new InputFilter[0]);
                }
                int minLength = BelreLorActivity.this.getMinLength();
                int maxLength = BelreLorActivity.this.getMaxLength();
                int length = text.length();
                // The range is inclusive: with maxLength 200, a 200-character text still enables
                // submit and a 201-character text disables it.
                if (minLength <= length && length <= maxLength) {
                    BelreLorActivity.this.setSubmitEnabled(true);
                } else {
                    BelreLorActivity.this.setSubmitEnabled(false);
                }
                BelreLorActivity.this.updateCounter(text.length());
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // The static helpers receive the activity explicitly instead of capturing it.
        findViewByIdCached(this, R.id.submit_button, TextView.class).setOnClickListener(view -> onSubmitClick(this, view));
        findViewByIdCached(this, R.id.back_button, ImageView.class).setOnClickListener(view -> onBackClick(this, view));
    }

    private static final void onSubmitClick(BelreLorActivity belreLorActivity, View view) {
        belreLorActivity.submitText();
    }

    private static final void onBackClick(BelreLorActivity belreLorActivity, View view) {
        belreLorActivity.finish();
    }

    private final void submitText() {
        // The text is captured before the request, so the callback posts and stores exactly what
        // was sent.
        String text = findViewByIdCached(this, R.id.intro_edit, EditText.class).getText().toString();
        showBaseProgressDialog();
        DictCloudApi.getInstance().updateUserInfo(Decryptor.decrypt(new byte[]{}, new byte[]{}), text, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // The progress dialog is dismissed first on both the success and the failure path.
                BelreLorActivity.this.baseProgressDialog.dismiss();
                // Other components learn of the new intro through EventBus; it is then saved
                // through JniApi under a decoded key, and finish() closes the screen, possibly
                // after waiting for the keyboard.
                EventBus.getDefault().post(new IntroChangedEvent(text));
                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), text);
                BelreLorActivity.this.finish();
            }

            @Override
            public void onFailure(int code, Exception e) {
                BelreLorActivity.this.baseProgressDialog.dismiss();
                // Shows the exception message, or null when no exception was given; the screen
                // stays open so the user can submit again.
                ToastUtils.showToast(BelreLorActivity.this, e != null ? e.getMessage() : null, 0);
            }
        });
    }

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull CachedViewOwner owner, int i, @NonNull Class<T> cls) {
        // All lookups go to the single ViewCache held in delegate.
        return this.delegate.findViewByIdCached(owner, i, cls);
    }

    @Override
    public void finish() {
        // While the keyboard is up, closing is deferred: the hide callback clears the flag and
        // calls finish() again, which then reaches super.finish().
        if (this.discardPending) {
            // Hide the keyboard first and finish once it is gone
            EuUtil.hideKeyboard(this, new EuUtil.KeyboardListener() {
                @Override
                public void onKeyboardShown(int height) {
                }

                @Override
                public void onKeyboardHidden(int height) {
                    BelreLorActivity.this.setDiscardPending(false);
                    BelreLorActivity.this.finish();
                }
            });
            return;
        }
        super.finish();
    }

    public final void setSubmitEnabled(boolean z) {
        // The disabled state both blocks clicks and dims the button to 30% opacity.
        findViewByIdCached(this, R.id.submit_button, TextView.class).setClickable(z);
        findViewByIdCached(this, R.id.submit_button, TextView.class).setAlpha(z ? 1.0f : 0.3f);
    }

    public final void updateCounter(int i) {
        // The counter reads like "120/200".
        findViewByIdCached(this, R.id.count_text, TextView.class).setText(i + "/" + this.maxLength);
        // At or past maxLength a formatted tip toast appears and the counter color is left
        // unchanged; below that, the color is reset from the theme attribute.
        if (i >= this.maxLength) {
            String string = getString(R.string.intro_max_length_tip);
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.maxLength)}, 1));
            ToastUtils.showToast(this, format, 0);
            return;
        }
        findViewByIdCached(this, R.id.count_text, TextView.class).setTextColor(EuUtil.getAttrColor(this, R.attr.counterTextColor));
    }

    /**
     * Holds an accessor that returns the same value as getTextKey; the private constructor leaves
     * the static Companion field as its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final String getTextKey() {
            return BelreLorActivity.getTextKey();
        }
    }
}
