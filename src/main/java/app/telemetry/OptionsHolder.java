/*
 * Immutable wrapper holding one nullable LanguageResult, read from a SingleOptionsBuilder at
 * construction and exposed under field number 1.
 */
package app.telemetry;

import annotations.Nullable;

public final class OptionsHolder {
    private final LanguageResult value;

    /*
     * The second parameter is not used.
     */
    OptionsHolder(SingleOptionsBuilder builder, final Void access) {
        this.value = SingleOptionsBuilder.getOptions(builder);
    }

    @Nullable
    @ProtoField(number = 1)
    public final LanguageResult getValue() {
        return value;
    }
}
