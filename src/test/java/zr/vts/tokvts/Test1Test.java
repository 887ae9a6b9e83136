/*
 * Robolectric tests of the quiz activity Test1. take answers the twenty radio groups by a plan
 * string, moves the clock on and presses Provera; the tests then read the result text, the
 * progress bar and the best record Test1 keeps in shared preferences. The preferences outlive each
 * activity, so in the record test each take is judged against the record the previous take left,
 * and the calls must stay in that order.
 */
package zr.vts.tokvts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
// Instrumented, Test1's System.currentTimeMillis() follows Robolectric's clock, which SystemClock.sleep moves.
@Config(instrumentedPackages = "zr.vts.tokvts")
public class Test1Test {
	/** The right answer's position for each question, as onClickProvera checks it. */
	private static final int[] KEY = { 3, 1, 1, 2, 2, 1, 3, 1, 3, 2, 1, 1, 3, 2, 2, 2, 2, 2, 1, 1 };

	private static RadioGroup group(Test1 test, int question) {
		// Groups are found by their generated names r01 to r20, so question 5 looks up r05; a
		// missing name gives id 0 and then a null view.
		return test.findViewById(test.getResources().getIdentifier(String.format("r%02d", question), "id",
				test.getPackageName()));
	}

	/** Opens Test1, answers as the plan says (r right, w wrong, - none), takes that long and checks. */
	private static Test1 take(String plan, int seconds) {
		Test1 test = Robolectric.buildActivity(Test1.class).setup().get();
		for (int q = 0; q < plan.length(); q++) {
			// A wrong answer is the next position, wrapping around: key 3 gives 3 % 3 + 1 = 1, key
			// 1 gives 2 and key 2 gives 3, so it is never the right one.
			int answer = plan.charAt(q) == 'r' ? KEY[q] : KEY[q] % 3 + 1;
			// A dash leaves the group unchecked; any character other than r or a dash counts as
			// wrong.
			if (plan.charAt(q) != '-')
				group(test, q + 1).getChildAt(answer - 1).performClick();
		}
		// Moves Robolectric's clock forward, so Test1 measures the test as taking exactly this
		// long.
		SystemClock.sleep(seconds * 1000L);
		GlavniSpisakTest.click(test, "Provera");
		return test;
	}

	@Test
	public void checkCountsAnsweredAndCorrectAndShowsTheBar() {
		// Three dashes and four w leave 17 answered, 13 of them right, which matches the text and
		// the bar below.
		Test1 test = take("rrwr-rrwrrr-wrrrwr-r", 30);
		assertEquals("Rezultati: Na ukupno 20 pitanja dato je \nOdgovora: 17 \nOd toga tačnih odgovora: 13",
				((TextView) test.findViewById(R.id.twProvera)).getText().toString());
		ProgressBar bar = test.findViewById(R.id.progressBar1);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(13, bar.getProgress());
		assertEquals(20, bar.getMax());
		// Every answer carries its own position as its tag.
		for (int q = 1; q <= 20; q++)
			for (int a = 1; a <= 3; a++)
				assertEquals(String.valueOf(a), group(test, q).getChildAt(a - 1).getTag());
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("zr.vts.tokvts.TOKVTS_preferences", 0);
	}

	/** The kept record, its duration in whole seconds, and the toast that its check showed (null for none). */
	private static void assertRecord(String result, long seconds, String toast) {
		assertEquals(result, prefs().getString("result", null));
		// The duration is kept in milliseconds as a string; dividing by 1000 gives whole seconds.
		assertEquals(seconds, Long.parseLong(prefs().getString("duration", null)) / 1000);
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		// Clearing the toast lets the next check see only the toast from its own take, or null
		// when it showed none.
		ShadowToast.reset();
	}

	@Test
	public void bestResultIsKeptByCorrectAnswersThenTimeAndShownOnTheMenu() {
		// A record over the int range, 50 minutes long.
		prefs().edit().putString("result", "11").putString("max", "20").putString("duration", "3000000000").commit();
		// Eleven right answers, then nine wrong ones.
		String eleven = "rrrrrrrrrrrwwwwwwwww";

		take(eleven, 100);
		// Same 11 right answers, but 100 s beats the 3000 s record, so the record is replaced and
		// announced.
		assertRecord("11", 100, "Novi rekord je zabeležen (11/20) za 100 sekundi.");
		take(eleven, 150);
		// 11 right answers in 150 s loses to 100 s, so the record stays and no toast is shown.
		assertRecord("11", 100, null);
		take("rrrrrrrrrr", 1);
		// Only 10 right answers, so even 1 s loses: the number of right answers counts before the
		// time.
		assertRecord("11", 100, null);
		take("rrrrrrrrrrrr", 200);
		// 12 right answers wins even though 200 s is slower.
		assertRecord("12", 200, "Novi rekord je zabeležen (12/20) za 200 sekundi.");

		GlavniSpisak menu = Robolectric.buildActivity(GlavniSpisak.class).setup().get();
		// The menu shows the kept milliseconds divided by 1000.0, so 200000 ms shows as 200.0.
		assertEquals(GlavniSpisakTest.LABEL + "\n (12/20), " + Long.parseLong(prefs().getString("duration", null)) / 1000.0 + " sek.",
				((TextView) menu.findViewById(R.id.btnTest1)).getText().toString());
	}

	@Test
	public void webButtonOpensTheSchoolPage() {
		Intent web = GlavniSpisakTest.click(Robolectric.buildActivity(Test1.class).setup().get(), "Internet stranica");
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		// Test1's web button opens a different address from the menu's.
		assertEquals("http://www.school.example/", web.getDataString());
	}
}
