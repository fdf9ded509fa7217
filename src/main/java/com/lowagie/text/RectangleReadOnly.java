/*
 * A Rectangle subclass that overrides the methods below to throw UnsupportedOperationException, so
 * the inherited state can be set only through its constructors. The constructors pass coordinates
 * to the Rectangle constructor, and the copy constructor also runs the superclass OooO0o. toString
 * reports the values of Oooo0OO and OooOoo0 and prints the field o000O0oo after a "rot:" label.
 */
package com.lowagie.text;

/**
 * A <tt>Rectangle</tt> that can't be changed: every setter throws an
 * UnsupportedOperationException.
 */
public class RectangleReadOnly extends Rectangle {
    /**
     * Constructs a RectangleReadOnly -object, starting at the origin (0,0).
     *
     * @param width  the width
     * @param height the height
     */

    public RectangleReadOnly(final float width, final float height) {
        // The lower-left corner is fixed at the origin, so width and height become the upper-right
        // coordinates: (100, 50) gives (0, 0, 100, 50).
        super(0f, 0f, width, height);
    }

    /**
     * Constructs a RectangleReadOnly -object from four co-ordinates.
     */
    public RectangleReadOnly(final float llx, final float lly, final float urx, final float ury) {
        super(llx, lly, urx, ury);
    }

    /**
     * Constructs a RectangleReadOnly -object from another Rectangle.
     */
    public RectangleReadOnly(final Rectangle rect) {
        // Copies rect's four fields OooO0oO, OooO0oo, OooO and OooOO0, in that order, into the
        // four-coordinate constructor.
        super(rect.OooO0oO, rect.OooO0oo, rect.OooO, rect.OooOO0);
        // Calling through super reaches Rectangle's own OooO0o; the override below would throw if
        // it were reached instead.
        super.OooO0o(rect);
    }

    /**
     * This override and each one after it discard the argument and throw, so a caller holding a
     * plain Rectangle reference gets a runtime exception, not a compile error.
     */
    @Override
  public void OooO0o(final Rectangle rect) {
        throwReadOnly();
    }

    @Override
  public void OooO0oO(final int value) {
        throwReadOnly();
    }

    @Override
  public void OooOO0(final int value) {
        throwReadOnly();
    }

    @Override
  public void Oooo0oo() {
        throwReadOnly();
    }

    @Override
  public void OoooO(final harmony.java.awt.do_ value) {
        throwReadOnly();
    }

    @Override
  public void OoooO0(final harmony.java.awt.do_ value) {
        throwReadOnly();
    }

    @Override
  public void OoooO0O(final int value) {
        throwReadOnly();
    }

    @Override
  public void OoooOO0(final harmony.java.awt.do_ value) {
        throwReadOnly();
    }

    @Override
  public void OoooOOO(final harmony.java.awt.do_ value) {
        throwReadOnly();
    }

    @Override
  public void OoooOOo(final harmony.java.awt.do_ value) {
        throwReadOnly();
    }

    @Override
  public void OoooOo0(final float value) {
        throwReadOnly();
    }

    @Override
  public void OoooOoO(final float value) {
        throwReadOnly();
    }

    @Override
  public void OoooOoo(final float value) {
        throwReadOnly();
    }

    @Override
  public void Ooooo00(final float value) {
        throwReadOnly();
    }

    @Override
  public void Ooooo0o(final float value) {
        throwReadOnly();
    }

    @Override
  public void OooooO0(final float value) {
        throwReadOnly();
    }

    @Override
  public void OooooOO(final float value) {
        throwReadOnly();
    }

    @Override
  public void OooooOo(final float value) {
        throwReadOnly();
    }

    @Override
  public void Oooooo(final float value) {
        throwReadOnly();
    }

    @Override
  public void Oooooo0(final float value) {
        throwReadOnly();
    }

    @Override
  public void OoooooO(final boolean value) {
        throwReadOnly();
    }

    @Override
  public void Ooooooo(final Rectangle rect) {
        throwReadOnly();
    }

    @Override
  public void o000oOoO(final harmony.java.awt.do_ value) {
        throwReadOnly();
    }

    @Override
    public String toString() {
        // Produces text such as "RectangleReadOnly: AxB (rot: C degrees)", with A from Oooo0OO, B
        // from OooOoo0 and C from o000O0oo.
        final StringBuffer buf = new StringBuffer("RectangleReadOnly: ");
        buf.append(Oooo0OO());
        buf.append('x');
        buf.append(OooOoo0());
        buf.append(" (rot: ");
        buf.append(o000O0oo);
        buf.append(" degrees)");
        return buf.toString();
    }

    // private methods
    private void throwReadOnly() {
        // Shared by all overrides so that each fails with the same message.
        throw new UnsupportedOperationException("RectangleReadOnly: this Rectangle is read only.");
    }

}
