/*
 * Builder for CategoryItem2, passing its default instance to the zt_2 constructor; the
 * package-private constructor ignores its argument.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class ErrorBuilder extends zt_2<CategoryItem2, ErrorBuilder> implements pv_2 {
    /* synthetic */ ErrorBuilder(DefaultSwitchMap defaultSwitchMap) {
        this();
    }

    private ErrorBuilder() {
        super(CategoryItem2.DEFAULT_INSTANCE);
    }
}
