/*
 * Splash screen that starts the two animations loaded from resources on its two layouts, then
 * opens MainActivity after SPLASH_TIME_OUT.
 */
package lets.love.mzamo.letslove;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class Welcome extends AppCompatActivity {
    Animation downUp,upDown;
    LinearLayout li,li1;
    /**
     * Delay in milliseconds before moving on to MainActivity.
     */
    private int SPLASH_TIME_OUT = 2000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        li=(LinearLayout)findViewById(R.id.lay);
        li1=(LinearLayout)findViewById(R.id.lay1);
        upDown= AnimationUtils.loadAnimation(this,R.anim.uptodown);
        li.setAnimation(upDown);
        downUp= AnimationUtils.loadAnimation(this,R.anim.downtoup);
        li1.setAnimation(downUp);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Welcome.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
}
