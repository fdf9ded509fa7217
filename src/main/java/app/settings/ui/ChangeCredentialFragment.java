/*
 * Lets the user replace a stored credential in one of two modes chosen by an argument. Mode 0
 * edits an account value and submits it at once; mode 1 edits a mobile number through a two-step
 * code flow. onCreateView binds the views, wires the click handlers and then shows the widgets for
 * the current mode, filled with the value read from NativeSettings. Every confirm click runs
 * onConfirm. In mode 1, step 0 requests a code in the background; on success showCodeStep records
 * the number, reveals the code input and starts a 60-second resend countdown, and step 1 then
 * submits number and code. The timer is cancelled on destroy and detach.
 */
package app.settings.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.activity.UserCommonActivity;
import com.altatro.dict.NativeSettings;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import app.util.AvatarManager;

import app.codec.Decryptor;

import app.ui.base.BaseActivity;

import app.speech3.ConfirmCallback;

public class ChangeCredentialFragment extends Fragment {

    /**
     * Length of the resend lockout, ticked once per second, so the label counts down from about 60
     * to 0.
     */
    private static final long COUNTDOWN_MS = 60000L;
    private EditText accountInput;
    private LinearLayout modeLayout;
    private EditText codeInput;
    /**
     * Mode 1 phase: 0 until a code request succeeds, then 1 (set only by showCodeStep); the
     * send-code label forces it back to 0.
     */
    private int step;
    private TextView prefixText;
    /**
     * Stored value for the active mode, read in setupViews; it stays empty when the mode is
     * neither 0 nor 1, which keeps the info row hidden and the margins unchanged.
     */
    private String currentValue = "";
    private EditText numberInput;
    /**
     * Read from the arguments in setArguments; it stays 0 when no arguments are set, and becomes
     * -1 when the key is absent.
     */
    private int mode;
    private Button confirmButton;
    /**
     * Prefix plus number captured when the code was requested, so step 1 can detect a number
     * edited after the request.
     */
    private String expectedValue;
    private TextView titleText;
    private TextView sendCodeText;
    private TextView infoText;
    private CodeCountDownTimer countDownTimer;
    private TextView secondaryText;
    private RelativeLayout inputLayout;
    private RelativeLayout confirmLayout;

