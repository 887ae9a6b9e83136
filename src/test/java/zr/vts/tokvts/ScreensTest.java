/*
 * Robolectric tests of the info screens and the map screen. open builds a screen, checks its
 * slide-up entry, and uses GlavniSpisakTest.find to check that exactly one view contains the given
 * text. The map test follows Kontakt's Mapa button into maps, then reads back what maps set on the
 * GoogleMap that SupportMapFragment keeps: location, map type, the one marker and the camera.
 */
package zr.vts.tokvts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static Activity open(Class<? extends Activity> screen, String text) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		// Only the entry animation is checked; the fade used as the exit animation is not
		// asserted.
		assertEquals(R.anim.slide_in_up, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		GlavniSpisakTest.find(activity, text);
		return activity;
	}

	@Test
	public void infoScreensShowTheirLayoutsWithTheEntryAnimation() {
		// These texts are parts of longer layout texts; a single view containing each one is
		// enough.
		open(Onama.class, "Primer koledž je visoka škola");
		open(Kontakt.class, "info@college.example");
		open(Testiranje.class, "Test ima 20 pitanja");
	}

	@Test
	public void kontaktOpensTheMapCentredOnTheCollege() {
		Activity kontakt = open(Kontakt.class, "Primerna ulica 1");
		Intent intent = GlavniSpisakTest.click(kontakt, "Mapa");
		assertEquals(maps.class.getName(), intent.getComponent().getClassName());

		// Starting maps with Kontakt's own intent makes it start just as it would from that
		// button.
		maps screen = Robolectric.buildActivity(maps.class, intent).setup().get();
		GoogleMap map = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
		// No toast was shown while maps started up.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertTrue(map.isMyLocationEnabled());
		assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
		assertEquals(1, map.getMarkers().size());
		Marker marker = map.getMarkers().get(0);
		assertEquals("Primer koledž", marker.getTitle());
		assertEquals("Primerna ulica 1, 00000 Primergrad", marker.getSnippet());
		// A delta of 0 needs exact double equality, so these literals must match the coordinates
		// maps uses to the last digit.
		assertEquals(45.377691, marker.getPosition().latitude, 0);
		assertEquals(20.382857, marker.getPosition().longitude, 0);
		CameraPosition camera = map.getCameraPosition();
		assertEquals(45.377691, camera.target.latitude, 0);
		assertEquals(20.382857, camera.target.longitude, 0);
		// The camera target equals the marker's position, so the map is centred on the marker at
		// zoom 15.
		assertEquals(15, camera.zoom, 0);
	}
}
