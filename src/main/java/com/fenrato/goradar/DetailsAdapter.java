package com.fenrato.goradar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows one row per entry of three parallel lists that must share an index: seenTimes gives
 * the time text, userNames the user name and seenIds the id passed on delete.
 */
public class DetailsAdapter extends BaseAdapter {
    Activity activity;
    private ArrayList<String> seenTimes;
    private ArrayList<String> userNames;
    private ArrayList<String> seenIds;
    LayoutInflater mInflater;
    private static final String MYPREFS ="MYPREFS";
    private static final String KEY = "USER";
    private static final String KEYID = "USERID";
    public static int imgPos=0;
    public static int rowWidth;
    SharedPreferences sharedPreferences;
    String Id;
    public DetailsAdapter(Activity activity,ArrayList<String> seenTimes, ArrayList<String> userNames ,ArrayList<String> seenIds) {

        this.activity = activity;
        this.seenTimes = seenTimes;
        this.userNames = userNames;
        this.seenIds = seenIds;
        sharedPreferences=activity.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
    }


    @Override
    public int getCount() {

        // The row count comes from seenTimes alone, so the other two lists must be at least
        // this long or getView throws.
        return seenTimes.size();
    }

    @Override
    public Bitmap getItem(int position) {
        // Decodes the time text as an image file on every call; the rows themselves show the same
        // string only as text.
        return BitmapFactory.decodeFile(seenTimes.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled view is reused, so the Delete button is shown or hidden for each row.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
         View rowView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView= inflater.inflate(R.layout.details_items, parent, false);
        }else {
            rowView = convertView;
        }
        final TextView textViewSeenName = rowView.findViewById(R.id.userseenNAme);
        final TextView textViewSeenTime = rowView.findViewById(R.id.usersseenTime);
        Button delBtn = rowView.findViewById(R.id.delete);
        // Only the entries submitted by the current user can be deleted
        if (sharedPreferences.getString(KEY,"").equals(userNames.get(position))){
            delBtn.setVisibility(View.VISIBLE);
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MapsActivity)activity).deleteSighting(seenIds.get(position));
                }
            });
        } else {
            delBtn.setVisibility(View.GONE);
        }
        textViewSeenName.setText(userNames.get(position));
        // Overwritten on every row bound, so this holds only the id of the most recently drawn
        // row.
        Id= seenIds.get(position);
        textViewSeenTime.setText(seenTimes.get(position));

        return rowView;
    }
}
