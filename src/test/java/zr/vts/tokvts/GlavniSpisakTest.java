/*
 * Robolectric tests of the main menu GlavniSpisak: its entry animation, the first test button's
 * label before and after a kept best result, and which screen or web page each entry opens.
 * ScreensTest and Test1Test also use find and click. Clicks start nothing for real; Robolectric
 * records each started intent, and click reads the recorded intent back.
 */
package zr.vts.tokvts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

@RunWith(RobolectricTestRunner.class)
public class GlavniSpisakTest {
	/**
	 * The button's text with no record kept; the record's numbers are appended after it.
	 */
	static final String LABEL = "PRIJEMNI ISPIT JUN 2012.\nPRVI KONKURSNI ROK";

	/** The one view on the activity's screen whose text holds this text. */
	static View find(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// findViewsWithText matches views whose text contains the given text, ignoring case, so a
		// label that appears twice fails here, with the text as the message, instead of clicking
		// the wrong view.
		assertEquals(text, 1, found.size());
		return found.get(0);
	}

	/** Clicks the view that shows this text; gives the intent that it started. */
	static Intent click(Activity activity, String text) {
		find(activity, text).performClick();
		// Takes the oldest intent not yet read, or null if none, so each click reads the intent of
		// its own click as long as a click starts at most one activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void btnTest1ShowsTheKeptBestResultOnReturn() {
		ActivityController<GlavniSpisak> menu = Robolectric.buildActivity(GlavniSpisak.class).setup();
		assertEquals(R.anim.slide_in_up, shadowOf(menu.get()).getPendingTransitionEnterAnimationResourceId());
		Button btnTest1 = menu.get().findViewById(R.id.btnTest1);
		assertEquals(LABEL, btnTest1.getText().toString());

		// Writes a record straight into the preference file the app reads; pausing and resuming
		// afterwards makes the menu rebuild its label, so the commit has to come first.
		menu.get().getSharedPreferences("zr.vts.tokvts.TOKVTS_preferences", 0).edit().putString("result", "15")
				.putString("max", "20").putString("duration", "12345").commit();
		menu.pause().resume();
		// The kept duration of 12345 ms shows as 12.345 seconds, after the right-answers over
		// total pair (15/20).
		assertEquals(LABEL + "\n (15/20), 12.345 sek.", btnTest1.getText().toString());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndTheWebPage() {
		GlavniSpisak menu = Robolectric.buildActivity(GlavniSpisak.class).setup().get();
		assertEquals(Test1.class.getName(), click(menu, LABEL).getComponent().getClassName());
		assertEquals(Onama.class.getName(), click(menu, "O nama").getComponent().getClassName());
		assertEquals(Kontakt.class.getName(), click(menu, "Kontakt").getComponent().getClassName());
		assertEquals(Testiranje.class.getName(), click(menu, "Testiranje").getComponent().getClassName());
		Intent web = click(menu, "Internet stranica");
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.college.example/", web.getDataString());
	}
}
