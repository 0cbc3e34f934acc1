/*
 * Robolectric tests that drive the equation app through its screens. `start` launches MainActivity
 * from the package's launcher intent and types the six coefficients. `steps` then clicks Show me
 * and builds methodeshower from the intent MainActivity started. The tests check the computed x
 * and y, the toasts for blank or unsolvable input, and that saving writes a JPEG and offers it
 * through a share chooser.
 */
package the.simultanioussolver.doer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolverTest {

	/** Starts the app as the launcher does, and types the six coefficients. */
	private MainActivity start(String... fields) {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails if the manifest's launcher entry stops resolving to MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The order pairs with `fields`: x1, y1 and c1 belong to the first equation, x2, y2 and c2
		// to the second. Callers must pass six values or the loop runs past the array.
		int[] ids = {R.id.x1, R.id.y1, R.id.c1, R.id.x2, R.id.y2, R.id.c2};
		for (int i = 0; i < ids.length; i++) {
			((TextView) main.findViewById(ids[i])).setText(fields[i]);
		}
		return main;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens the steps screen through Show me, with the intent that MainActivity starts. */
	private methodeshower steps(String... fields) {
		MainActivity main = start(fields);
		main.findViewById(R.id.showme).performClick();
		// Show me leaves the answer views hidden, unlike Calculate.
		assertEquals(View.GONE, main.findViewById(R.id.answerx).getVisibility());
		Intent shown = shadowOf(main).getNextStartedActivity();
		assertEquals(methodeshower.class.getName(), shown.getComponent().getClassName());
		// `visible()` attaches the activity's window, so its views are laid out before a test
		// saves them as a picture.
		return Robolectric.buildActivity(methodeshower.class, shown).setup().visible().get();
	}

	@Test
	public void calculateShowsXAndY() {
		// For 2x+3y=7 and x+y=3, x=2 and y=1: 2*2+3*1=7 and 2+1=3.
		MainActivity main = start("2", "3", "7", "1", "1", "3");
		main.findViewById(R.id.calculate).performClick();
		assertEquals("2.0", text(main, R.id.answerx));
		assertEquals("1.0", text(main, R.id.answery));
		assertEquals(View.VISIBLE, main.findViewById(R.id.answerx).getVisibility());
	}

	@Test
	public void showMeOpensTheSteps() {
		// For 2x+y=5 and x+y=3, y=1 and then x=(5-1*1)/2=2. The shown steps end with that
		// back-substitution.
		methodeshower shower = steps("2", "1", "5", "1", "1", "3");
		assertEquals("2", text(shower, R.id.x1));
		assertEquals("3", text(shower, R.id.c2));
		String answer = text(shower, R.id.answer);
		assertTrue(answer, answer.endsWith("x=5/2-1*1.0/2\nyour y=1.0 and your x=2.0"));
	}

	@Test
	public void emptyOrComplexFieldsOnlyToast() {
		MainActivity main = start("2", "", "7", "1", "1", "3");
		main.findViewById(R.id.showme).performClick();
		assertEquals("you got null fields", ShadowToast.getTextOfLatestToast());

		// 2x+2y=2 and 5x+5y=5 give 2*5-2*5=0, so there is no single solution. No screen opens and
		// the answer stays empty.
		main = start("2", "2", "2", "5", "5", "5");
		main.findViewById(R.id.showme).performClick();
		assertEquals("Complex Equation", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("", text(main, R.id.answerx));
	}

	@Test
	public void saveWritesThePictureAndSharesIt() {
		methodeshower shower = steps("2", "3", "7", "1", "1", "3");
		shower.findViewById(R.id.save).performClick();

		Intent chooser = shadowOf(shower).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("file", stream.getScheme());
		File picture = new File(stream.getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Quotes"), picture.getParentFile());
		// The name is fourteen digits followed by `_report.jpg`, and the toast repeats it.
		assertTrue(picture.getName().matches("\\d{14}_report\\.jpg"));
		assertTrue(picture.length() > 0);
		assertEquals(picture.getName(), ShadowToast.getTextOfLatestToast());
	}
}
