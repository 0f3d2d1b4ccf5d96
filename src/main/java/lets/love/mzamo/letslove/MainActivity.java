/*
 * Entry screen that takes two names, turns them into a score, stores it in results.txt and opens
 * Results; it can also open the camera screen. Navigation goes through a preloaded interstitial
 * when one is ready. The screen field records which target was chosen, and onAdClosed reads it to
 * pick Results or Cam. A banner ad loads on create.
 */
package lets.love.mzamo.letslove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    Button btn,btn1;
    TextView tv;
    AdView av;
    EditText txt,txt1;
    /**
     * Set to "results" by act or to "camera" by cam before an ad is shown; it is null until one of
     * them runs.
     */
    String screen;
    boolean fail=false;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txt=(EditText)findViewById(R.id.editText);
        btn1=(Button)findViewById(R.id.btn);
        txt1=(EditText)findViewById(R.id.editText2);
        btn=(Button)findViewById(R.id.button2);
        av=(AdView)findViewById(R.id.ads1);
        tv=(TextView)findViewById(R.id.textView);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        av.loadAd(adRequest);
        // Creates mInterstitialAd, so it must come before setAdListener.
        interstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){}
            @Override
            public void onAdLeftApplication(){mInterstitialAd.show();}

            @Override
            public void onAdFailedToLoad(int Code){
                fail=true;
            }
            @Override
            public void onAdClosed(){
                // Any value other than "results" leads to Cam.
                if(screen.equals("results")) {
                    Intent intent = new Intent(MainActivity.this, Results.class);
                    startActivity(intent);
                    // Requests a new ad so the next navigation can show one again.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }else{
                    Intent intent = new Intent(MainActivity.this, Cam.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }
    public void interstitial(){
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Writes a score from 30 to 100 and opens Results directly, with no interstitial.
     */
    public void shutha(){
        boolean found=false;int rand=0;
        while(!found) { // loop till a value of at least 30 is drawn
            rand = new Random().nextInt(100)+1;
            if(rand>=30)
                 found = true;

        }
        String res=rand+"";
        write(res,"results.txt");
        Intent intent=new Intent(MainActivity.this,Results.class);
        startActivity(intent);
    }
    public void act(View v){
        // The names are read here, before write() clears both fields.
        int coff=count(txt.getText().toString(),txt1.getText().toString());
        int sh=0;
        boolean found = false;
        while(!found) {
            sh = new Random().nextInt(100) + 1;
            if(sh>=30)
                found = true;
        }
        screen="results";
        // Edit distance plus sh. For example, names "anna" and "anne" give 1, and with sh at 40
        // the stored text is "41".
        String res=coff+sh+"";
        write(res,"results.txt");
        // If an ad is ready, Results opens from onAdClosed instead of here.
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else{
            Intent intent=new Intent(MainActivity.this,Results.class);
            startActivity(intent);}
    }
    public void write(String str,String fname){
        BufferedWriter writer=null;
        try{
            FileOutputStream fos =openFileOutput(fname,MODE_PRIVATE);
            writer=new BufferedWriter(new OutputStreamWriter(fos));
            writer.write(str);
            // Both name fields are cleared only after a successful write.
            writer.flush();txt.setText("");txt1.setText("");
        }catch(Exception ie){
            Toast.makeText(this,"Error "+ie,Toast.LENGTH_SHORT).show();
        }finally {
            try {
                if (writer!=null)
                    writer.close();
            } catch (Exception e) {
            }
        }
    }
    public void cam(View v){
        screen="camera";
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else{
            Intent intent=new Intent(MainActivity.this,Cam.class);
            startActivity(intent);
        }
    }
    // case-insensitive edit distance between the two strings
    public static int count(String lhs, String rhs) {
        lhs = lhs.toLowerCase();
        rhs = rhs.toLowerCase();
        // Keeps one row of the distance table. Before row i is processed, cost[j] holds the
        // distance between the first i-1 chars of lhs and the first j chars of rhs; row 0 is 0 up
        // to rhs.length().
        int[] cost = new int[rhs.length() + 1];
        for (int i = 0; i <= lhs.length(); i++) {
            int lastValue = i;
            for (int j = 0; j <= rhs.length(); j++) {
                if (i == 0)
                    cost[j] = j;
                else {
                    if (j > 0) {
                        // cost[j-1] still holds the diagonal entry from the previous row,
                        // lastValue holds the entry to the left in this row, and cost[j] holds the
                        // one above. Matching characters take the diagonal unchanged; otherwise
                        // the result is the minimum of the three plus one.
                        int newValue = cost[j - 1];
                        if (lhs.charAt(i - 1) != rhs.charAt(j - 1))
                            newValue = Math.min(Math.min(newValue, lastValue), cost[j]) + 1;
                        // The finished left neighbour is written into the row only now, after its
                        // old value has been used as the diagonal.
                        cost[j - 1] = lastValue;
                        lastValue = newValue;
                    }
                }
            }
            // The inner loop stores each entry one step late, so the last column is filled in
            // here.
            if (i > 0)
                cost[rhs.length()] = lastValue;
        }
        // For example, "cat" against "cut" gives 1, one substitution, and an empty string against
        // "abc" gives 3.
        return cost[rhs.length()];
    }
}
