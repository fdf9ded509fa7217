/*
 * Builder extending zt_2 for ReportMessage, seeded with ReportMessage's shared default; its
 * OrdinalMap7 argument is not read.
 */
package app.proto;

import app.textdata.pv_2;
import app.textdata.zt_2;

public final class ReportBuilder extends zt_2
        implements pv_2 {

    private ReportBuilder() {
        super(null);
        throw null;
    }

    ReportBuilder(OrdinalMap7 aux) {
        super(ReportMessage.DEFAULT_INSTANCE);
    }
}
