/*
 * Shows the map and keeps the user's sightings only in memory, in items and in the cluster manager
 * that draws them. onCreate asks for the map and holds a name dialog open until a name is stored;
 * onMapReady then wires long presses, camera stops and marker taps. A long press or the Submit
 * menu item opens a species grid whose tap calls addSighting, a marker tap lists that marker's
 * sightings, and deleteSighting removes one. mMap and mClusterManager are null until onMapReady
 * has run.
 */
package com.fenrato.goradar;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * The map of sightings, kept in memory. names[i] and images[i] are species number i + 1.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleMap.OnMapLongClickListener, ClusterManager.OnClusterItemClickListener<MyItem> {
    /**
     * File and key of the stored user name; a sighting's rows are matched to users by this name.
     */
    private static final String MYPREFS = "MYPREFS";
    private static final String KEY = "USER";
    /**
     * names and images are read by the same index, so the two arrays must keep the same length and
     * order.
     */
    String[] names = {"Bulbasaur", "Ivysaur", "Venusaur", "Charmander", "Charmeleon", "Charizard"};
    int[] images = {R.drawable.bulbasaur, R.drawable.ivysaur, R.drawable.venusaur,
            R.drawable.charmander, R.drawable.charmeleon, R.drawable.charizard};
    /**
     * Every MyItem here was also added to mClusterManager; addSighting and deleteSighting change
     * both together.
     */
    ArrayList<MyItem> items = new ArrayList<>();
    SharedPreferences sharedPreferences;
    GoogleMap mMap;
    ClusterManager<MyItem> mClusterManager;
    /**
     * Latest details dialog, kept so deleteSighting can close it; null until a marker has been
     * tapped.
     */
    AlertDialog detailsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        sharedPreferences = getSharedPreferences(MYPREFS, MODE_PRIVATE);
        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // A missing key reads as the empty default, so a first start and an empty stored name both
        // ask for a name.
        if (sharedPreferences.getString(KEY, "").isEmpty()) {
            // Stands in for sign-in: the dialog stays until a name is given.
            final EditText editText = new EditText(this);
            // OK gets no listener here because a builder button dismisses its dialog on any click;
            // the listener goes on the shown button instead, which getButton gives only after
            // show().
            final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Your name").setView(editText)
                    .setCancelable(false).setPositiveButton("OK", null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = editText.getText().toString();
                    // An empty name stores nothing and leaves the dialog up, and
                    // setCancelable(false) stops Back from closing it.
                    if (!name.isEmpty()) {
                        sharedPreferences.edit().putString(KEY, name).apply();
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mClusterManager = new ClusterManager<>(this, mMap);
        // The cluster manager reclusters when the camera stops and passes marker taps on to
        // onClusterItemClick, set below.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mMap.setOnMapLongClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_maps, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {
            // Submits at the centre of the camera's view, through the same grid as a long press.
            onMapLongClick(mMap.getCameraPosition().target);
        } else if (item.getItemId() == R.id.favourites) {
            show("Favourites", grid(new FavouriteAdapter(this, images, names)));
        } else if (item.getItemId() == R.id.help) {
            startActivity(new Intent(this, Help.class));
        }
        return true;
    }

    public GridView grid(BaseAdapter adapter) {
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setAdapter(adapter);
        return gridView;
    }

    public AlertDialog show(String title, View view) {
        return new AlertDialog.Builder(this).setTitle(title).setView(view).show();
    }

    // Submits a sighting at latLng of the species that the user picks.
    @Override
    public void onMapLongClick(final LatLng latLng) {
        GridView gridView = grid(new PokeAdapter(this, images, names));
        final AlertDialog dialog = show("Submit", gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped grid cell, taken as the species index.
                addSighting(latLng, position);
                dialog.dismiss();
            }
        });
    }

    // Joins the MyItem of the same species at exactly that point, under the user's own userData.
    public void addSighting(LatLng latLng, int position) {
        String user = sharedPreferences.getString(KEY, "");
        MyItem myItem = null;
        // Matches on exact LatLng equality, so presses a hair apart make two items; with no break
        // the last match wins. Example: position 2 at (1, 2) seeks id 3 there.
        for (MyItem item : items) {
            if (item.getCharOrigialID() == position + 1 && item.getPosition().equals(latLng)) {
                myItem = item;
            }
        }
        if (myItem == null) {
            // items.size() before the add is passed as the last argument, so the first item gets
            // 0, the next 1.
            myItem = new MyItem(latLng.latitude, latLng.longitude, images[position], names[position],
                    new ArrayList<userData>(), position + 1, items.size());
            items.add(myItem);
            mClusterManager.addItem(myItem);
        }
        userData data = null;
        for (userData userData : myItem.getUserDataArrayList()) {
            if (userData.getUsername().equals(user)) {
                data = userData;
            }
        }
        if (data == null) {
            data = new userData();
            data.setUsername(user);
            data.setSeenId(new ArrayList<String>());
            data.setSeenName(new ArrayList<String>());
            myItem.getUserDataArrayList().add(data);
        }
        // Both lists grow together, so index i in seenId and seenName describe the same sighting;
        // deleteSighting relies on this.
        data.getSeenId().add(UUID.randomUUID().toString());
        data.getSeenName().add(DateFormat.getDateTimeInstance().format(new Date()));
        mClusterManager.cluster();
    }

    @Override
    public boolean onClusterItemClick(MyItem myItem) {
        ArrayList<String> times = new ArrayList<>();
        ArrayList<String> users = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        // One row per sighting, the three lists aligned by index and grouped by user in list
        // order: Ann with two and Bob with one give rows Ann, Ann, Bob.
        for (userData data : myItem.getUserDataArrayList()) {
            for (int i = 0; i < data.getSeenId().size(); i++) {
                times.add(data.getSeenName().get(i));
                users.add(data.getUsername());
                ids.add(data.getSeenId().get(i));
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new DetailsAdapter(this, times, users, ids));
        detailsDialog = show(myItem.getName(), listView);
        return true;
    }

    // Deletes the sighting with this id, and the userData and MyItem that it leaves empty.
    public void deleteSighting(String id) {
        for (MyItem item : items) {
            for (userData data : item.getUserDataArrayList()) {
                // indexOf finds the first match; an unknown id changes nothing and leaves the
                // dialog open.
                int index = data.getSeenId().indexOf(id);
                if (index >= 0) {
                    // Same index from both lists, keeping them aligned.
                    data.getSeenId().remove(index);
                    data.getSeenName().remove(index);
                    if (data.getSeenId().isEmpty()) {
                        item.getUserDataArrayList().remove(data);
                    }
                    if (item.getUserDataArrayList().isEmpty()) {
                        items.remove(item);
                        mClusterManager.removeItem(item);
                    }
                    mClusterManager.cluster();
                    detailsDialog.dismiss();
                    // Returning at once matters: the for-each loops would go on over lists just
                    // changed and throw ConcurrentModificationException.
                    return;
                }
            }
        }
    }
}
