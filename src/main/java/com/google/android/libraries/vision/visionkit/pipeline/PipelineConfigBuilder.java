/*
 * Builds ExtraField messages, starting from ExtraField.DEFAULT_INSTANCE, by appending options one
 * call at a time.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.dj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.eb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tu;

public final class PipelineConfigBuilder extends tu implements nw {
    private PipelineConfigBuilder() {
        super(ExtraField.DEFAULT_INSTANCE);
    }

    /**
     * Both add methods follow the same order: call the inherited OooOOo first, then hand the
     * ExtraField held in OooO0O0 and the option's o0OO00O result to a static ExtraField accessor,
     * and return this so calls chain. This one takes a dj and casts the result to gj.
     */
    @Deprecated
    public final PipelineConfigBuilder addLegacyOption(dj option) {
        OooOOo();
        ExtraField.access$2000((ExtraField) this.OooO0O0, (gj) option.o0OO00O());
        return this;
    }

    public final PipelineConfigBuilder addOption(eb option) {
        OooOOo();
        ExtraField.access$2500((ExtraField) this.OooO0O0, (hb) option.o0OO00O());
        return this;
    }

    /**
     * The switch-map argument is ignored; this is the constructor package code can reach, since
     * the no-argument one is private.
     */
    PipelineConfigBuilder(PipelineConfigSwitchMap switchMap) {
        super(ExtraField.DEFAULT_INSTANCE);
    }
}
