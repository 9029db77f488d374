/*
 * Shows a grid of image-and-label cells whose visible set a substring filter narrows. addInArray
 * copies textID into two lists: mStringList holds the names shown now, and mStringFilterList holds
 * the full set the filter searches. Each filter pass replaces mStringList and refreshes the grid.
 * getView maps each shown name back to its index in textID to pick both label and image.
 */
package com.fenrato.goradar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of images with labels. Rows follow mStringList, which the filter narrows.
 */
public class PokeAdapter extends BaseAdapter implements Filterable {
    private Context mContext;

    // Keep all Images in array
    private final int[] Imageid;

    String[] textID;
    private ValueFilter valueFilter;
    private ArrayList<String> mStringList;
    private ArrayList<String> mStringFilterList;


    // Constructor
    public PokeAdapter(Context c, int[] Imageid, String[] textID) {
        mContext = c;
        this.Imageid = Imageid;
        this.textID = textID;
        // Must run here, before getCount is called, because getCount reads mStringList.
        addInArray();
        // Creates the single filter now; later calls return this same instance.
        getFilter();
    }

    @Override
    public int getCount() {
        return mStringList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vi = convertView;

        if(convertView == null){
            vi = inflater.inflate(R.layout.poke_items, null);
        }
        ImageView imageView = vi.findViewById(R.id.pokeImgID);
        TextView textView = vi.findViewById(R.id.pokeTxtID);
        // Turns the filtered position into the name's index in the full arrays. Example: textID
        // {A, B, C} filtered to [C] makes position 0 give indexOf C = 2, so textID[2] and
        // Imageid[2] are shown. A repeated name always maps to its first index.
        position = Arrays.asList(textID).indexOf(mStringList.get(position));
        textView.setText(textID[position]);
        imageView.setImageResource(Imageid[position]);

        return vi;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                ArrayList<String> filterList = new ArrayList<String>();
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    // Case-sensitive substring match that keeps the full list's order; the
                    // constraint ar keeps Card but not CARD.
                    if ((mStringFilterList.get(i)).contains(constraint)) {
                        filterList.add(mStringFilterList.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mStringFilterList.size();
                // Hands back the master list itself, so afterwards mStringList and
                // mStringFilterList are the same object.
                results.values = mStringFilterList;
            }
            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mStringList = (ArrayList<String>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds two separate lists with equal contents, so narrowing mStringList never shrinks the
     * set the filter searches; calling this again clears any filter.
     */
    public void addInArray() {
        mStringList = new ArrayList<>();
        mStringFilterList = new ArrayList<>();
        for(int i=0;i<textID.length;i++){
            mStringList.add(textID[i]);
            mStringFilterList.add(textID[i]);
        }
    }

}
