/*
 * Robolectric tests of the Results screen: the text it shows for a stored score and for a missing
 * file, and the screen its button and the back key lead to. The file is written through the
 * application context, which shares its files directory with the activity built afterwards.
 */
package lets.love.mzamo.letslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    @Test
    public void showsStoredScore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MODE_PRIVATE writes results.txt among the app's own files, and Results reads it there
        // when it is created.
        try (FileOutputStream out = context.openFileOutput("results.txt", Context.MODE_PRIVATE)) {
            out.write("57".getBytes());
        }
        Results results = Robolectric.setupActivity(Results.class);
        assertEquals("57% love ", ((TextView) results.findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void withoutScoreShowsErrorAndNull() {
        Results results = Robolectric.setupActivity(Results.class);
        // With no results.txt, a toast that starts with "Error " appears, and the label shows the
        // text null in place of a number.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error "));
        assertEquals("null% love ", ((TextView) results.findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void backButtonAndBackKeyOpenMainActivity() {
        Results results = Robolectric.setupActivity(Results.class);
        results.findViewById(R.id.btn1).performClick();
        Scores.assertStarted(MainActivity.class, results);
        // The button's start was already taken off the queue, so this check sees only the start
        // caused by the back key.
        results.onBackPressed();
        Scores.assertStarted(MainActivity.class, results);
    }
}
