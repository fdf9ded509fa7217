/*
 * Checks entry streams built from entry collections. The filtered keys view is read twice, and
 * groupInto fills the supplied map, creating each new key's list with ArrayList::new.
 */
package app.collect;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Entry streams (EntryStream): a filtered view reads its source again on every pass; grouping keeps every value of a key. */
public class EntryStreamTest {

    @Test
    public void aFilteredStreamCanBeReadTwiceAndGroupingKeepsEveryValue() {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        Iterable<String> keys = EntryStream.Streams.fromEntries(map.entrySet()).filter((k, v) -> v > 1).keys();
        assertEquals(List.of("b"), Lists.newArrayList(keys));
        // The second read returns the same keys, so the view is not a one-shot iterator.
        assertEquals(List.of("b"), Lists.newArrayList(keys));

        List<Map.Entry<String, Integer>> entries = new ArrayList<>();
        entries.add(new AbstractMap.SimpleEntry<>("a", 1));
        entries.add(new AbstractMap.SimpleEntry<>("a", 2));
        entries.add(new AbstractMap.SimpleEntry<>("b", 3));
        // LinkedHashMap keeps the key order a, b. The duplicate key "a" appends 2 after 1 instead
        // of replacing it.
        Map<String, List<Integer>> groups = EntryStream.Streams.fromEntries(entries)
                .groupInto(new LinkedHashMap<String, List<Integer>>(), ArrayList::new);
        assertEquals(Map.of("a", List.of(1, 2), "b", List.of(3)), groups);
    }
}
