/*
 * Settings screen for one ElleVexModel: the user picks between a VIP and a custom source, renames
 * the model, sets reasoning and temperature, and opens upgrade, purchase or web pages. Most screen
 * logic is native; the public static helpers are event handlers that take the fragment as first
 * argument, update engineModel and view state, and then call private native methods such as
 * o000o000 or o000o00O. The access$ methods expose modelNameView, valueLabel, engineModel and
 * several private native methods to other classes in the package. The reasoning completion path
 * acts only while reasoningLoading is true and clears it first, so a repeated completion is
 * ignored.
 */
package app.dict.listeners;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import app.annotation.NullableResult;
import app.callback.StringDecoder;
import app.speech3.ActivityUtil;
import app.ui.action.BaseToolbarFragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.AiDaldeLorBase;
import com.altatro.dict.model.ElleVexModel;
import com.altatro.dict.ui.widget.RadioWithSubTitleView;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.List;

import org.json.JSONArray;

public class ModelSettingsFragment extends BaseToolbarFragment {
    /**
     * Both key constants are assigned in the static block, after the native initialization call.
     */
    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    private View headerView;
    private TextView modelNameView;
    private SwitchCompat reasoningSwitch;
    private ElleVexModel engineModel;
    public CloseListener closeListener;
    private boolean initialized = false;
    public boolean changed = false;
    private List<AiDaldeLorBase> daldaRio;
    private Button saveButton;

    /**
     * Three ReasoningRequestType values in a fixed order; NONE is not among them, and NONE is the
     * value onReasoningProbeFinished writes when the probe fails.
     */
    private static final ElleVexModel.ReasoningRequestType[] reasoningTypes = new ElleVexModel.ReasoningRequestType[] {ElleVexModel.ReasoningRequestType.THINKING_TYPE, ElleVexModel.ReasoningRequestType.ENABLE_THINKING, ElleVexModel.ReasoningRequestType.INCLUDE_REASONING};

    /**
     * Guards the reasoning completion: onReasoningProbeFinished returns at once unless this is
     * true and clears it before any other step, so only the first completion dismisses the dialog
     * and re-enables the switch.
     */
    private boolean reasoningLoading;


    private TextView valueLabel;

    private SwitchCompat autoSwitch;
    /**
     * Set around programmatic setChecked calls so onReasoningSwitchChanged returns without writing
     * engineModel.enableReasoning.
     */
    private boolean suppressSwitchEvent;

