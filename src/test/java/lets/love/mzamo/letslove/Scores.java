package lets.love.mzamo.letslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

/** What the tests read back: results.txt in the app's own files, and the screen an activity started. */
class Scores {
    static int read(Activity activity) throws Exception {
        return Integer.parseInt(Files.readString(new File(activity.getFilesDir(), "results.txt").toPath()));
    }

    static void assertIn(int low, int high, int score) {
        assertTrue(score + " not in " + low + ".." + high, score >= low && score <= high);
    }

    static void assertStarted(Class<?> screen, Activity from) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
