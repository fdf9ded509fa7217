/*
 * Gives AltCardRenderer package-private constructors, either empty or passing text to the
 * superclass.
 */
package wrap;

public class Paragraph extends AltCardRenderer {
	
	private static final long serialVersionUID = 1802317735708833538L;

	Paragraph() { }

	Paragraph(String text) {
		super(text);
	}
}
