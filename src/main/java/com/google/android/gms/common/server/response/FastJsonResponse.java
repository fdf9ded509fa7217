package com.google.android.gms.common.server.response;

/**
 * Base of the JSON-mapped responses. The tree's users reach only its field converter type
 * (StringToIntConverter implements it, converter.zaa wraps it for parcelling).
 */
public abstract class FastJsonResponse {

  /** Two-way converter of one field's value between its input type I and its output type O. */
  public interface do_<I, O> {
    /** Type code of the input side (StringToIntConverter: 7, a string). */
    int getTypeIn();

    /** Input value to output value. */
    Object convert(Object input);

    /** Output value back to input value. */
    Object convertBack(Object output);

    /** Type code of the output side (StringToIntConverter: 0, an int). */
    int getTypeOut();
  }
}
