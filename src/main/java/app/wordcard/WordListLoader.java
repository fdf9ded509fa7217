package app.wordcard;

import java.util.List;

class WordListLoader extends base.BaseTask<List<WordItem>> {
}
