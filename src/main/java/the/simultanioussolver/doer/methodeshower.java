/*
 * Shows the elimination steps for a two-equation system from values passed in Intent extras, and
 * offers to save and share that screen as a JPEG. onCreate loads a banner ad and an interstitial
 * ad. A one-second Timer sets a flag that stops the interstitial from being shown once it is late.
 * onCreate then rebuilds the explanation text from the extras. savepic draws the topicture layout
 * into a bitmap and writes it to a "Quotes" folder on external storage under a timestamped name.
 * After a successful write it passes that name to sharepic, which rebuilds the same path and opens
 * a share chooser.
 */
package the.simultanioussolver.doer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class methodeshower extends Activity {


	  private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	  private InterstitialAd interstitial;
	  private Timer waitTimer;
	  /**
	   * The timer thread writes this flag and the ad callback reads it, so volatile makes the
	   * timer's write visible to the callback.
	   */
	  private volatile boolean interstitialCanceled = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.methodepane);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(AD_UNIT_ID);

	    interstitial.setAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        if (!interstitialCanceled) {
	          // A load within the second stops the pending task and the timer's thread before the
	          // ad is shown.
	          waitTimer.cancel();
	          interstitial.show();
	        }
	      }
	      @Override
	      public void onAdFailedToLoad(int errorCode) {
	       
	      }
	    });
	    interstitial.loadAd(new AdRequest.Builder().build());
	    // Show the interstitial only if it loads within one second
	    waitTimer = new Timer();
	    waitTimer.schedule(new TimerTask() {
	      @Override
	      public void run() {
	        interstitialCanceled = true;
	        // The task has run, so the timer's thread is let go.
	        waitTimer.cancel();
	        runOnUiThread(new Runnable() {
	          @Override
	            public void run() {
	           
	          }
	        });
	      }
	    }, 1000);

		// A missing extra reads as 0. If the activity starts with no extras,
		// rightSide/yCoefficient below is 0/0 and the text shows y=NaN.
		Intent data = getIntent();
	float yCoefficient = data.getFloatExtra("yCoefficient", 0);
	float rightSide = data.getFloatExtra("rightSide",0);
	float cOverA = data.getFloatExtra("cOverA", 0);
	
	Integer a = data.getIntExtra("a", 0);
	Integer b = data.getIntExtra("b", 0);
	Integer c = data.getIntExtra("c", 0);
	
	Integer d = data.getIntExtra("d", 0);
	Integer e = data.getIntExtra("e", 0);
	Integer f = data.getIntExtra("f", 0);
	float y = data.getFloatExtra("y", 0);
	float x = data.getFloatExtra("x", 0);

	TextView xv = (TextView)findViewById(R.id.x1);
	TextView yv = (TextView)findViewById(R.id.y1);
	TextView cv = (TextView)findViewById(R.id.c1);
	TextView xvv = (TextView)findViewById(R.id.x2);
	TextView yvv = (TextView)findViewById(R.id.y2);
	TextView cvv = (TextView)findViewById(R.id.c2);
	TextView ansv = (TextView)findViewById(R.id.answer);
	
	// an0 to an11 print the elimination with int values. an3 and an4 show the products
	// unevaluated, and an6 and an7 show them computed. For a=1, b=1, c=3, d=1, e=-1, f=1, an6 is
	// "1x+1y=3" and an7 is "1x+-1y=1", because a negative product follows the literal "+".
	String an0 = "Now multiply equation one by "+d+"\n";
	String an1 = "and equation two by "+a+"\n";
	String an2 = "this gives you\n";
	String an3 =d+"*"+a+"x+"+d+"*"+b+"y="+d+"*"+c+"\n";
	String an4 = a+"*"+d+"x+"+a+"*"+e+"y="+a+"*"+f+"\n";
	
	String an5 = "this is equal to\n";
	String an6 = (d*a)+"x+"+(d*b)+"y="+(d*c)+"\n";
	String an7 = (a*d)+"x+"+(a*e)+"y="+(a*f)+"\n";
	
	String an8 = "now subtract the two equations\n";
	String an9 =" "+(d*a)+"x+"+(d*b)+"y="+(d*c)+"\n";
	String an10 = "-\n";
	String an11= " "+(a*d)+"x+"+(a*e)+"y="+(a*f)+"\n";
	
	// an12 uses the float extras as received, so the example prints "2.0y=2.0".
	String an12 =yCoefficient+"y="+rightSide+"\n";
	String an13 = "now divide both sides by \n";
	// rightSide/yCoefficient is recomputed here and should match the y extra.
	String an14 = "y="+rightSide/yCoefficient+"\n";
	
	String an15 = "to find now x using the previus equation it will be\n";
	
	// This restates the back-substitution with y inserted, giving "x=3/1-1*1.0/1" in the example.
	// The x printed in an17 is the extra computed by the sender, 2.0 there.
	String an16 = "x="+c+"/"+a+"-"+b+"*"+(rightSide/yCoefficient)+"/"+a+"\n";
	
	String an17 = "your y="+rightSide/yCoefficient+" and your x="+x;
	// The eighteen pieces end with newlines except an17, so the answer view shows one step per
	// line.
	String generalanswer = an0+an1+an2+an3+an4+an5+an6+an7+an8+an9+an10+an11+an12+an13+an14+an15+an16+an17;
	
	xv.setText(String.valueOf(a));
	yv.setText(String.valueOf(b));
	cv.setText(String.valueOf(c));
	xvv.setText(String.valueOf(d));
	yvv.setText(String.valueOf(e));
	cvv.setText(String.valueOf(f));
	ansv.setText(generalanswer);
	

	}

	
	public void savepic(View v){
		 // mkdir creates only the last directory and returns false when it already exists; the
		 // result is not checked.
		 File folder = new File(Environment.getExternalStorageDirectory()+File.separator+"Quotes");
         folder.mkdir();
		
		  RelativeLayout u = (RelativeLayout) findViewById(R.id.topicture);
	        u.setDrawingCacheEnabled(true);
	        // The capture size comes from the layout's first child, so the layout needs at least
	        // one child. The layout call forces the RelativeLayout to those bounds before its
	        // drawing cache is built.
	        int totalHeight = u.getChildAt(0).getHeight();
	        int totalWidth = u.getChildAt(0).getWidth();
	        u.layout(0, 0, totalWidth, totalHeight);
	        u.buildDrawingCache(true);
	        
	        Bitmap b = Bitmap.createBitmap(u.getDrawingCache());
	        u.setDrawingCacheEnabled(false);
			
	        OutputStream fout = null;

	        String extr = Environment.getExternalStorageDirectory().toString()+File.separator+"Quotes"; 

	         // A 24-hour clock to the second, so saves a second or more apart get their own files.
	         SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss'_report.jpg'");
	          String fileName = s.format(new Date());
	          
	        // The file goes in the same folder that sharepic rebuilds from external storage,
	        // "Quotes" and the file name.
	        File myPath = new File(extr, fileName);
		

		boolean saved = false;
		try {
		    // saved turns true only after the JPEG is compressed at quality 100, flushed and
		    // closed without an exception. If the stream fails partway, it is left unclosed and
		    // the failure is only printed.
		    fout = new FileOutputStream(myPath);
		    b.compress(Bitmap.CompressFormat.JPEG, 100, fout);
		    fout.flush();
		    fout.close();
		    saved = true;
		    // This also adds the bitmap to the device's image store under the title "Screen". An
		    // exception here is caught after saved is already true, so the written file is still
		    // shared.
		    MediaStore.Images.Media.insertImage(getContentResolver(), b, "Screen", "screen");
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} catch (Exception e) {
		    e.printStackTrace();
		}
		// Only a written picture is shared; else the user is told that it was not saved.
		if (saved) sharepic(fileName);
		else Toast.makeText(this, "Could not save "+fileName, Toast.LENGTH_LONG).show();

	}
		public void sharepic(String fileName){

		// The toast shows the bare file name, not the full path.
		Toast.makeText(this, fileName, Toast.LENGTH_LONG).show();
		Intent share = new Intent(Intent.ACTION_SEND);
	      share.setType("image/jpeg");
	      share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStorageDirectory()+File.separator+"Quotes"+File.separator+fileName)));
	      startActivity(Intent.createChooser(share, "Share Image"));

}
}
