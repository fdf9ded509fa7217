package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Names sorted in natural order: runs of digits compare by their value, the rest as text. */
public class NaturalOrderTest {

    @Test
    public void numbersInNamesSortByValue() {
        List<String> names = new ArrayList<>(Arrays.asList("unit10.mp3", "unit2.mp3", "unit1.mp3", "intro.mp3", "unit1b.mp3"));
        names.sort(NaturalOrder::compareNatural);
        // Worked example: 10 > 2, so "unit10" sorts last. After equal numbers the remaining text
        // decides, which puts "unit1b" between "unit1" and "unit2".
        assertEquals(Arrays.asList("intro.mp3", "unit1.mp3", "unit1b.mp3", "unit2.mp3", "unit10.mp3"), names);
        // equal numbers of equal length: digit by digit; a longer name that starts the same comes after
        assertTrue(NaturalOrder.compareNatural("a19", "a21") < 0);
        // "a2" is a prefix of "a2x", so it sorts first.
        assertTrue(NaturalOrder.compareNatural("a2", "a2x") < 0);
        assertEquals(0, NaturalOrder.compareNatural("page7", "page7"));
        // A null name compares as 0 rather than throwing.
        assertEquals(0, NaturalOrder.compareNatural(null, "page7"));
    }
}
