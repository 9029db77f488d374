/*
 * Cluster item with a name and an int taken as characterid but kept in profilePhoto; the LatLng is
 * built once from lat and lng and never changes.
 */
package com.fenrato.goradar;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Map item at its stored position.
 */
public class Person implements ClusterItem {
    private final LatLng mPosition;
    public final String name;
    public final int profilePhoto;

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public Person(double lat, double lng, int characterid,String name) {
        this.name = name;
        this.profilePhoto=characterid;
        mPosition = new LatLng(lat, lng);
    }
}
