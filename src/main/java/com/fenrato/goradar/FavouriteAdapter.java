/*
 * Builds rows of image, label and checkbox from the parallel arrays Imageid and textID, and
 * records ticked rows as 1-based positions in a list stored through tinyDB under CHECK. Every tick
 * change edits that list and writes it back at once. getView shows a row as ticked when storage
 * holds its position; otherwise it uses the in-memory thumbnailsselection flags, which start all
 * false.
 */
package com.fenrato.goradar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class FavouriteAdapter extends BaseAdapter{
    private Context mContext;

    // Keep all Images in array
   private final int[] Imageid;
    private static final String Key_CHECK = "CHECK";
    String[] textID;
    private boolean[] thumbnailsselection;
    TinyDB tinyDB;
    ArrayList<Boolean> checkState;
    ArrayList<Boolean> checker;
    ArrayList<Integer> checked;

    boolean click=false;
    boolean known=false;
    // Constructor
    public FavouriteAdapter(Context c, int[] Imageid, String[] textID) {
        mContext = c;
        this.Imageid = Imageid;
        this.textID = textID;
        checked = new ArrayList<>();
        tinyDB = new TinyDB(c);
        checkState = new ArrayList<>();
        thumbnailsselection = new boolean[textID.length];
        // Starts from the stored list, so the listener's writes keep positions already stored
        // instead of saving only this adapter's ticks.
        checked = tinyDB.getListInt(Key_CHECK);

    }

    @Override
    public int getCount() {
        // Row count comes from Imageid, so textID must be at least as long or getView indexes past
        // the end of textID and thumbnailsselection.
        return Imageid.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // Create a View to show the image
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vi = convertView;

        if(convertView == null){
            vi = inflater.inflate(R.layout.fav_items, null);
        }
        ImageView imageView = vi.findViewById(R.id.favImg);
        TextView textView = vi.findViewById(R.id.favTxt);
        final ImageView imageView1 = vi.findViewById(R.id.favImgDone);
        CheckBox checkBox = vi.findViewById(R.id.checkBox1);
        // The tag is set before setChecked below because setChecked fires the listener when the
        // state changes, and the listener reads this tag; a recycled view must carry the current
        // row's position, not the one it last showed.
        checkBox.setTag(String.valueOf(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
                int getPosition = Integer.parseInt(buttonView.getTag().toString());
                thumbnailsselection[getPosition] = isChecked;
                // Stored positions are 1-based, each once
                checked.remove(Integer.valueOf(getPosition+1));
                // Example: ticking row 4 removes and then adds 5; unticking row 4 only removes it.
                if (isChecked==true){
                    checked.add(getPosition+1);
                }
                tinyDB.putListInt(Key_CHECK,checked);


            }
        });
        // A stored position wins over the in-memory flag; when either setChecked call changes the
        // box's state it runs the listener, which rewrites the stored list.
        if(tinyDB.getListInt(Key_CHECK).contains(position+1))
        {
            checkBox.setChecked(true);
        }
        else {
            checkBox.setChecked(thumbnailsselection[position]);
        }


        textView.setText(textID[position]);
        imageView.setImageResource(Imageid[position]);

        return vi;
    }

}
