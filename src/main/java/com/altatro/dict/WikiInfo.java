package com.altatro.dict;

/**
 * One wiki language entry: the library id, the language id and its display value, and whether the
 * user shows it (WikiLanguageRegistry, WikiMngActivity).
 */
public class WikiInfo {
	public int libid;
	public String langid;
	public String langvalue;
	/**
	 * The constructor does not set this, so a new entry starts hidden until it is set.
	 */
	public boolean IsVisible;

	public WikiInfo(int libid, String langid, String langvalue) {
		this.libid = libid;
		this.langid = langid;
		this.langvalue = langvalue;
	}
}
