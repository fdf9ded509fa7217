/*
 * A callback interface for changes to a data set, either as a whole or as ranges given by start
 * position and count, with a nested interface whose two methods each take such a listener.
 */
package com.google.android.gms.common.data;

import annotation.NonNull;

public interface new_ {
    void onDataChanged();

    void onDataRangeChanged(int start, int count);

    void onDataRangeInserted(int start, int count);

    void onDataRangeMoved(int fromPosition, int toPosition, int count);

    void onDataRangeRemoved(int start, int count);

    interface do_ {
        void OooO00o(@NonNull new_ listener);

        void OooO0O0(@NonNull new_ listener);
    }
}
