package com.google.android.gms.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import annotation.NonNull;
import annotation.Nullable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.q;
import com.google.android.gms.common.internal.zaaa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SignInButton extends FrameLayout implements View.OnClickListener {
  /**
   * Callback listener for SignInButton to handle click events.
   */
  @Nullable private View.OnClickListener OooO00o_2 = null;

  /**
   * The View to display for the button.
   */
  private View OooO00o;

  /**
   * The button size for the button.
   */
  private int o000O0oo;

  /**
   * The color scheme for the button.
   */
  private int o000O;

  public static final int o000OO00 = 0;

  public static final int o000OO0o = 2;

  public static final int o000OOO = 0;

  public static final int o000OOo0 = 1;

  public static final int o000OOoO = 2;

  public static final int o0OoO0o = 1;

  @Retention(RetentionPolicy.SOURCE)
  public @interface if_ {}

  @Retention(RetentionPolicy.SOURCE)
  public @interface do_ {}

  /**
   * @param attrs the attrs with which the widget is configured.
   * @param context the context for the widget.
   */
  public SignInButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Reads the button size (default 0) and color scheme (default 2) from the attributes.
   *
   * @param attrs the attrs with which the widget is configured.
   * @param defStyle the default style to use.
   * @param context the context for the widget.
   */
  public SignInButton(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    TypedArray typedArray =
        context.getTheme().obtainStyledAttributes(
            attrs, com.google.android.gms.base.R.styleable.SignInButton, 0, 0);
    try {
      o000O0oo = typedArray.getInt(com.google.android.gms.base.R.styleable.SignInButton_buttonSize, 0);
      o000O = typedArray.getInt(com.google.android.gms.base.R.styleable.SignInButton_colorScheme, 2);
    } finally {
      typedArray.recycle();
    }

    OooO00o(o000O0oo, o000O);
  }

  /**
   * Creates the button in code, with the default button size and color scheme.
   *
   * @param context the context for the button
   */
  public SignInButton(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Same as {@link #OooO00o(int, int)}; the scopes are ignored.
   */
  @Deprecated
  public void OooO0O0(
      int buttonSize, int colorScheme, @NonNull Scope[] ignored) {
    OooO00o(buttonSize, colorScheme);
  }

  /**
   * Rebuilds the button with the current size and color scheme; the scopes are ignored.
   */
  @Deprecated
  public void setScopes(@NonNull Scope[] ignored) {
    OooO00o(o000O0oo, o000O);
  }

  /**
   * Configures the button's size and color and rebuilds it.
   *
   * @param buttonSize the button size
   * @param colorScheme the color scheme
   */
  public void OooO00o(int buttonSize,
      int colorScheme) {
    this.o000O0oo = buttonSize;
    this.o000O = colorScheme;

    OooO0OO(getContext());
  }

  /**
   * Sets the size for the button, keeping the current color scheme.
   */
  public void setSize(int buttonSize) {
    OooO00o(buttonSize, o000O);
  }

  /**
   * Sets the color scheme for the button, keeping the current size.
   */
  public void setColorScheme(int colorScheme) {
    OooO00o(o000O0oo, colorScheme);
  }

  /**
   * Required by the {@code View.OnClickListener} interface. Delegates click
   * events to the callback listener set using {@link #setOnClickListener}.
   *
   * @param view the View that was clicked.
   */
  @Override
  public void onClick(@NonNull View view) {
    if (OooO00o_2 != null && view == OooO00o) {
      OooO00o_2.onClick(this);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    OooO00o.setEnabled(enabled);
  }

  /**
   * Sets the OnClickListener for this button.
   *
   * @param listener the OnClickListener for this button. When clicked,
   * {@code listener.onClick} is triggered in the OnClickListener.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener listener) {
    OooO00o_2 = listener;

    if (OooO00o != null) {
      OooO00o.setOnClickListener(this);
    }
  }

  /**
   * Replaces the child button view; if the creator throws, a {@link zaaa} view is styled instead.
   */
  private void OooO0OO(Context context) {
    if (OooO00o != null) {
      removeView(OooO00o);
    }

    try {
      OooO00o = q.OooO0OO(context, o000O0oo, o000O);
    } catch (com.google.android.gms.dynamic.goto_.do_ e) {
      zaaa fallbackView = new zaaa(context, null);
      fallbackView.OooO00o(context.getResources(), o000O0oo, o000O);
      OooO00o = fallbackView;
    }

    addView(OooO00o);

    OooO00o.setEnabled(isEnabled());
    OooO00o.setOnClickListener(this);
  }
}
