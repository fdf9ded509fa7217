/*
 * Defines a message on the yu base with one field, blocks, initialised from yu.OooOoo(). Its
 * default instance is registered with yu once, at class load.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class Vertex extends yu implements nw {
    static final Vertex DEFAULT_INSTANCE;
    private hv blocks = yu.OooOoo();

    private Vertex() {
    }

    static {
        Vertex vertex = new Vertex();
        DEFAULT_INSTANCE = vertex;
        yu.OooOOO0(Vertex.class, vertex);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu
    protected final Object OooOOo0(int operation, Object arg0, Object arg1) {
        // Operation minus one picks the request: 0 answers 1, 2 gives message info naming
        // TextBlock.class, 3 a new Vertex, 4 a VertexBuilder created with null, 5 the shared
        // default, and other numbers null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return yu.OooOO0(DEFAULT_INSTANCE, "", new Object[]{"", TextBlock.class});
            case 3:
                return new Vertex();
            case 4:
                return new VertexBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
