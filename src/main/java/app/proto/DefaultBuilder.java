/*
 * Builder for ModelOptions2, passing its default instance to the zt_2 constructor; the
 * package-private constructor ignores its argument.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class DefaultBuilder extends zt_2<ModelOptions2, DefaultBuilder> implements pv_2 {
    /* synthetic */ DefaultBuilder(ValueMapC valueMapC) {
        this();
    }

    private DefaultBuilder() {
        super(ModelOptions2.DEFAULT_INSTANCE);
    }
}
