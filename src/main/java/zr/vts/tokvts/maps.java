/*
 * Shows a map centred on one fixed location and marks it with a titled marker. onCreate calls
 * initMap first to obtain the map and enable the my-location layer, then addMarkersToMap to add
 * the marker and move the camera. Each step catches its own exceptions and reports failure with a
 * short toast instead of closing the screen.
 */
package zr.vts.tokvts;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class maps extends FragmentActivity{
	/**
	 * Assigned only in initMap; if that fails it stays null, and the calls in addMarkersToMap then
	 * throw and land in their catch blocks.
	 */
	private GoogleMap gmap;
	ProgressDialog progDailog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_up, R.anim.fade_in);
		setContentView(R.layout.activity_maps);

		// Must run before addMarkersToMap because it assigns gmap, which the marker and camera
		// calls use.
		this.initMap();
		this.addMarkersToMap();

	}

	private void initMap() {
		try {
			SupportMapFragment mf = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
			// If getMap returns null, the next call throws and the catch below shows the error
			// toast.
			this.gmap = mf.getMap();
			this.gmap.setMyLocationEnabled(true);
			this.gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "initMap error", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

	}

	private void addMarkersToMap() {
		LatLng vtszr = new LatLng(45.377691, 20.382857);
		try {
			this.gmap.addMarker(new MarkerOptions()
					.title("Primer koledž")
					.snippet("Primerna ulica 1, 00000 Primergrad")
					.position(vtszr)
					.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_launcher)));				
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Neuspešno učitavanje markera", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		
		try {
			// moveCamera jumps straight to the location at zoom 15, then animateCamera runs a 2000
			// ms zoom animation with no completion callback.
			this.gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(vtszr, 15));
            this.gmap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);			
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Neuspešno zumiranje", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		
	}

}
