/*
 * Fragment with four option constants, a private OptionSelectListener slot and four static nested
 * click listeners, each keeping a reference back to the fragment. Creation, view inflation and
 * listener setup are all native. The Java side exposes the listener field to other code only
 * through access$2000. Each nested class runs its own static initializer when first used,
 * separately from the outer class.
 */
package app.listeners.regsuccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;

public class OptionFragment extends androidx.fragment.app.Fragment {

    /**
     * OPTION_NONE through OPTION_THREE are 0 to 3 in order. They are plain ints, so nothing limits
     * an onClick(int) argument to that range.
     */
    public static final int OPTION_NONE = 0;
    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;

    public static final int OPTION_THREE = 3;
    /**
     * Starts as null, so a caller of access$2000 can get null if the field has not been assigned.
     */
    private OptionSelectListener listener;

    // Accessor for the listener field, used outside this class
    static OptionSelectListener access$2000(OptionFragment fragment) {
        return fragment.listener;
    }

    public native static OptionFragment newInstance();

    public interface OptionSelectListener {
        public void onClick(int option);
    }

    public native void setOptionSelectListener(OptionSelectListener listener);

    @Override
    public native View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);


    /**
     * Static nested, so it reaches the fragment only through this final field rather than through
     * an implicit outer reference.
     */
    static class ForClickListener implements View.OnClickListener {
        final OptionFragment fragment;

        ForClickListener(final OptionFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public native void onClick(final View v);

        static {
            NativeUtil.classes2Ini0(1185);
        }
    }

    static class TryClickListener implements View.OnClickListener {
        final OptionFragment fragment;

        TryClickListener(final OptionFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public native void onClick(final View v);

        static {
            NativeUtil.classes2Ini0(1278);
        }
    }

    static class CaseClickListener implements View.OnClickListener {
        final OptionFragment fragment;

        CaseClickListener(final OptionFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public native void onClick(final View v);

        static {
            NativeUtil.classes2Ini0(1042);
        }
    }

    static class NewClickListener implements View.OnClickListener {
        final OptionFragment fragment;

        NewClickListener(final OptionFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public native void onClick(final View v);

        static {
            NativeUtil.classes2Ini0(401);
        }
    }

    static {
        NativeUtil.classes2Ini0(427);
    }
}
