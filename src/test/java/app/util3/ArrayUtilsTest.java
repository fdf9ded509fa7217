/*
 * Pins down ArrayUtils' contracts with small literal arrays: concat keeps argument order and skips
 * empty parts, removeAll drops every match including null and returns a new array even when
 * nothing matches, and contains matches a null element and treats a null array as empty.
 */
package app.util3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Array helpers: joining in order, removing values, searching with null. */
public class ArrayUtilsTest {
    @Test
    public void concatJoinsArraysInOrder() {
        assertArrayEquals(new String[]{"a", "b", "c", "d"},
                ArrayUtils.concat(new String[]{"a"}, new String[]{}, new String[]{"b", "c"}, new String[]{"d"}));
        assertArrayEquals(new byte[]{1, 2, 3}, ArrayUtils.concat(new byte[]{1}, new byte[]{2, 3}));
        assertEquals(0, ArrayUtils.concat(new byte[0][]).length);
        // Even with zero inputs concat returns an array whose component type is String, so the
        // element type follows the argument's array type rather than any element.
        String[] none = ArrayUtils.concat(new String[0][]);
        assertEquals(String.class, none.getClass().getComponentType());
    }

    @Test
    public void removeAllDropsEveryExcludedValueAndCopiesOtherwise() {
        String[] in = {"a", "b", null, "a", "c"};
        // "a" occurs twice and both go, while null stays because only listed values are excluded;
        // listing null as well removes it too, leaving b and c.
        assertArrayEquals(new String[]{"b", null, "c"}, ArrayUtils.removeAll(in, "a"));
        assertArrayEquals(new String[]{"b", "c"}, ArrayUtils.removeAll(in, "a", null));
        String[] same = ArrayUtils.removeAll(in, "z");
        assertArrayEquals(in, same);
        // Nothing matched, yet the result is a distinct array with equal contents; the same holds
        // with no values to remove.
        assertNotSame(in, same);
        assertNotSame(in, ArrayUtils.removeAll(in));
    }

    @Test
    public void containsFindsNullAndTreatsNullArraysAsEmpty() {
        assertTrue(ArrayUtils.contains(new String[]{"a", null}, null));
        assertFalse(ArrayUtils.contains(new String[]{"a"}, "b"));
        assertFalse(ArrayUtils.contains((String[]) null, "a"));
        assertTrue(ArrayUtils.contains(new int[]{4, 5}, 5));
        assertFalse(ArrayUtils.contains((int[]) null, 5));
        assertArrayEquals(new int[]{3, 1}, ArrayUtils.toIntArray(Arrays.asList(3, 1)));
        StringBuilder sb = new StringBuilder();
        ArrayUtils.appendStrings(sb, new String[]{"x", null});
        // Each element is written in quotes and joined by commas, and a null element becomes the
        // quoted text null rather than being left out.
        assertEquals("\"x\",\"null\"", sb.toString());
    }
}
