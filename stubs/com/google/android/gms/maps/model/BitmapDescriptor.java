// Stand-in for Google Maps' BitmapDescriptor, which can't be had here: a marker's icon, which
// the plain stand-in map does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
