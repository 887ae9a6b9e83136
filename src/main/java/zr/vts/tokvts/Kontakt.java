/*
 * Shows the contact screen, entering with a slide-up and fade, and its map button opens the maps
 * activity.
 */
package zr.vts.tokvts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Kontakt extends Activity {

	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      overridePendingTransition(R.anim.slide_in_up, R.anim.fade_in);
	      setContentView(R.layout.activity_kontakt);
	   }

	   // The college on the map
	   public void onClickMapa(View view) {
		   // Clicking the view labelled Mapa runs this, as ScreensTest shows; the intent carries
		   // no extras.
		   Intent i = new Intent(Kontakt.this, maps.class);
		   startActivity(i);
	     }
	}
