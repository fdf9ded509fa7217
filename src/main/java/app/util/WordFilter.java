/*
 * Masks listed words in a text using a character trie made of nested HashMaps. buildTrie turns a
 * word set into the trie and marks word ends with endMarker. filter calls loadWords when the trie
 * is empty, then collects distinct matches through findWords and matchLength, sorts them longest
 * first and replaces each one with a mask from buildMask, which caches masks per length. All state
 * is static and shared; filter and loadWords are synchronized, buildTrie is not.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.codec.Decryptor;

public class WordFilter {

	private WordFilter(){}

	private static final String endMarker = Decryptor.decrypt(new byte[]{}, new byte[]{});
	/**
	 * Each level maps a Character to the next level's map; an endMarker key with a null value
	 * means a word ends at that level.
	 */
	private static Map<Object, Object> trie = new HashMap<Object, Object>();
	/**
	 * Masks keyed by word length so repeated lengths reuse one string.
	 */
	private static SparseArray<String> maskCache = new SparseArray<>();

	private static String buildMask(int wordLength) {
		String mask = maskCache.get(wordLength);
		if (TextUtils.isEmpty(mask)) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < wordLength; i++) {
                builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
			}
			mask = builder.toString();
			maskCache.put(wordLength, mask);
		}
		return mask;
	}

	/**
	 * Walks forward from offset while each character continues a trie path, counting steps, and
	 * returns the count only if an end marker was reached somewhere on that path. With the trie
	 * holding "ab", content "abx" at offset 0 gives 'a' then 'b' (end marker) and breaks on 'x',
	 * returning 2.
	 */
	private static int matchLength(String content, int offset) {
		boolean foundFullWrod = false;
		if (content == null || content.trim().length() == 0) {
			return 0;
		}
		Map currentMap = trie;
		int matchLength = 0;

		for (int i = offset; i < content.length(); i++) {
			char key = content.charAt(i);
			if (null == (currentMap = (Map) currentMap.get(key))) {
				break;
			} else {
				matchLength++;
				if (currentMap.containsKey(endMarker)) {
					foundFullWrod = true;
				}
			}
		}
		if (!foundFullWrod) {
			matchLength = 0;
		}
		return matchLength;
	}

	private static List<String> findWords(String content) {
		if (content == null || content.trim().length() == 0) {
			return Collections.EMPTY_LIST;
		}
		Set<String> set = new HashSet<String>();
		// For "xabab" with "ab" in the trie, a match at index 1 adds "ab" and moves i to 3, which
		// matches "ab" again; the set keeps one copy.
		for (int i = 0; i < content.length();) {
			int length = matchLength(content, i);
			if (length > 0) {
				int end = i + length;
				set.add(content.substring(i, end));
				// Setting i to end - 1 before the i++ resumes scanning right after the match, so
				// matches never overlap.
				i = end - 1;
			}
			i++;
		}
		List<String> result = new ArrayList<String>();
		result.addAll(set);
		return result;
	}

	@SuppressWarnings("unchecked")
	public static synchronized void loadWords(Context context) {
		
		try {

			InputStream is = null;

			Set<String> stopwords = new HashSet<String>();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);

			// 这里处理停用词文件，一行一个
			String word = null;
			// Each line is Base64-decoded; a line that fails to decode is printed and skipped
			// without stopping the loop.
			while ((word = reader.readLine()) != null) {
				try {
					stopwords.add(new String (Base64.decode(word, Base64.DEFAULT)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized static String filter(Context context, String content) {
		// Null context or empty content both give "", never null.
		if (context == null) {
			return "";
		}
		if (TextUtils.isEmpty(content)) {
			return "";
		}
		if (trie == null || trie.isEmpty()) {
			loadWords(context);
		}
		List<String> wordList = findWords(content);
		// longest words first, so shorter overlapping words do not break longer matches
		Collections.sort(wordList, new Comparator<String>() {

			@Override
			public int compare(String s1, String s2) {
				if (s1.length() > s2.length()) {
					return -1;
				}
				if (s1.length() < s2.length()) {
					return 1;
				}
				// Equal lengths fall back to lexicographic order so the replacement order is
				// stable.
				return s1.compareTo(s2);
			}
			
		});
		for (String word : wordList) {
			// replaceAll interprets each word as a regular expression; the mask holds one
			// decrypted piece per character of the word.
			content = content.replaceAll(word, buildMask(word.length()));
		}
		return content;
	}

	public static void buildTrie(Set<String> words) {
		// Null or empty input leaves the current trie untouched; otherwise the old trie is
		// replaced entirely.
		if (words == null || words.isEmpty()) {
			return;
		}
		trie = new HashMap<Object, Object>(words.size());
		for (String word : words) {
			// Words shorter than two characters after trimming are skipped, so they are never
			// masked.
			if (word == null || word.trim().length() < 2) {
				continue;
			}
			Map currentMap = trie;
			for (int i = 0; i < word.length(); i++) {
				char key = word.charAt(i);
				Map subMap = (Map) currentMap.get(key);
				if (subMap == null) {
					subMap = new HashMap();
					currentMap.put(key, subMap);
				}
				currentMap = subMap;
				// The end marker goes on the last character's map, so a word that is a prefix of
				// another shares its path and still ends correctly.
				if (i == word.length() - 1) {
					currentMap.put(endMarker, null);
				}
			}
		}
	}
	
}
