/*
 * A DataHolder builder that only records column names, because both row-adding overloads throw
 * UnsupportedOperationException instead of storing a row.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;

import java.util.HashMap;

final class final_ extends DataHolder.Builder {
    final_(String[] columns, String unused) {
        // The second constructor argument is never forwarded; the base builder receives only the
        // column names and two nulls.
        super(columns, null, null);
    }

    @Override
    public final DataHolder.Builder withRow(ContentValues values) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

    @Override
    public final DataHolder.Builder withRow(HashMap values) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }
}
