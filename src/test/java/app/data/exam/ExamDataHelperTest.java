/*
 * Collects and uncollects questions in two papers through static calls. It then checks the map
 * from question id to the second argument that is rebuilt for each paper.
 */
package app.data.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The question bank's collected questions (ExamDataHelper): a tap collects or uncollects, looked up by question id. */
public class ExamDataHelperTest {

    @Test
    public void togglingCollectsAndUncollectsQuestionsPerGroup() {
        ExamDataHelper.toggleCollectedQuestion("paper-1", "u1", "q1");
        ExamDataHelper.toggleCollectedQuestion("paper-1", "u1", "q2");
        ExamDataHelper.toggleCollectedQuestion("paper-1", "u2", "q3");
        // A second toggle of q1 in the same paper removes it, so only q2 and q3 remain for
        // paper-1.
        ExamDataHelper.toggleCollectedQuestion("paper-1", "u1", "q1");
        ExamDataHelper.toggleCollectedQuestion("paper-2", "u1", "q9");

        Map<String, String> expected = new HashMap<>();
        expected.put("q2", "u1");
        expected.put("q3", "u2");
        assertEquals(expected, ExamDataHelper.buildQidUuidMap("paper-1"));
        assertEquals(Map.of("q9", "u1"), ExamDataHelper.buildQidUuidMap("paper-2"));
        // A paper that was never toggled yields an empty map, not null.
        assertTrue(ExamDataHelper.buildQidUuidMap("paper-3").isEmpty());
    }
}
