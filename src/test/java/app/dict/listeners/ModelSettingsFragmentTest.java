/*
 * Calls the fragment's static probe-finished handler with a failed result, on a fragment whose
 * model and reasoning switch are set through reflection. It checks that reasoning ends off in both
 * the model and the switch. The handler's later step reaches o000o00O, which throws
 * UnsatisfiedLinkError under Robolectric. The test expects that error and asserts state only after
 * it, so the handler must change the model and switch before that call.
 */
package app.dict.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.model.ElleVexModel;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The model settings screen: the end of the probe for the model's reasoning request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelSettingsFragmentTest {

    /**
     * Writes a private field by name. getDeclaredField throws NoSuchFieldException if the field is
     * renamed, which fails the test before the handler runs.
     */
    private static void set(ModelSettingsFragment fragment, String name, Object value) throws Exception {
        Field field = ModelSettingsFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(fragment, value);
    }

    @Test
    public void aFailedProbeTurnsReasoningOff() throws Exception {
        ModelSettingsFragment fragment = new ModelSettingsFragment();
        ElleVexModel model = new ElleVexModel();
        model.enableReasoning = true;
        SwitchCompat reasoningSwitch = new SwitchCompat(RuntimeEnvironment.getApplication());
        reasoningSwitch.setChecked(true);
        reasoningSwitch.setEnabled(false);
        set(fragment, "engineModel", model);
        set(fragment, "reasoningSwitch", reasoningSwitch);
        set(fragment, "reasoningLoading", true);
        try {
            ModelSettingsFragment.onReasoningProbeFinished(fragment, null, false);
            fail("the screen's refresh is native");
        } catch (UnsatisfiedLinkError expected) {
            // Checking the top frame's method name shows the error came from o000o00O itself, not
            // from some earlier link failure inside the handler.
            assertEquals("o000o00O", expected.getStackTrace()[0].getMethodName());
        }
        assertFalse(model.enableReasoning);
        assertEquals(ElleVexModel.ReasoningRequestType.NONE, model.reasoningRequestType);
        assertFalse(reasoningSwitch.isChecked());
    }
}
