/*
 * Runs the app as a launcher would, with no assertions: any failed step throws and fails the test.
 * The launcher activity is resolved from the manifest through the package manager, built through
 * its whole start-up, walked for its texts, and drawn into a bitmap. NATIVE graphics mode makes
 * Robolectric draw real pixels, so the saved picture shows the actual layout.
 */
package zr.vts.tokvts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Starts the app as a phone's launcher does: the package's launch intent, its activity, then the
 * texts on its screen and a picture of it in target/launch.png. Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Null if the manifest declares no launcher activity, and the next line then fails with a
		// NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity, which
		// lets the generic buildActivity call below compile.
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, intent).setup().get();
		View screen = activity.getWindow().getDecorView();
		printTexts(screen);
		// The decor view has its size only after setup has laid it out; a width or height of 0
		// would make createBitmap throw IllegalArgumentException.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// A relative path, resolved against the working directory, which is the project folder
		// when run through Maven.
		File file = new File("target/launch.png");
		try (OutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen of " + start.getSimpleName() + ": " + file.getAbsolutePath());
	}

	/**
	 * Walks depth-first in child order. Buttons are TextViews, so their labels print too; views
	 * that are neither TextViews nor groups print nothing.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