    static {
        // Runs once at class initialization, before the key constants are assigned.
        NativeUtil.classes2Ini0(1762);
        KEY_PRIMARY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        KEY_SECONDARY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Handles the VIP option being checked: sets useTransVip, unchecks the other option, passes
     * false to o000o00o and then calls o000o000. An event with checked false does nothing;
     * onCustomRadioChecked mirrors this for the custom option.
     */
    public static void onVipRadioChecked(ModelSettingsFragment fragment, RadioWithSubTitleView otherView, boolean checked, String value) {
        if (checked) {
            fragment.engineModel.useTransVip = true;
            otherView.setChecked(false);
            fragment.o000o00o(false);
            fragment.o000o000();
        }
    }

    /**
     * Finishes a reasoning probe: ignored unless reasoningLoading is set; otherwise dismisses the
     * dialog if there is one, re-enables the switch and, on failure, sets enableReasoning false
     * and the request type to NONE. o000o00O runs in both the success and failure cases, after the
     * model and switch are updated.
     */
    public static void onReasoningProbeFinished(ModelSettingsFragment fragment, ProgressDialog dialog, boolean succeeded) {
        if (!fragment.reasoningLoading) {
            return;
        }
        fragment.reasoningLoading = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.reasoningSwitch.setEnabled(true);
        if (!succeeded) {
            ElleVexModel model = fragment.engineModel;
            model.enableReasoning = false;
            model.reasoningRequestType = ElleVexModel.ReasoningRequestType.NONE;
            // Update the switch without handling it as a user change
            fragment.suppressSwitchEvent = true;
            fragment.reasoningSwitch.setChecked(false);
            // Cleared right after, so later taps by the user reach onReasoningSwitchChanged again.
            fragment.suppressSwitchEvent = false;
        }
        fragment.o000o00O();
    }

    /**
     * Starts the purchase or login flow from the hosting activity.
     */
    public static void onLaunchClick(ModelSettingsFragment fragment, View view) {
        ActivityUtil.startPurchaseOrLogin(fragment.getActivity());
    }

    /**
     * Hides the soft keyboard for the name field when the name dialog is dismissed.
     */
    public static void onNameDialogDismiss(ModelSettingsFragment fragment, EditText text, DialogInterface dialog) {
        EuUtil.hideKeyboard(fragment.getContext(), text);
    }

    /**
     * Confirms a new model name: empty text shows a toast and returns without hiding the keyboard;
     * otherwise the name goes to the label and to engineModel.modelName, replaces the last
     * user-defined name if any exist, then o000o000 runs and the keyboard is hidden. Text of only
     * spaces is not empty here.
     */
    public static void onNameDialogConfirm(ModelSettingsFragment fragment, EditText text, DialogInterface dialog, int which) {
        if (text.getText().toString().isEmpty()) {
            EuUtil.showToast(fragment.getContext(), fragment.getString(R.string.model_name_empty));
            return;
        }
        String name = text.getText().toString();
        fragment.modelNameView.setText(name);
        ElleVexModel model = fragment.engineModel;
        model.modelName = name;
        // The last user-defined name is the one being edited
        if (!model.user_define_model_names.isEmpty()) {
            List<String> user_define_model_names = fragment.engineModel.user_define_model_names;
            // With names ["a", "b"] and input "c" the index is 1, giving ["a", "c"]; the isEmpty
            // check keeps size() - 1 from becoming -1.
            user_define_model_names.set(user_define_model_names.size() - 1, name);
        }
        fragment.o000o000();
        EuUtil.hideKeyboard(fragment.getContext(), text);
    }

    /**
     * Copies the switch state into engineModel.enableReasoning unless suppressSwitchEvent marks
     * the change as programmatic.
     */
    public static void onReasoningSwitchChanged(ModelSettingsFragment fragment, CompoundButton button, boolean enableReasoning) {
        if (fragment.suppressSwitchEvent) {
            return;
        }
        fragment.engineModel.enableReasoning = enableReasoning;
    }

    /**
     * Row click handlers like this one pass straight to a private native method, one method per
     * row.
     */
    public static void onEngineRowClick(ModelSettingsFragment fragment, View view) {
        fragment.o000o0O0();
    }

    /**
     * Mirror of onVipRadioChecked for the custom option: clears useTransVip and passes true to
     * o000o00o before o000o000.
     */
    public static void onCustomRadioChecked(ModelSettingsFragment fragment, RadioWithSubTitleView otherView, boolean checked, String value) {
        if (checked) {
            fragment.engineModel.useTransVip = false;
            otherView.setChecked(false);
            fragment.o000o00o(true);
            fragment.o000o000();
        }
    }

    public static void onModelRowClick(ModelSettingsFragment fragment, View view) {
        fragment.o000o0OO();
    }

    /**
     * Positive button of a dialog; opens the upgrade page from the hosting activity.
     */
    public static void onDialogPositiveClick(ModelSettingsFragment fragment, DialogInterface dialog, int which) {
        EuUtil.openUpgradePage(fragment.getActivity());
    }

    /**
     * Opens the given url in DictCommonWebViewActivity in browser mode, titled with the web_title
     * string.
     */
    public static void onLinkClick(ModelSettingsFragment fragment, boolean checked, String url) {
        DictCommonWebViewActivity.start(fragment.getActivity(), url, fragment.getString(R.string.web_title), ContentMode.BROWSER);
    }

    public static void onStyleRowClick(ModelSettingsFragment fragment, View view) {
        fragment.o000o0O();
    }

    public static void onReasoningRowClick(ModelSettingsFragment fragment, View view) {
        fragment.o000o00();
    }

    /**
     * Gives other classes in the package the private model name label.
     */
    static TextView access$2000(ModelSettingsFragment fragment) {
        return fragment.modelNameView;
    }

    static void access$2400(ModelSettingsFragment fragment, String first, String second) {
        fragment.o000Oo0o(first, second);
    }

    static void access$2500(ModelSettingsFragment fragment) {
        fragment.o000o000();
    }

    static void access$2600(ModelSettingsFragment fragment, int index, ProgressDialog dialog) {
        fragment.o000Oooo(index, dialog);
    }

    /**
     * Puts the bar back to the stored temperature scaled to integer steps: temperature 0.5 with
     * scale 10 gives progress 5, and the cast truncates, so 0.75 with scale 10 gives 7.
     */
    public static void onTemperatureReset(ModelSettingsFragment fragment, SeekBar bar, int scale, View view) {
        bar.setProgress((int) (fragment.engineModel.onlineInfo.temperature * scale));
    }

    static void access$2700(ModelSettingsFragment fragment, ProgressDialog dialog, boolean succeeded) {
        fragment.o000Oo(dialog, succeeded);
    }

    static TextView access$2800(ModelSettingsFragment fragment) {
        return fragment.valueLabel;
    }

    static ElleVexModel access$2900(ModelSettingsFragment fragment) {
        return fragment.engineModel;
    }

    private native void o000Oo(ProgressDialog dialog, boolean succeeded);

    private native void o000Oo0o(String first, String second);

    private native JSONArray o000OoOO();

    private native void o000OoOo();

    private native void o000Ooo0();

    private native void o000OooO();

    private native void o000Oooo(int index, ProgressDialog dialog);

    private native void o000o00();

    private native void o000o000();

    private native void o000o00O();

    private native void o000o00o(boolean custom);

    private native void o000o0O();

    private native void o000o0O0();

    private native void o000o0OO();

    private native void oooo00o();

    @Override
    public native boolean shouldShowToolbar();

    @Override
    @NullableResult
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Called by the Fragment lifecycle after onCreateView has returned the view.
     */
    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Callback for the settings screen closing; an instance is kept in the public closeListener
     * field.
     */
    public interface CloseListener {
        void onClose();
    }

}
