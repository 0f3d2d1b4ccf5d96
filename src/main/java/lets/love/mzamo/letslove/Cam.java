/*
 * Camera screen of the love-score app. On open it stores a random score in results.txt, shows a
 * banner ad and preloads an interstitial. The user can take a photo through the system camera app,
 * which reveals the result button. Tapping that button writes a fresh score and opens Results,
 * which reads the same file. Closing the interstitial or pressing back returns to MainActivity.
 */
package lets.love.mzamo.letslove;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class Cam extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    AdView av;
    Button shutha,total;
    ImageView img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam);
        total=(Button)findViewById(R.id.result);
        shutha=(Button)findViewById(R.id.pic);
        img=(ImageView)findViewById(R.id.sthombe);
        // Stays hidden until onActivityResult receives a photo thumbnail.
        total.setVisibility(View.INVISIBLE);
        av=(AdView)findViewById(R.id.ads3);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        av.loadAd(adRequest);
        // The score is a base from count() (30 to 70) plus a draw from 1 to 30, so it always lies
        // between 31 and 100.
        int coff=count();
        int sh=0;
        boolean found = false;
        // Rejection loop: nextInt(100)+1 yields 1 to 100 and only values up to 30 are kept, so
        // about 30 percent of draws end it.
        while(!found) {
           sh = new Random().nextInt(100) + 1;
            if(sh>0 && sh<=30)
                found = true;
        }
        // Integer addition happens before string concatenation, so 45 and 12 give "57", not
        // "4512".
        String res=coff+sh+"";
        write(res,"results.txt");
        // Must run before setAdListener, since it creates mInterstitialAd, which is null until
        // then.
        interstitial();
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){}
            @Override
            public void onAdFailedToLoad(int Code){}
            @Override
            public void onAdLeftApplication(){mInterstitialAd.show();}
            @Override
            public void onAdClosed(){
                Intent inte=new Intent(Cam.this,MainActivity.class);
                startActivity(inte);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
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
    @Override
    public void onBackPressed(){
        // With an ad ready, navigation waits for onAdClosed in the listener; otherwise it happens
        // at once.
        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else{
            Intent intent=new Intent(Cam.this,MainActivity.class);
            startActivity(intent);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * Overwrites fname in app-private storage with str, since MODE_PRIVATE replaces earlier
     * contents. Open or write errors become a toast, and errors while closing are ignored.
     */
    public void write(String str,String fname){
        BufferedWriter writer=null;
        try{
            FileOutputStream fos =openFileOutput(fname,MODE_PRIVATE);
            writer=new BufferedWriter(new OutputStreamWriter(fos));
            writer.write(str);
            writer.flush();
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
    public void shuta(View v){
        Intent sh=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Uses request code 0; onActivityResult checks neither it nor resultCode.
        startActivityForResult(sh,0);
    }
    @Override
    protected void onActivityResult(int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // nothing comes back when the camera is cancelled
        if(data==null||data.getExtras()==null)
            return;
        // The "data" extra from the camera app holds a small thumbnail Bitmap, not a full-size
        // image.
        Bitmap bp=(Bitmap)data.getExtras().get("data");
        img.setImageBitmap(bp);
        total.setVisibility(View.VISIBLE);
    }
    public void face(View v){
        Paint paint=new Paint();
        paint.setStrokeWidth(5F);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
    }
    /**
     * Draws a new score the same way as onCreate, overwriting the earlier one, then opens Results
     * to show it.
     */
    public void tot(View v){
        int coff=count();
        int sh=0;
        boolean found = false;
        while(!found) {
            sh = new Random().nextInt(100) + 1;
            if(sh>0 && sh<=30)
                found = true;
        }
        String res=coff+sh+"";
        write(res,"results.txt");
        Intent re=new Intent(Cam.this,Results.class);
        startActivity(re);
    }
    /**
     * Returns a value between 30 and 70 inclusive, retrying until nextInt(100)+1 lands in that
     * range.
     */
    public int count(){
        int rand=0;
        boolean found = false;
        while(!found) { // loop till a value between 30 and 70 is drawn
            rand = new Random().nextInt(100) + 1;
            if(rand>=30 && rand<=70)
                found = true;
        }
        return rand;
    }
}
