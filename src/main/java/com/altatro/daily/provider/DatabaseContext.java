package com.altatro.daily.provider;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context that DailyDataBase opens its database through: it wraps the caller's context and
 * keeps the database where that context keeps its own.
 */
class DatabaseContext extends ContextWrapper {

    DatabaseContext(Context base) {
        // Nothing is overridden; every call goes to the base context.
        super(base);
    }
}
