/*
 * Main menu screen that opens the other screens from its click handlers, or the college home page
 * in a browser. It also shows the stored score and time on the test button. The button text is
 * read again from shared preferences on creation and on every resume.
 */
package zr.vts.tokvts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class GlavniSpisak extends Activity {

	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      // Sets the enter and exit animations for this screen's opening before its layout is
	      // inflated.
	      overridePendingTransition(R.anim.slide_in_up, R.anim.fade_in);
	      setContentView(R.layout.activity_glavnispisak);
	      UpdateRecords();
	      

	   }
	   
	   @Override
	   public void onResume() {
		   super.onResume();
		   // Runs after onCreate as well, so the record is read twice at first start; later
		   // resumes pick up values saved meanwhile.
		   UpdateRecords();
	   }
		   
	 // Update records if exist
	   private void UpdateRecords() {
		   // Values are read as strings, so the writer must store them as
		   // strings under the same file name.
		   SharedPreferences appPrefs = getSharedPreferences("zr.vts.tokvts.TOKVTS_preferences", MODE_PRIVATE);
		   String resultTest1 =
			appPrefs.getString("result", "0");
		   String maxTest1 =
			appPrefs.getString("max", "0");
		   // A stored duration that is not a plain integer string makes Long.valueOf throw, which
		   // ends onCreate or onResume.
		   long oldRecordDuration = Long.valueOf(appPrefs.getString("duration", "0"));
		   if (maxTest1 != "0") {
			   Button btnTest1= (Button)this.findViewById(R.id.btnTest1);
			   // Duration is in milliseconds: a stored "12345" is shown as "12.345 sek.", after a
			   // score such as "(7/10)".
			   btnTest1.setText("PRIJEMNI ISPIT JUN 2012.\nPRVI KONKURSNI ROK\n (" + resultTest1 + "/" + maxTest1 + ")"+", "+String.valueOf(oldRecordDuration/1000.0) +" sek.");
			   }	   
	   }
	   
	   // Starting the test
	   public void onClickTest1(View view) {
		   Intent i = new Intent(GlavniSpisak.this, Test1.class);
		   startActivity(i);
	     }
	   
	   // Info about college/department
	   public void onClickOnama(View view) {
		   Intent i = new Intent(GlavniSpisak.this, Onama.class);
		   startActivity(i);
	     }	  

	   // Home page
	   public void onGotohome(View view) {
		    Intent i = new Intent(Intent.ACTION_VIEW,
		    Uri.parse("http://www.college.example/"));
		    startActivity(i);
	     }	
	   
	   // Contact information
	   public void onClickKontakt(View view) {
		   Intent i = new Intent(GlavniSpisak.this, Kontakt.class);
		   startActivity(i);
	     }
	   
	   // Info about Testing procedure
	   public void onClickTestiranje(View view) {
		   Intent i = new Intent(GlavniSpisak.this, Testiranje.class);
		   startActivity(i);
	     }
	}
