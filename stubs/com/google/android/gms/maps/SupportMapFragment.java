// Stand-in for Google Maps, a renderer and Play-services device service that can't run here:
// the fragment's view is a plain placeholder, and getMap() gives the map that it keeps.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View placeholder = new View(getActivity());
		placeholder.setBackgroundColor(0xFFB5D99C);
		return placeholder;
	}

	public GoogleMap getMap() {
		// Never null here, unlike the real getMap before the map is ready.
		return map;
	}
}
