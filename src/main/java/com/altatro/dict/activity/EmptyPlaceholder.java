/*
 * Declares an empty public class with no fields or methods.
 */
package com.altatro.dict.activity;

public class EmptyPlaceholder {
}
