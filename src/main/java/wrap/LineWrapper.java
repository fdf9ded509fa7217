/*
 * Splits a word at its last hyphenation break whose head plus a hyphen still fits the given
 * capacity, returning that head with the hyphen and keeping the rest in remainder.
 */
package wrap;

import u1.Hyphenation;
import u1.Hyphenator;

public class LineWrapper implements NotNull {
	
	protected String remainder;
	protected Hyphenator table;
	
	public LineWrapper(String lang, String patterns, int leftMin, int rightMin) {
		this.table = new Hyphenator(lang,patterns,leftMin,rightMin);
	}
	
	@Override
	public String hyphen() { return "-"; }
	@Override
	public String getRemainder() { return remainder; }
	
	@Override
	public String takeLine(String s,ImportRunnable runnable,float maxWidth,float capacity) {
		// Set first so every early return leaves the whole word for the next line.
		remainder=s;
		String hyphen=hyphen();
		float hyphenWidth=runnable.measure(hyphen,maxWidth);
		if (hyphenWidth>capacity) return "";
		Hyphenation hyphenation=table.lookup(s);
		if (hyphenation==null) return "";
		int count=hyphenation.size();
		// advance to the first break point whose head plus hyphen no longer fits
		int i = 0;
		while (i < count) {
			String head = hyphenation.getHead(i);
			float headWidth = runnable.measure(head, maxWidth);
			if (headWidth + hyphenWidth > capacity) {
				break;
			}
			i++;
		}
		// The loop stops one past the last fitting break, so step back; below zero means none
		// fits.
		if (--i<0) return "";
		remainder=hyphenation.getRest(i);
		return hyphenation.getHead(i)+hyphen;
	}

}
