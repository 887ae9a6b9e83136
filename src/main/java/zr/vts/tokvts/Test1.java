/*
 * Runs a timed twenty-question multiple-choice quiz and keeps the best result. onCreate fills four
 * question labels and two answer labels with HTML markup and starts the timer. onClickProvera
 * reads the chosen option in each of twenty radio groups, counts answered and correct questions
 * from the button tags, and shows the totals in a text view and a progress bar. It compares the
 * score and elapsed time with the best result saved in shared preferences and overwrites it when
 * the new one is better. onGotohome opens a web page in an external viewer.
 */
package zr.vts.tokvts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Test1 extends Activity {
	/**
	 * Set once at the end of onCreate, while endTime is reset on every check, so the measured
	 * duration runs from screen creation to the latest check and grows with each repeated press.
	 */
	long startTime = 0;
	long endTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the default enter animation for this screen with the two animation resources.
		overridePendingTransition(R.anim.slide_in_up, R.anim.fade_in);
		setContentView(R.layout.activity_test1);
		
		RadioButton r06_1 = (RadioButton) findViewById(R.id.r06_1);
		RadioButton r06_3 = (RadioButton) findViewById(R.id.r06_3);
		TextView tw14 = (TextView) findViewById(R.id.tw14);
		TextView tw15 = (TextView) findViewById(R.id.tw15);
		TextView tw17 = (TextView) findViewById(R.id.tw17);
		TextView tw20 = (TextView) findViewById(R.id.tw20);
		// These two answer labels are built with Html.fromHtml so that the numeric entity is shown
		// as a superscript two in the unit.
		r06_1.setText(Html.fromHtml("m/s&#178"));
		r06_3.setText(Html.fromHtml("m&#178/s&#178"));
		
		// Only these four question labels are set in code, because their text needs HTML entities
		// or markup that plain text cannot show.
		tw14.setText(Html.fromHtml("14. Ako je x=1/9, koliko iznosi &radic;<span style=\"text-decoration: overline\">x</span> / (3x+1)"));
		tw15.setText(Html.fromHtml("15. Uprostiti izraz (3x&#178+3x)/(x&#178+2x+1). Rešenje je:"));
		tw17.setText(Html.fromHtml("17. Zbir svih rešenja jednačine 3x&#178-10x+3=0 je:"));
		tw20.setText(Html.fromHtml("20. Koji naučnik se vezuje za E = mc&#178"));
        
		// Timing starts only after the layout and labels are ready, so setup time is not part of
		// the score.
		startTime = System.currentTimeMillis();
	}

	/**
	 * Recomputes every count from the current selections on each press, so nothing from an earlier
	 * check carries over except the saved record.
	 */
	public void onClickProvera(View view) {
		endTime = System.currentTimeMillis();
		int numberOfChecked = 0;
		int numberOfCorrect = 0;
		//Definisanje grupa RadioButton-a
		RadioGroup radioGroup01 = (RadioGroup) findViewById(R.id.r01);
		RadioGroup radioGroup02 = (RadioGroup) findViewById(R.id.r02);
		RadioGroup radioGroup03 = (RadioGroup) findViewById(R.id.r03);
		RadioGroup radioGroup04 = (RadioGroup) findViewById(R.id.r04);
		RadioGroup radioGroup05 = (RadioGroup) findViewById(R.id.r05);
		RadioGroup radioGroup06 = (RadioGroup) findViewById(R.id.r06);
		RadioGroup radioGroup07 = (RadioGroup) findViewById(R.id.r07);
		RadioGroup radioGroup08 = (RadioGroup) findViewById(R.id.r08);
		RadioGroup radioGroup09 = (RadioGroup) findViewById(R.id.r09);
		RadioGroup radioGroup10 = (RadioGroup) findViewById(R.id.r10);
		RadioGroup radioGroup11 = (RadioGroup) findViewById(R.id.r11);
		RadioGroup radioGroup12 = (RadioGroup) findViewById(R.id.r12);
		RadioGroup radioGroup13 = (RadioGroup) findViewById(R.id.r13);
		RadioGroup radioGroup14 = (RadioGroup) findViewById(R.id.r14);
		RadioGroup radioGroup15 = (RadioGroup) findViewById(R.id.r15);
		RadioGroup radioGroup16 = (RadioGroup) findViewById(R.id.r16);
		RadioGroup radioGroup17 = (RadioGroup) findViewById(R.id.r17);
		RadioGroup radioGroup18 = (RadioGroup) findViewById(R.id.r18);
		RadioGroup radioGroup19 = (RadioGroup) findViewById(R.id.r19);
		RadioGroup radioGroup20 = (RadioGroup) findViewById(R.id.r20);
		//Definisanje ID-a selektovanih RadioButton-a
		int sR01 = radioGroup01.getCheckedRadioButtonId();
		int sR02 = radioGroup02.getCheckedRadioButtonId();
		int sR03 = radioGroup03.getCheckedRadioButtonId();
		int sR04 = radioGroup04.getCheckedRadioButtonId();
		int sR05 = radioGroup05.getCheckedRadioButtonId();
		int sR06 = radioGroup06.getCheckedRadioButtonId();
		int sR07 = radioGroup07.getCheckedRadioButtonId();
		int sR08 = radioGroup08.getCheckedRadioButtonId();
		int sR09 = radioGroup09.getCheckedRadioButtonId();
		int sR10 = radioGroup10.getCheckedRadioButtonId();
		int sR11 = radioGroup11.getCheckedRadioButtonId();
		int sR12 = radioGroup12.getCheckedRadioButtonId();
		int sR13 = radioGroup13.getCheckedRadioButtonId();
		int sR14 = radioGroup14.getCheckedRadioButtonId();
		int sR15 = radioGroup15.getCheckedRadioButtonId();
		int sR16 = radioGroup16.getCheckedRadioButtonId();
		int sR17 = radioGroup17.getCheckedRadioButtonId();
		int sR18 = radioGroup18.getCheckedRadioButtonId();
		int sR19 = radioGroup19.getCheckedRadioButtonId();
		int sR20 = radioGroup20.getCheckedRadioButtonId();
		//Definisanje selektovanih RadioButton-a
		RadioButton sRB01 = (RadioButton) findViewById(sR01);
		RadioButton sRB02 = (RadioButton) findViewById(sR02);
		RadioButton sRB03 = (RadioButton) findViewById(sR03);
		RadioButton sRB04 = (RadioButton) findViewById(sR04);
		RadioButton sRB05 = (RadioButton) findViewById(sR05);
		RadioButton sRB06 = (RadioButton) findViewById(sR06);
		RadioButton sRB07 = (RadioButton) findViewById(sR07);
		RadioButton sRB08 = (RadioButton) findViewById(sR08);
		RadioButton sRB09 = (RadioButton) findViewById(sR09);
		RadioButton sRB10 = (RadioButton) findViewById(sR10);
		RadioButton sRB11 = (RadioButton) findViewById(sR11);
		RadioButton sRB12 = (RadioButton) findViewById(sR12);
		RadioButton sRB13 = (RadioButton) findViewById(sR13);
		RadioButton sRB14 = (RadioButton) findViewById(sR14);
		RadioButton sRB15 = (RadioButton) findViewById(sR15);
		RadioButton sRB16 = (RadioButton) findViewById(sR16);
		RadioButton sRB17 = (RadioButton) findViewById(sR17);
		RadioButton sRB18 = (RadioButton) findViewById(sR18);
		RadioButton sRB19 = (RadioButton) findViewById(sR19);
		RadioButton sRB20 = (RadioButton) findViewById(sR20);

		//Brojanje odgovorenih pitanja
		if (sRB01 != null) {
			if (sRB01.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB02 != null) {
			if (sRB02.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB03 != null) {
			if (sRB03.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB04 != null) {
			if (sRB04.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB05 != null) {
			if (sRB05.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB06 != null) {
			if (sRB06.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB07 != null) {
			if (sRB07.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB08 != null) {
			if (sRB08.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB09 != null) {
			if (sRB09.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB10 != null) {
			if (sRB10.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB11 != null) {
			if (sRB11.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB12 != null) {
			if (sRB12.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB13 != null) {
			if (sRB13.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB14 != null) {
			if (sRB14.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB15 != null) {
			if (sRB15.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB16 != null) {
			if (sRB16.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB17 != null) {
			if (sRB17.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB18 != null) {
			if (sRB18.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB19 != null) {
			if (sRB19.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		if (sRB20 != null) {
			if (sRB20.getTag().toString().length() > 0)
				numberOfChecked++;
		}
		
		//Provera tačnih odgovora
		if (sRB01 != null) {
			if (sRB01.getTag().toString().contains("3"))
				numberOfCorrect++;
		}
		
		if (sRB02 != null) {
			if (sRB02.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB03 != null) {
			if (sRB03.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB04 != null) {
			if (sRB04.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB05 != null) {
			if (sRB05.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB06 != null) {
			if (sRB06.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB07 != null) {
			if (sRB07.getTag().toString().contains("3"))
				numberOfCorrect++;
		}
		
		if (sRB08 != null) {
			if (sRB08.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB09 != null) {
			if (sRB09.getTag().toString().contains("3"))
				numberOfCorrect++;
		}
		
		if (sRB10 != null) {
			if (sRB10.getTag().toString().contains("2"))
				numberOfCorrect++;
		}

		if (sRB11 != null) {
			if (sRB11.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB12 != null) {
			if (sRB12.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB13 != null) {
			if (sRB13.getTag().toString().contains("3"))
				numberOfCorrect++;
		}
		
		if (sRB14 != null) {
			if (sRB14.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB15 != null) {
			if (sRB15.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB16 != null) {
			if (sRB16.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB17 != null) {
			if (sRB17.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB18 != null) {
			if (sRB18.getTag().toString().contains("2"))
				numberOfCorrect++;
		}
		
		if (sRB19 != null) {
			if (sRB19.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		if (sRB20 != null) {
			if (sRB20.getTag().toString().contains("1"))
				numberOfCorrect++;
		}
		
		//Ispis ukupnog broja rešenih pitanja i finalnog rezultata
		TextView tw = (TextView) findViewById(R.id.twProvera);
		tw.setText("Rezultati: Na ukupno 20 pitanja dato je \nOdgovora: "
				+ numberOfChecked + " \nOd toga tačnih odgovora: "
				+ numberOfCorrect);

		//Postavljanje progressBar-a
		ProgressBar pb = (ProgressBar) findViewById(R.id.progressBar1);
		// The bar stays hidden until the first check and then receives the raw count of correct
		// answers (0 to 20), not a percentage.
		pb.setVisibility(View.VISIBLE);
		pb.setProgress(numberOfCorrect);
		
		//Definisanje shared preferences elemenata
		SharedPreferences appPrefs = getSharedPreferences(
				"zr.vts.tokvts.TOKVTS_preferences", MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = appPrefs.edit();
        // Preuzimanje podataka o najboljem rezultatu iz shared preferences
		int oldRecord = Integer.parseInt(appPrefs.getString("result", "0"));
		long oldRecordDuration = Long.parseLong(appPrefs.getString(
				"duration", "0"));
		long testDuration = endTime - startTime;
		// A higher score always wins; on a tie the faster run wins. For example, with a saved
		// record of 15 in 120000 ms, a new 15 in 90000 ms replaces it, while 15 in 130000 ms does
		// not.
		if (oldRecord < numberOfCorrect
				|| (oldRecord == numberOfCorrect && testDuration < oldRecordDuration)) {
			// upisivanje novog rezultata ako je bolji od zabeleženog
			// u shared preferences (ili jednak, a postignut za kraće vreme)
	        String brojKorektnih = String.valueOf(numberOfCorrect);
	        String strTestDuration = String.valueOf(testDuration);
	        
			prefsEditor.putString("result", brojKorektnih);
			prefsEditor.putString("max", "20");
			prefsEditor.putString("duration", strTestDuration);
			// commit writes synchronously before returning, so the new record is stored before the
			// toast appears.
			prefsEditor.commit();
			// Seconds come from integer division, so a run of 90500 ms is reported as 90 seconds.
			Toast.makeText(
					this,
					"Novi rekord je zabeležen ("+brojKorektnih+"/20) za " + String.valueOf(testDuration / 1000)
							+ " sekundi.", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Starts a view intent for a fixed web address, so the page opens outside this app.
	 */
	public void onGotohome(View view) {

		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.school.example/"));
		startActivity(i);

	}

}
