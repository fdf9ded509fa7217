/*
 * Subclassing TypeToken keeps the generic type ArrayList<String> available at runtime, so Gson can
 * read and write a list of strings.
 */
package com.altatro.dict;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTask extends TypeToken<ArrayList<String>> {

}
