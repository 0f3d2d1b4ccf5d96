/*
 * Robolectric tests of the main screen's buttons and of its static count method. The button tests
 * read results.txt and the next started activity through Scores, so they depend on both the file
 * each action writes and the Intent it fires.
 */
package lets.love.mzamo.letslove;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void scoreButtonWritesDistancePlusDrawClearsNamesAndOpensResults() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        EditText first = main.findViewById(R.id.editText), second = main.findViewById(R.id.editText2);
        first.setText("Kitten");
        second.setText("sitting");

        main.findViewById(R.id.btn).performClick();

        // Kitten and sitting are 3 edits apart, so a score of 33 to 103 shows that the button
        // stores that distance plus a value from 30 to 100, the same range that shutha writes
        // alone below.
        Scores.assertIn(30 + 3, 100 + 3, Scores.read(main));
        assertEquals("", first.getText().toString());
        assertEquals("", second.getText().toString());
        Scores.assertStarted(Results.class, main);
    }

    @Test
    public void cameraButtonOpensCam() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.button2).performClick();
        Scores.assertStarted(Cam.class, main);
    }

    @Test
    public void shuthaWritesDrawAndOpensResults() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.shutha();
        Scores.assertIn(30, 100, Scores.read(main));
        Scores.assertStarted(Results.class, main);
    }

    @Test
    public void countIsCaseInsensitiveEditDistance() {
        // Kitten to sitting takes three edits (k to s, e to i, add g), an empty string against abc
        // costs one edit per character, and ABC against abc costs 0, so case is ignored.
        assertEquals(3, MainActivity.count("Kitten", "sitting"));
        assertEquals(3, MainActivity.count("", "abc"));
        assertEquals(3, MainActivity.count("abc", ""));
        assertEquals(0, MainActivity.count("ABC", "abc"));
    }
}
