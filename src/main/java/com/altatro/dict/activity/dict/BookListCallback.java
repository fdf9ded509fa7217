/*
 * Gson TypeToken subclass that captures ArrayList<PromptDataModel.Book>, so a JSON array can be
 * parsed into a typed list despite type erasure.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class BookListCallback extends com.google.gson.reflect.TypeToken<ArrayList<PromptDataModel.Book>> {
    BookListCallback() {}
}
