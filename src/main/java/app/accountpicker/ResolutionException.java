/*
 * A checked exception that carries an Intent along with its message; getIntent returns a new copy
 * on each call, so changes to it leave the stored intent as it was.
 */
package app.accountpicker;

import android.content.Intent;

import app.meta.NonNull;

public class ResolutionException extends Exception {
    private final Intent intent;

    public ResolutionException(@NonNull String message, @NonNull Intent intent) {
        super(message);
        this.intent = intent;
    }

    @NonNull
    public Intent getIntent() {
        return new Intent(this.intent);
    }
}
