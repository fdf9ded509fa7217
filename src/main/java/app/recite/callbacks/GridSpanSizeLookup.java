/*
 * Tells a GridLayoutManager how many spans each adapter position occupies. It keeps the
 * SpanGridAdapter and the manager so that a native getSpanSize can consult both.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

    class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        static {
            NativeUtil.classes3Ini0(83);
        }

        final SpanGridAdapter adapter;
        final GridLayoutManager manager;

        GridSpanSizeLookup(final SpanGridAdapter adapter, final GridLayoutManager manager) {
            this.adapter = adapter;
            this.manager = manager;
        }

        /**
         * GridLayoutManager expects a result from 1 up to its span count.
         */
        @Override
        public native int getSpanSize(int position);

    }
