/*
 * Shows a help screen titled Help with five question-and-answer pairs. onCreate sets the layout
 * and toolbar, looks up ten text views, then fills them so each odd-numbered view gets a header
 * and the next view its detail. headers and details are parallel arrays that must share an index
 * and hold at least five entries each.
 */
package com.fenrato.goradar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public class Help extends AppCompatActivity {
    /**
     * These stay null until initiate runs; titles are textView1, 3, 5, 7 and 9, and details are
     * the even-numbered ones.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10;
    /**
     * Entry i here pairs with details[i] and shares its position on screen.
     */
    String[] headers={"How to use it?",
    "Why don't I see any Pokemon on the map?","How do I see Pokemon around me?",
    "I went to a spot that showed a Pokemon but it didn't appear there?",
    "There's too many Pokemon on the map and it's getting laggy?"};
    /**
     * Plain text shown as is; each pair of newlines leaves a blank line between paragraphs.
     */
    String[] details = {"Go Radar for Pokemon GO is Pokemon finding tool with known Pokemon locations and encounter time submitted by active Pokemon GO players from all over the world.\n\nUsing Go Radar for Pokemon GO is very simple. You can automatically see all of the known Pokemon locations around you by scrolling around the map or you can alternatively use the \"Settings\" icon and select your most Favourite or Common Pokemon you want to find.\n\nSince Go Radar for Pokemon GO is powered by the Pokemon GO community (you & other players), be sure to submit locations of the Pokemon you find! To submit a Pokemon's location, make sure you're currently located near where you found it then simply tap the pink pin button in the Top right then select the found Pokemon you found.\n\nOr secondly you can longpress on any location on map and then select the found Pokemon you found. That's it!",
    "Press the refresh button at the upper left. If you move the map or zoom out, you might need to press the refresh button again to load more Pokemon.",
    "Find your current location by pressing the button at the bottom left.",
    "Sorry, normally our data is live, but we're getting a lot of new users lately and our systems might not be able to keep up, so it might be showing old data.\n\nWe're working on being able to handle more users right now!\n\nAlso, please don't go anywhere dangerous or travel too far out in search of a Pokemon!",
    "Zoom in on the map so that it'll show less Pokemon, which should help speed it up.\n\nAlso, you can use the settings icon at top right and then switch on/off Favourite or Common to only show selected Pokemon, which will also help speed up the map."};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before setTitle, so the title text appears on it.
        setSupportActionBar(toolbar);
        setTitle("Help");
        // Must come before the setText calls below, since the fields stay null until it runs and
        // setText on them would throw.
        initiate();
        // Index k in both arrays fills title k+1 and detail k+1; for k = 2 that is textView5 and
        // textView6.
        textView1.setText(headers[0]);
        textView2.setText(details[0]);
        textView3.setText(headers[1]);
        textView4.setText(details[1]);
        textView5.setText(headers[2]);
        textView6.setText(details[2]);
        textView7.setText(headers[3]);
        textView8.setText(details[3]);
        textView9.setText(headers[4]);
        textView10.setText(details[4]);

    }

    /**
     * Binds each field to its view by id; this works only after setContentView has loaded the
     * layout holding those ids, otherwise findViewById returns null.
     */
    public void initiate() {
        textView1 = findViewById(R.id.title1);
        textView2 = findViewById(R.id.detail1);
        textView3 = findViewById(R.id.title2);
        textView4 = findViewById(R.id.detail2);
        textView5 = findViewById(R.id.title3);
        textView6 = findViewById(R.id.detail3);
        textView7 = findViewById(R.id.title4);
        textView8 = findViewById(R.id.detail4);
        textView9 = findViewById(R.id.title5);
        textView10 = findViewById(R.id.detail5);

    }
}
