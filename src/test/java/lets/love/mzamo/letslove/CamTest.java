/*
 * Robolectric tests of the Cam screen, each building a fresh activity with setupActivity and
 * driving it by clicks, delivered activity results and the back key. Every check of the stored
 * score and of the next started screen goes through the Scores helper, which reads results.txt
 * from the activity's own files.
 */
package lets.love.mzamo.letslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CamTest {
    @Test
    public void opensWithScoreAndShowsReturnedPhoto() throws Exception {
        Cam cam = Robolectric.setupActivity(Cam.class);
        // Just opening the screen must already have stored a score from 31 to 100 inclusive.
        Scores.assertIn(31, 100, Scores.read(cam));
        View result = cam.findViewById(R.id.result);
        assertEquals(View.INVISIBLE, result.getVisibility());

        cam.findViewById(R.id.pic).performClick();
        // The pending request is taken off the shadow's queue once, and that same request is
        // answered twice below.
        ShadowActivity.IntentForResult request = shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(0, request.requestCode);

        // A cancelled result carries no photo, and the result button has to stay hidden.
        shadowOf(cam).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.INVISIBLE, result.getVisibility());

        // A 4x4 bitmap under the "data" extra plays the camera's thumbnail, and assertSame checks
        // that this very object ends up in the image view.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(cam).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, ((BitmapDrawable) ((ImageView) cam.findViewById(R.id.sthombe)).getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    @Test
    public void resultButtonWritesNewScoreAndOpensResults() throws Exception {
        Cam cam = Robolectric.setupActivity(Cam.class);
        // Writing 0 first means that a score in range afterwards must come from the click, not
        // from the value written on creation.
        cam.write("0", "results.txt");
        cam.findViewById(R.id.result).performClick();
        Scores.assertIn(31, 100, Scores.read(cam));
        Scores.assertStarted(Results.class, cam);
    }

    @Test
    public void backKeyOpensMainActivity() {
        Cam cam = Robolectric.setupActivity(Cam.class);
        cam.onBackPressed();
        Scores.assertStarted(MainActivity.class, cam);
    }
}
