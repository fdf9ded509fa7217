package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.altatro.dict.model.ElleVexModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.env.EuApplication;

/** The user's translation engines as saved: they come back in order, only the visible ones translate, one is removed by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatResultHolderTest {

    @Before
    public void setUp() {
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        EuApplication.preferences.edit().clear().commit();
        ChatResultHolder.saveEngines(Arrays.asList(engine(1, "Glossa", true), engine(2, "Lexo", false),
                engine(3, "Verba", true)));
    }

    private static ElleVexModel engine(int id, String name, boolean visible) {
        ElleVexModel model = new ElleVexModel();
        model.id = id;
        model.name = name;
        model.visible = visible;
        return model;
    }

    private static List<Integer> ids(List<ElleVexModel> engines) {
        List<Integer> ids = new ArrayList<>();
        for (ElleVexModel engine : engines) {
            ids.add(engine.id);
        }
        return ids;
    }

    @Test
    public void savedEnginesComeBackAndOnlyVisibleOnesTranslate() {
        assertEquals(Arrays.asList(1, 2, 3), ids(ChatResultHolder.loadEngines()));
        assertEquals(Arrays.asList(1, 3), ids(ChatResultHolder.getTransEngines()));
        assertEquals("Lexo", ChatResultHolder.getEngine(2).name);
        assertNull(ChatResultHolder.getEngine(4));
        assertEquals("Verba", ChatResultHolder.getLocalEngineMap().get(3).name);
    }

    @Test
    public void deleteRemovesTheEngineWithThatIdOnly() {
        assertTrue(ChatResultHolder.deleteEngine(engine(2, "renamed", true)));
        assertEquals(Arrays.asList(1, 3), ids(ChatResultHolder.loadEngines()));
        assertFalse(ChatResultHolder.deleteEngine(engine(2, "Lexo", false)));

        EuApplication.preferences.edit().putString("translation_engines", "{broken").commit();
        assertTrue(ChatResultHolder.loadEngines().isEmpty());
    }
}
