/*
 * Final class with no members.
 */
package window.immersive.impl;

public final class Placeholder {

}