    /**
     * Only widgets for modes 0 and 1 are made visible; any other mode leaves the layout as
     * inflated.
     */
    private void setupViews() {
        switch (mode) {
            case 0:
                accountInput.setVisibility(View.VISIBLE);
                currentValue = NativeSettings.getAccount();
                if (!currentValue.isEmpty()) {
                    infoText.setVisibility(View.VISIBLE);
                    String accountText = getString(R.string.current_account_label) + currentValue;
                    infoText.setText(accountText);
                    secondaryText.setVisibility(View.VISIBLE);
                    secondaryText.setText(getString(R.string.account_action_label));
                    // The confirm dialog passes this task type to AvatarManager.refreshUser only
                    // if the user confirms.
                    secondaryText.setOnClickListener(view -> showConfirmDialog(AvatarManager.TASK_DELETE_ACCOUNT, getString(R.string.confirm_action_message)));
                }
                break;
            case 1:
                modeLayout.setVisibility(View.VISIBLE);
                // Compared in onConfirm against prefix plus typed number, so a stored value that
                // already includes the prefix is detected as unchanged.
                currentValue = NativeSettings.getMobile();
                titleText.setText(R.string.mobile_title);
                prefixText.setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                confirmButton.setText(R.string.request_code_button);
                if (!currentValue.isEmpty()) {
                    infoText.setVisibility(View.VISIBLE);
                    String mobileText = getString(R.string.current_mobile_label) + currentValue;
                    infoText.setText(mobileText);
                    secondaryText.setVisibility(View.VISIBLE);
                    secondaryText.setOnClickListener(view -> showConfirmDialog(AvatarManager.TASK_EXPORT, getString(R.string.confirm_action_message)));
                }
                break;
            default:
                break;
        }
        // The info row is only shown when a current value exists, so its margins (20 dp on every
        // side) are only set in that case.
        if (!currentValue.isEmpty()) {
            int margin = (int) EuUtil.dpToPx(getActivity(), 20.0F);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) infoText.getLayoutParams();
            layoutParams.setMargins(margin, margin, margin, margin);
        }
    }

    private void onConfirm() {
        String verificationValue;
        if (mode == 0) {
            String accountValue = accountInput.getText().toString();
            // Checks run in a fixed order and each failure shows a toast and returns: empty input,
            // same as the current account, then AvatarManager.matchesPattern.
            if (TextUtils.isEmpty(accountValue)) {
                EuUtil.showToast(getActivity(), getString(R.string.empty_account_error));
                return;
            } else if (accountValue.equals(currentValue)) {
                EuUtil.showToast(getActivity(), getString(R.string.same_account_error));
                return;
            } else if (!AvatarManager.matchesPattern(accountValue)) {
                EuUtil.showToast(getActivity(), getString(R.string.invalid_account_error));
                return;
            }
            AvatarManager.submitAndFinish((BaseActivity) getActivity(), accountValue);
            // The hosting activity is closed right after the submit call, so this screen never
            // shows a result for mode 0.
            getActivity().finish();
            return;
        }
        if (mode == 1) {
            // Full number as stored, e.g. prefix "P" and input "123" give "P123", used to reject a
            // number equal to currentValue; the bare input goes to the server calls separately.
            verificationValue = prefixText.getText().toString() + codeInput.getText().toString();
            String phoneValue = codeInput.getText().toString();
            if (TextUtils.isEmpty(phoneValue)) {
                EuUtil.showToast(getActivity(), getString(R.string.empty_mobile_error));
                return;
            } else if (verificationValue.equals(currentValue)) {
                EuUtil.showToast(getActivity(), getString(R.string.same_mobile_error));
                return;
            }
            // Cast without a type check, so the host must be a BaseActivity; the callback below
            // still guards against null.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            // step 0 requests a verification code, step 1 submits it
            if (step == 0) {
                String countryCode = prefixText.getText().toString();
                AvatarManager.syncInBackground(
                        AvatarManager.TASK_ALT_LOGIN,
                        phoneValue,
                        countryCode, new BooleanCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                // The callback may arrive off the main thread, so all view and
                                // toast work is posted to the UI thread.
                                if (baseActivity != null) {
                                    baseActivity.runOnUiThread(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    baseActivity.dismissBaseProgressDialog();
                                                    // A non-null server message is shown after the
                                                    // decrypted substring is removed from it; the
                                                    // success flag alone decides whether the code step
                                                    // opens.
                                                    if (message != null) {
                                                        EuUtil.showToast(baseActivity, message.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                                                    }
                                                    if (success) {
                                                        // Opening the code step first sets step to 1 and
                                                        // captures expectedValue, so the next confirm click
                                                        // submits instead of requesting again.
                                                        showCodeStep();
                                                        numberInput.setInputType(
                                                                InputType.TYPE_CLASS_NUMBER);
                                                        numberInput.requestFocus();
                                                    }
                                                }
                                            });
                                }
                            }
                        });
            } else if (step == 1) {
                String countryCode = prefixText.getText().toString();
                String smsCode = numberInput.getText().toString();
                String phone = prefixText.getText().toString() + codeInput.getText().toString();
                // An empty code is rejected before the number check; the number check compares the
                // current prefix plus input with the value captured at request time.
                if (smsCode.isEmpty()) {
                    EuUtil.showToast(baseActivity, getString(R.string.empty_code_error));
                    return;
                } else if (!expectedValue.equals(phone)) {
                    EuUtil.showToast(baseActivity, getString(R.string.mobile_changed_error));
                    return;
                }
                // The bare typed number, the code and the prefix are passed along with two empty
                // strings.
                AvatarManager.runTask(
                        baseActivity,
                        AvatarManager.TASK_EXPORT,
                        phoneValue,
                        smsCode,
                        countryCode,
                        "",
                        "");
            }
        }
    }

    /**
     * Nulling the field makes the next startCountDown build a fresh timer instead of reusing a
     * cancelled one.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void bindListeners() {
        inputLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the input area only acts when the host is a UserCommonActivity;
                        // otherwise the click does nothing.
                        if (getActivity() instanceof UserCommonActivity) {
                            ((UserCommonActivity) getActivity()).switchToSecondPage();
                            EuUtil.hideKeyboard(getActivity(), codeInput);
                        }
                    }
                });
        sendCodeText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resending always starts over at the request phase, even after a code
                        // step was reached, which also recaptures expectedValue on success.
                        step = 0;
                        onConfirm();
                    }
                });
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onConfirm();
                    }
                });
    }

    /**
     * A reused timer first paints the full 60 seconds and the disabled look at once, then start()
     * runs the full duration again.
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CodeCountDownTimer(COUNTDOWN_MS, 1000L);
        } else {
            countDownTimer.onTick(COUNTDOWN_MS);
        }
        countDownTimer.start();
    }

    protected int getLayoutRes() {
        return R.layout.fragment_change_credential;
    }

    private void showConfirmDialog(final int taskType, String message) {
        EuUtil.showAlertDialog(
                requireActivity(),
                "",
                message,
                requireContext().getString(R.string.dialog_confirm),
                requireContext().getString(R.string.dialog_cancel),
                new ConfirmCallback() {
                    @Override
                    public void doCancelAction() {}

                    @Override
                    public void doConfirmAction(int dialogId) {
                        AvatarManager.refreshUser(taskType);
                    }
                });
    }

    /**
     * Runs on every successful code request; the fade-in and the button relabel happen only the
     * first time, when the layout is not yet visible (0 is View.VISIBLE).
     */
    private void showCodeStep() {
        step = 1;
        expectedValue = prefixText.getText().toString() + codeInput.getText().toString();
        if (confirmLayout.getVisibility() != 0) {
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            fadeInAnimation.setDuration(500L);
            confirmLayout.startAnimation(fadeInAnimation);
            fadeInAnimation.setAnimationListener(
                    new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {}

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility is set when the animation starts, so the layout is shown
                            // while it fades in from alpha 0.
                            confirmLayout.setVisibility(View.VISIBLE);
                        }
                    });
            confirmButton.setText(R.string.submit_button);
        }
        // Every successful request restarts the lockout, including resends.
        startCountDown();
    }

    /**
     * The views are bound in onCreateView, so calling this earlier throws a NullPointerException.
     */
    public void setTitleAndPrefix(String title, String prefix) {
        titleText.setText(title);
        prefixText.setText(prefix);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutRes(), container, false);
        infoText = rootView.findViewById(R.id.info_text);
        secondaryText = rootView.findViewById(R.id.secondary_text);
        accountInput = rootView.findViewById(R.id.account_input);
        modeLayout = rootView.findViewById(R.id.mode_layout);
        inputLayout = rootView.findViewById(R.id.input_layout);
        titleText = rootView.findViewById(R.id.title_text);
        prefixText = rootView.findViewById(R.id.prefix_text);
        codeInput = rootView.findViewById(R.id.code_input);
        confirmLayout = rootView.findViewById(R.id.confirm_layout);
        numberInput = rootView.findViewById(R.id.number_input);
        sendCodeText = rootView.findViewById(R.id.send_code_text);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        bindListeners();
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled in both onDestroy and onDetach; the second call does nothing because the field
        // is already null.
        cancelTimer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelTimer();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            mode = args.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    -1);
        }
    }

    /**
     * Drives the send-code label: disabled and showing seconds left while running, enabled again
     * as a resend action when finished.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // getString and getResources throw IllegalStateException once the fragment is
            // detached, and the empty catch drops that instead of crashing a late timer callback.
            try {
                sendCodeText.setText(getString(R.string.resend_code));
                sendCodeText.setClickable(true);
                sendCodeText.setTextColor(getResources().getColor(R.color.code_text_enabled));
                sendCodeText.setBackgroundResource(R.drawable.bg_code_enabled);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                sendCodeText.setClickable(false);
                sendCodeText.setText(
                        millisUntilFinished / 1000L + getString(R.string.seconds_suffix));
                sendCodeText.setTextColor(getResources().getColor(R.color.code_text_disabled));
                sendCodeText.setBackgroundResource(R.drawable.bg_code_disabled);
            } catch (Exception ignored) {
            }
        }
    }
}
