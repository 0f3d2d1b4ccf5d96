/*
 * Shows the stored score: onCreate reads the first line of results.txt, written by MainActivity or
 * Cam, and displays it followed by "% love". A banner loads at start and an interstitial is
 * preloaded. The back key and the button handled by mova show that interstitial when it is ready,
 * and closing it, or skipping it when none is loaded, leads to MainActivity.
 */
package lets.love.mzamo.letslove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class Results extends AppCompatActivity {
    TextView txt;
    String str;Button back;
    AdView av;boolean fail=false;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        av=(AdView)findViewById(R.id.ads1);
        back=(Button)findViewById(R.id.btn1);
        txt=(TextView)findViewById(R.id.text1);
        txt.setVisibility(View.INVISIBLE);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        av.loadAd(adRequest);
        // read() fills str and also sets the text, which the next lines replace with the suffixed
        // form.
        read("results.txt");
        txt.setVisibility(View.VISIBLE);
        txt.setText(str+"% love ");
        // Creates mInterstitialAd before the listener is attached.
        interstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){}
            @Override
            public void onAdFailedToLoad(int Code){ fail=true; }
            @Override
            public void onAdClosed(){
                Intent intent=new Intent(Results.this, MainActivity.class);
                startActivity(intent);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdLeftApplication(){mInterstitialAd.show();}
        });
    }
    public void interstitial(){
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed(){
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else{
            Intent i=new Intent(Results.this,MainActivity.class);
            startActivity(i);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * Same navigation as onBackPressed, except that no new ad is requested when none was ready.
     */
    public void mova(View v){
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else {
            if(fail){
                Intent i=new Intent(Results.this,MainActivity.class);
                startActivity(i);}
            else{
                Intent i=new Intent(Results.this,MainActivity.class);
                startActivity(i);}
            }
    }
    /**
     * Reads only the first line, since write() stores the score as one line with no newline. If
     * opening fails, a toast appears and str keeps its previous value.
     */
    public void read(String fname){
        BufferedReader reader=null;
        try{
            FileInputStream fis=openFileInput(fname);
            reader=new BufferedReader(new InputStreamReader(fis));
            str=reader.readLine();
        }catch (Exception ie){
            Toast.makeText(this,"Error "+ie, Toast.LENGTH_SHORT).show();
        }finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (Exception e) {
            }
        }
        txt.setText(str);
    }
}
