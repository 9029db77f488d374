/*
 * Each test starts MapsActivity, with or without a stored name, runs the main looper so the map
 * reaches onMapReady, then acts through the listeners the map keeps, the latest alert dialog and
 * the activity's menu. submit and details play a user's press and tap, and waitFor lets background
 * clustering and filtering finish. Checks read map.markers, dialog titles and adapters, and the
 * stored preferences.
 */
package com.fenrato.goradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts MapsActivity as the launcher does, on the stand-in map, and uses it as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    /**
     * The same file and key MapsActivity uses; its constants are private, so they are repeated
     * here.
     */
    SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MYPREFS", Context.MODE_PRIVATE);
    LatLng point = new LatLng(1, 2);
    MapsActivity activity;
    GoogleMap map;

    void start(String user) {
        if (user != null) {
            // commit, not apply, so the name is written before onCreate reads it; null leaves no
            // name, which brings up the name dialog.
            preferences.edit().putString("USER", user).commit();
        }
        activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        // Runs the posted callbacks: the activity's onMapReady and the lambda above.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // Whichever dialog was shown last, so each helper reads the dialog the latest action
        // opened.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static AdapterView<?> dialogList() {
        return (AdapterView<?>) shadowOf(dialog()).getView();
    }

    // Long-presses at (or, with no point, submits from the menu) and taps a species in the grid.
    void submit(LatLng at, int species, int markers) throws InterruptedException {
        if (at == null) {
            shadowOf(activity).clickMenuItem(R.id.submit);
        } else {
            map.onMapLongClickListener.onMapLongClick(at);
        }
        // species is the grid position; this runs the activity's item listener and so addSighting.
        dialogList().performItemClick(null, species, 0);
        waitForMarkers(markers);
    }

    // The cluster manager and the filter work on background threads that post to the main looper.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds; it returns without failing, so callers
        // assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    void waitForMarkers(int n) throws InterruptedException {
        waitFor(() -> map.markers.size() == n);
        assertEquals(n, map.markers.size());
    }

    // Taps the marker at the point and gives its details list.
    DetailsAdapter details(LatLng at) {
        // The map's marker listener is the cluster manager, which passes the tap to
        // onClusterItemClick and so opens the details dialog read below.
        for (Marker marker : map.markers) {
            if (marker.getPosition().equals(at)) {
                map.onMarkerClickListener.onMarkerClick(marker);
            }
        }
        return (DetailsAdapter) dialogList().getAdapter();
    }

    @Test
    public void anEmptyNameIsRefusedAndAGivenOneStored() {
        start(null);
        AlertDialog dialog = dialog();
        // The empty text is refused: the dialog stays and nothing is stored.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(preferences.contains("USER"));
        ((EditText) shadowOf(dialog).getView()).setText("Ann");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann", preferences.getString("USER", ""));
    }

    @Test
    public void submitFromTheMenuAndByLongPressShowsTheSpecies() throws InterruptedException {
        start("Ann");
        // No point uses the camera's centre (0, 0); species 3 is Charmander.
        submit(null, 3, 1);
        details(new LatLng(0, 0));
        assertEquals("Charmander", shadowOf(dialog()).getTitle());
        submit(point, 0, 2);
        details(point);
        assertEquals("Bulbasaur", shadowOf(dialog()).getTitle());
        shadowOf(activity).clickMenuItem(R.id.submit);
        PokeAdapter picker = (PokeAdapter) dialogList().getAdapter();
        // The filter runs off the main thread, so the wait is for the count to leave six; "Charm"
        // leaves two, with Charmeleon as row 1 showing images[4].
        picker.getFilter().filter("Charm");
        waitFor(() -> picker.getCount() != activity.names.length);
        assertEquals(2, picker.getCount());
        View row = picker.getView(1, null, null);
        assertEquals("Charmeleon", ((TextView) row.findViewById(R.id.pokeTxtID)).getText().toString());
        assertEquals(activity.images[4], shadowOf(((ImageView) row.findViewById(R.id.pokeImgID)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deleteShowsOnTheUsersOwnRowsOnly() throws InterruptedException {
        start("Ann");
        submit(point, 2, 1);
        preferences.edit().putString("USER", "Bob").commit();
        // Bob's sighting joins Ann's item, so still one marker, with Ann's row 0 and Bob's row 1;
        // Bob, now the stored user, sees delete only on his own row.
        submit(point, 2, 1);
        DetailsAdapter adapter = details(point);
        View bobRow = adapter.getView(1, null, null);
        assertEquals(View.VISIBLE, bobRow.findViewById(R.id.delete).getVisibility());
        // The same row view, reused for Ann's row
        assertEquals(View.GONE, adapter.getView(0, bobRow, null).findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void twiceAtOnePointIsOneMarkerWhoseRowsDeleteGoes() throws InterruptedException {
        start("Ann");
        submit(point, 2, 1);
        submit(point, 2, 1);
        DetailsAdapter adapter = details(point);
        assertEquals(2, adapter.getCount());
        // A delete tap closes the dialog; a fresh tap shows one row, and deleting the last removes
        // the item and its marker.
        adapter.getView(0, null, null).findViewById(R.id.delete).performClick();
        assertFalse(dialog().isShowing());
        adapter = details(point);
        assertEquals(1, adapter.getCount());
        adapter.getView(0, null, null).findViewById(R.id.delete).performClick();
        waitForMarkers(0);
    }

    @Test
    public void favouritesShowEverySpeciesAndStoreTicksOnce() {
        start("Ann");
        shadowOf(activity).clickMenuItem(R.id.favourites);
        assertEquals("Favourites", shadowOf(dialog()).getTitle());
        AdapterView<?> grid = dialogList();
        assertEquals(6, grid.getAdapter().getCount());
        CheckBox box = grid.getAdapter().getView(1, null, grid).findViewById(R.id.checkBox1);
        // Tick, untick, tick: the stored list ends as [2], species number position + 1, held once.
        box.performClick();
        box.performClick();
        assertFalse(ticked(1, grid));
        box.performClick();
        assertTrue(ticked(1, grid));
        assertEquals(List.of(2), new TinyDB(activity).getListInt("CHECK"));
    }

    // As a new grid over the same storage shows it
    boolean ticked(int position, AdapterView<?> grid) {
        FavouriteAdapter adapter = new FavouriteAdapter(activity, activity.images, activity.names);
        return ((CheckBox) adapter.getView(position, null, grid).findViewById(R.id.checkBox1)).isChecked();
    }

    @Test
    public void helpFromTheMenuShowsItsFivePairs() {
        start("Ann");
        shadowOf(activity).clickMenuItem(R.id.help);
        Help help = Robolectric.buildActivity(Help.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Help", help.getTitle().toString());
        int[] ids = {R.id.title1, R.id.detail1, R.id.title2, R.id.detail2, R.id.title3, R.id.detail3,
                R.id.title4, R.id.detail4, R.id.title5, R.id.detail5};
        for (int i = 0; i < ids.length; i++) {
            // Even i is a title, odd i a detail: i = 3 reads details[1] from detail2.
            String text = i % 2 == 0 ? help.headers[i / 2] : help.details[i / 2];
            assertEquals(text, ((TextView) help.findViewById(ids[i])).getText().toString());
        }
    }
}
