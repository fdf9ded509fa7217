/*
 * Captures List<WordItem> as a Gson TypeToken so the generic element type survives at runtime.
 */
package app.wordcard;

import java.util.List;

class WordListLoader extends com.google.gson.reflect.TypeToken<List<WordItem>> {
}
