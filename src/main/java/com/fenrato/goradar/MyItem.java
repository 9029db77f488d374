/*
 * Holds one map marker for clustering: a position built once from lat and lng, a name, two int
 * ids, a location id and a list of userData entries. All are final and set only in the
 * constructor. getPosition serves the cluster item contract. The list is kept by reference, so
 * changes to it show through getUserDataArrayList.
 */
package com.fenrato.goradar;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;

public class MyItem implements ClusterItem {
    private final LatLng mPosition;
    public final String name;
    public final int characterID;
    public final ArrayList<userData> userDataArrayList;
    public final int charOrigialID;
    public final int locationID;

    public int getLocationID() {
        return locationID;
    }

    public int getCharOrigialID() {
        return charOrigialID;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public int getCharacterID() {
        return characterID;
    }

    public ArrayList<userData> getUserDataArrayList() {
        return userDataArrayList;
    }
    public String getName() {
        return name;
    }

    public MyItem(double lat, double lng, int characterID, String name, ArrayList<userData> userDataArrayList, int charOrigialID,int locationId) {
        this.name = name;
        this.characterID = characterID;
        this.userDataArrayList = userDataArrayList;
        mPosition = new LatLng(lat, lng);
        this.charOrigialID = charOrigialID;
        locationID = locationId;
    }


}
