/*
 * Base for certificate binders: getResult hands out the bytes wrapped as an object, and
 * getErrorCode answers with their hash, which is computed once at construction.
 */
package com.google.android.gms.common;

import java.util.Arrays;

import app.fragment.ObjectWrapper;
import app.fragment.ObjectWrapperHelper;
import app.internal.CertDataStub;

/**
 * A signing certificate as the certificate query (zzs) sends it: a binder (ICertData) that hands
 * its bytes over wrapped (code 1) and their hash (code 2). Subclasses say where the bytes come from:
 * held (synchronized_) or made on demand and cached (a).
 */
abstract class instanceof_ extends CertDataStub {
  private final int hash;

  instanceof_(byte[] bytes) {
    // Arrays.hashCode depends on the contents, so two instances over equal bytes report the same
    // value; later changes to the array do not change it.
    this.hash = Arrays.hashCode(bytes);
  }

  /** The certificate's bytes. */
  abstract byte[] getBytes();

  @Override
  public final ObjectWrapper getResult() {
    return ObjectWrapperHelper.wrap(getBytes());
  }

  @Override
  public final int getErrorCode() {
    return hash;
  }
}
