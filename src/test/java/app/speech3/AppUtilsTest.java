/*
 * Writes plain text bytes to avatar.jpg and makes Robolectric's BitmapFactory refuse data that is
 * no image. It then runs compressFileInPlace and checks that the file still exists with its bytes
 * unchanged.
 */
package app.speech3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's file helpers (AppUtils): a picture compressed in place, as the avatar screen does with a new photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileThatIsNoPictureIsKeptAsItWas() throws Exception {
        File file = folder.newFile("avatar.jpg");
        byte[] content = "not a picture".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);
        // Robolectric's shadow otherwise decodes any bytes into a bitmap. Turning that off makes
        // the decode fail, which is the case under test.
        ShadowBitmapFactory.setAllowInvalidImageData(false);

        AppUtils.compressFileInPlace(file);

        // Both checks are needed, because the failed decode must neither delete the file nor
        // overwrite it with other bytes.
        assertTrue(file.exists());
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
    }
}
