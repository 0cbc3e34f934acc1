/*
 * Solves the pair of linear equations a·x + b·y = c and d·x + e·y = f by elimination, reading the
 * six whole-number coefficients from text fields. Both buttons call dosum with a mode word. "do"
 * shows x and y in the answer views. "show" hides those views and opens methodeshower, passing the
 * coefficients and the intermediate values as Intent extras whose keys that activity reads back. A
 * banner ad is loaded when the screen is created.
 */
package the.simultanioussolver.doer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
Button Btndo;
Button methodshow;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		Btndo = (Button)findViewById(R.id.calculate);
		Btndo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

					// dosum only compares this word with "show", so any other value takes the
					// visible-answer path and starts no activity.
					dosum("do");
				
			}

		
		});
		methodshow = (Button)findViewById(R.id.showme);
		methodshow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dosum("show");
			}
		});
	
	}

public void dosum(String what){
	// The views are looked up again on every click; x1, y1 and c1 hold a, b and c of the first
	// equation, and x2, y2 and c2 hold d, e and f of the second.
	TextView x1 = (TextView)findViewById(R.id.x1);
	TextView y1 = (TextView)findViewById(R.id.y1);
	TextView c1 = (TextView)findViewById(R.id.c1);
	TextView x2 = (TextView)findViewById(R.id.x2);
	TextView y2 = (TextView)findViewById(R.id.y2);
	TextView c2 = (TextView)findViewById(R.id.c2);
	TextView answerx = (TextView)findViewById(R.id.answerx);
	TextView answery = (TextView)findViewById(R.id.answery);
	String ac = x1.getText().toString();
	String bc = y1.getText().toString();
	String cc = c1.getText().toString();
	String dc = x2.getText().toString();
	String ec = y2.getText().toString();
	String fc = c2.getText().toString();
	// An empty field yields an empty string, so these tests send any blank input to the toast in
	// the final else branch.
	if(ac != null && !ac.equals("") && bc != null && !bc.equals("") && cc != null && !cc.equals("") && dc != null && !dc.equals("") && ec != null && !ec.equals("") && fc != null && !fc.equals("")){
		// Integer.valueOf throws NumberFormatException for text that is not a whole number within
		// int range, such as "1.5", and nothing here catches it.
		Integer a = Integer.valueOf(x1.getText().toString());
		Integer b = Integer.valueOf(y1.getText().toString());
		Integer c = Integer.valueOf(c1.getText().toString());
		Integer d = Integer.valueOf(x2.getText().toString());
		Integer e = Integer.valueOf(y2.getText().toString());
		Integer f = Integer.valueOf(c2.getText().toString());
		// With a = b = c and d = e = f, both d·b − a·e and d·c − a·f equal d·a − a·d = 0, so the
		// solve below would give 0/0.
		if(a.equals(b)&&b.equals(c)&&d.equals(e)&&e.equals(f)){
			Toast.makeText(getApplicationContext(), "Complex Equation", Toast.LENGTH_LONG).show();
		}
		else{
			// The text of both answer views is set below in either mode; only their visibility
			// differs.
			if(what.equals("show")){
				answerx.setVisibility(View.GONE);
			answery.setVisibility(View.GONE);
			}
			else{
				answerx.setVisibility(View.VISIBLE);
				answery.setVisibility(View.VISIBLE);
			}

		// The products are int arithmetic and can overflow before widening to float. Example
		// a=1,b=1,c=3,d=1,e=-1,f=1 gives yCoefficient=2, rightSide=2, y=1.
		float yCoefficient = d*b-(a*e);
		float rightSide = d*c-(a*f);
		// c / a is a float division, so 7/2 gives 3.5; a=0 shows Infinity or NaN.
		float cOverA = (float) c / a;

		// If yCoefficient is 0 there is no exception; y becomes Infinity or NaN and is displayed as such.
		float y = rightSide / yCoefficient;

		// Back-substitution into the first equation gives x = c/a − b·y/a; b·rightSide is float
		// arithmetic because rightSide is a float. With the example above, x = 3 − 1·2/2/1 = 2.
		float x = cOverA-(b*rightSide/yCoefficient/a);
		
		answerx.setText( x+"");
		answery.setText( y+"");
		if(what.equals("show")){
			// The three float values travel as float extras and a to f as Integer extras, under
			// keys that methodeshower reads with getFloatExtra and getIntExtra.
			Intent showme = new Intent(getApplicationContext(),methodeshower.class);
			showme.putExtra("yCoefficient", yCoefficient);
			showme.putExtra("rightSide", rightSide);
			showme.putExtra("cOverA", cOverA);

			showme.putExtra("a", a);
			showme.putExtra("b", b);
			showme.putExtra("c", c);

			showme.putExtra("d", d);
			showme.putExtra("e", e);
			showme.putExtra("f", f);
			showme.putExtra("x", x);
			showme.putExtra("y", y);
			startActivity(showme);
			// The transition applies to the activity just started only because it is called right
			// after startActivity.
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

		}
		
	}
	}
	else{
		Toast.makeText(getApplicationContext(), "you got null fields", Toast.LENGTH_LONG).show();
	}
	}

public void show(String yCoefficient,String rightSide,String cOverA,String a,String b,String c,String d,String e,String f){
	Intent showme = new Intent(getApplicationContext(),methodeshower.class);
	
	showme.putExtra("yCoefficient", yCoefficient);
	showme.putExtra("rightSide", rightSide);
	showme.putExtra("cOverA", cOverA);
	showme.putExtra("a", a);
	
	showme.putExtra("b", b);
	showme.putExtra("c", c);
	
	showme.putExtra("d", d);
	showme.putExtra("e", e);
	showme.putExtra("f", f);
	
	
}

}
