/*
 * Opens the shared word-list video screen as this activity class, passing it the words from
 * NativeRecite's getLiJuVideoWords. The static start method forwards to Companion.launch.
 */
package com.altatro.dict.sytebex;

import android.content.Context;

import com.altatro.recite.NativeRecite;

import annotation.NonNull;
import annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.JvmStatic;

import internal.DefaultConstructorMarker;

public final class ReciteMainWordVideoActivity extends DorvaZaListVideoActivity {
    @NonNull
    public static final Starter Companion = new Starter(null);

    public static final class Starter {
        private Starter() {
        }

        public Starter(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final void launch(@Nullable Context context) {
            // The returned collection is copied into a fresh ArrayList before being handed to the
            // launcher, and the context goes through unchanged, even when null.
            ArrayList arrayList = new ArrayList((Collection) NativeRecite.getInstance().getLiJuVideoWords(null));
            DorvaZaListVideoActivity.launcher.launchWordListAs(context, arrayList, ReciteMainWordVideoActivity.class);
        }
    }

    @JvmStatic
    public static final void start(@Nullable Context context) {
        Companion.launch(context);
    }
}
