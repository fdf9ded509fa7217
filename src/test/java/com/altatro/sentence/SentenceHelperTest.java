/*
 * Drives the shared SentenceHelper instance through its local searches. Each test loads categories
 * of groups of lines with setSentenceCategories and then checks the key and category searches.
 * release runs after every test so that the next test starts with nothing loaded, where the
 * searches answer null.
 */
package com.altatro.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The sentence book's local search (SentenceHelper): matches on the translation, any case; by category it keeps only
 * the groups with a match, cut down to their matching lines, and leaves the loaded groups whole; with nothing loaded
 * every query answers null.
 */
public class SentenceHelperTest {

    private static SentenceItem line(String text, String tran) {
        SentenceItem item = new SentenceItem();
        item.line = text;
        item.tran = tran;
        return item;
    }

    private static SentenceGroup group(SentenceItem... items) {
        SentenceGroup group = new SentenceGroup();
        group.sentenceItemList = new ArrayList<>(List.of(items));
        return group;
    }

    private static SentenceCategory category(String order, SentenceGroup... groups) {
        SentenceCategory category = new SentenceCategory();
        category.order = order;
        // A category built with no groups gets a null group list, not an empty one; category 3
        // uses this case.
        category.sentenceGroups = groups.length == 0 ? null : new ArrayList<>(List.of(groups));
        return category;
    }

    /**
     * The helper is one shared instance, so without this the loaded categories would carry over
     * into the next test.
     */
    @After
    public void release() {
        SentenceHelper.getInstance().release();
    }

    @Test
    public void searchesTheTranslationsAndKeepsOnlyGroupsWithAMatch() {
        SentenceHelper helper = SentenceHelper.getInstance();
        assertNull(helper.searchSentenceByKey("x"));
        assertNull(helper.getAvailableCategories());

        SentenceItem coffee = line("Kaffee, bitte.", "Coffee, please.");
        SentenceItem tea = line("Tee, bitte.", "Tea, please.");
        SentenceItem bill = line("Die Rechnung, bitte.", "The bill, please.");
        SentenceItem hello = line("Hallo Coffee", "Hello.");
        SentenceGroup drinks = group(coffee, tea);
        SentenceGroup greetings = group(hello);
        helper.setSentenceCategories(new SentenceCategory[]{
                category("1", drinks, greetings), category("2", group(bill)), category("3")});

        // The match is on tran and ignores case. hello has Coffee only in its line text, so it is
        // not returned.
        assertEquals(List.of(coffee), helper.searchSentenceByKey("COFFEE"));   // not the line's own text
        // Results follow load order across categories: both drinks, then the bill from category 2.
        assertEquals(List.of(coffee, tea, bill), helper.searchSentenceByKey("please"));

        // Only groups with a match come back, each cut to its matching lines: drinks holds just
        // tea, and greetings is left out.
        List<SentenceGroup> found = helper.searchSentenceGroupWithCategoryByKey("1", "tea");
        assertEquals(1, found.size());
        assertEquals(List.of(tea), found.get(0).sentenceItemList);
        // An unknown category order gives an empty list, not null.
        assertEquals(0, helper.searchSentenceGroupWithCategoryByKey("9", "tea").size());
        assertNull(helper.getAvailableGroupsWithCategory("3"));
        assertEquals(3, helper.getAvailableCategories().size());
    }

    @Test
    public void aSearchByCategoryLeavesTheLoadedGroupsWhole() {
        SentenceHelper helper = SentenceHelper.getInstance();
        SentenceItem coffee = line("Kaffee, bitte.", "Coffee, please.");
        SentenceItem tea = line("Tee, bitte.", "Tea, please.");
        SentenceGroup drinks = group(coffee, tea);
        helper.setSentenceCategories(new SentenceCategory[]{category("1", drinks)});

        // The cut-down group from the search must not replace the loaded one, so the category
        // still gives back both drinks afterwards.
        assertEquals(1, helper.searchSentenceGroupWithCategoryByKey("1", "tea").size());
        assertEquals(List.of(coffee, tea), helper.getAvailableGroupsWithCategory("1").get(0).sentenceItemList);
        assertEquals(List.of(coffee), helper.searchSentenceByKey("coffee"));
    }
}
