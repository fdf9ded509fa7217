package app.dict.listeners;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

/**
 * SubmitCallback for an AiWriterFragment2 that also keeps an ArrayList and a boolean chosen at
 * construction; onSubmit receives four strings and an enabled flag.
 */
public final class ListCallback implements app.speech3.SubmitCallback {
    public final com.altatro.dict.activity.dict.AiWriterFragment2 aiWriterFragment2;
    public final ArrayList list;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(813);
    }

    @Override // app.speech3.SubmitCallback
    public final native void onSubmit(String first, String second, String third, String fourth, boolean enabled);

    /**
     * The list is stored without copying and is raw-typed, so changes the caller makes to it after
     * construction are visible when onSubmit runs and element types are unchecked.
     */
    public ListCallback(com.altatro.dict.activity.dict.AiWriterFragment2 aiWriterFragment2, ArrayList list, boolean flag) {
        this.aiWriterFragment2 = aiWriterFragment2;
        this.list = list;
        this.flag = flag;
    }
}
