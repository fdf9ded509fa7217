/*
 * Holds a list of ya.q_2 translators that must not be null; getTranslators returns the very list
 * given to the constructor, so changes made to it by the caller are visible here.
 */
package translation;

import fx.final_;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ya.q_2;

public final class TranslatorList {

    @final_
    private final List<q_2> translators;

    public TranslatorList(@final_ List<? extends q_2> translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        this.translators = (List<q_2>) translators;
    }

    @final_
    public final List<q_2> getTranslators() {
        return this.translators;
    }
}
