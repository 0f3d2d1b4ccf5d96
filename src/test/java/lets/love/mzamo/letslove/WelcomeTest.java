/*
 * Robolectric test of the launch screen: it checks that the package's launcher entry is Welcome,
 * that two views carry animations after create, and that after two seconds of main-looper time the
 * screen starts MainActivity and finishes itself.
 */
package lets.love.mzamo.letslove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void splashOpensMainActivityAfterTwoSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("lets.love.mzamo.letslove");
        assertEquals(Welcome.class.getName(), launch.getComponent().getClassName());
        // Only create runs here, so the animations are checked before start and resume.
        ActivityController<Welcome> controller = Robolectric.buildActivity(Welcome.class, launch).create();
        Welcome welcome = controller.get();
        assertNotNull(welcome.findViewById(R.id.lay).getAnimation());
        assertNotNull(welcome.findViewById(R.id.lay1).getAnimation());
        controller.start().resume().visible();
        assertFalse(welcome.isFinishing());

        // idleFor moves the main looper's clock ahead by 2000 ms and runs the work that falls due
        // by then; before this point the activity must not be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Scores.assertStarted(MainActivity.class, welcome);
        assertTrue(welcome.isFinishing());
    }
}
