/*
 * Subclasses Gson's TypeToken so ArrayList<EuProductModel> keeps its element type at runtime.
 */
package com.altatro.dict.activity;

import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

public final class ProductsHolder extends com.google.gson.reflect.TypeToken<ArrayList<EuProductModel>> {
    ProductsHolder() {
    }
}
