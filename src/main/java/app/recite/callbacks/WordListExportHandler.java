/*
 * SubmitCallback whose native onSubmit takes four strings and a boolean. It keeps a
 * DorvaZaListActivity, a separate host Activity, a raw ArrayList and a StringBuilder from
 * construction.
 */
package app.recite.callbacks;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.speech3.SubmitCallback;
import com.altatro.recite.ui.DorvaZaListActivity;

import java.util.ArrayList;

public final class WordListExportHandler implements SubmitCallback {
    public final DorvaZaListActivity activity;
    public final Activity host;
    public final ArrayList data;
    /**
     * Stored by reference, so text the caller appends before or after construction goes into the
     * same buffer this object holds.
     */
    public final StringBuilder builder;

    public WordListExportHandler(DorvaZaListActivity activity, Activity host, ArrayList data, StringBuilder builder) {
        this.activity = activity;
        this.host = host;
        this.data = data;
        this.builder = builder;
    }

    @Override
    public native void onSubmit(String first, String second, String third, String fourth, boolean flag);

    static {
        NativeUtil.classes3Ini0(626);
    }
}
