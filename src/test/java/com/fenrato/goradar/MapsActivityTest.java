package com.fenrato.goradar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts MapsActivity as the launcher does and uses it as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    MapsActivity activity;

    void start(String user) {
        activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
    }

    @Test
    public void helpFromTheMenuShowsItsFivePairs() {
        start("Ann");
        shadowOf(activity).clickMenuItem(R.id.help);
        Help help = Robolectric.buildActivity(Help.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Help", help.getTitle().toString());
        int[] ids = {R.id.title1, R.id.detail1, R.id.title2, R.id.detail2, R.id.title3, R.id.detail3,
                R.id.title4, R.id.detail4, R.id.title5, R.id.detail5};
        for (int i = 0; i < 10; i++) {
            String text = i % 2 == 0 ? help.headers[i / 2] : help.details[i / 2];
            assertEquals(text, ((TextView) help.findViewById(ids[i])).getText().toString());
        }
    }
}
