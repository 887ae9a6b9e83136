/*
 * Shows the about screen from its layout, entering with the same slide-up and fade as the other
 * info screens.
 */
package zr.vts.tokvts;

import android.app.Activity;
import android.os.Bundle;

public class Onama extends Activity {

	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      overridePendingTransition(R.anim.slide_in_up, R.anim.fade_in);
	      setContentView(R.layout.activity_onama);
	   }
	}
