// Stand-in for Google Maps' BitmapDescriptor: a marker's icon, which only the renderer would draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	BitmapDescriptor() {
	}
}
