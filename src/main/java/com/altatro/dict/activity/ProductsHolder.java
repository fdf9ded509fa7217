package com.altatro.dict.activity;

import com.altatro.dict.model.EuProductModel;

import java.util.ArrayList;

public final class ProductsHolder extends uff9eu2cb.for_<ArrayList<EuProductModel>> {
    ProductsHolder() {
    }
}
