/*
 * Spinner adapter over a list of strings that builds a new centred TextView with white text for
 * every request. getView draws the closed spinner's selected item with a drop-down arrow on its
 * right. getDropDownView draws each row of the open list with larger padding and no arrow.
 */
package in.privimex.vbpsapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import in.privimex.vbpsapp.R;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Used only to construct the TextViews.
     */
    private final Context activity;
    private ArrayList<String> items;

    public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
        this.items = items;
        this.activity = context;
    }

    /**
     * Get the number of items in the list
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Get the data item at the given position in the list
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Get the the item id at given position in the list
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewgroup) {
        // The recycled view is ignored, so every row is newly built. Padding is in pixels, while
        // setTextSize(15) is in sp.
        TextView txt = new TextView(activity);
        txt.setPadding(16, 16, 16, 16);
        txt.setTextSize(15);
        txt.setGravity(Gravity.CENTER);
        txt.setText(items.get(position));
        // White text in both views needs a dark background to stay readable.
        txt.setTextColor(Color.parseColor("#FFFFFF"));
        return txt;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(12, 12, 12, 12);
        txt.setTextSize(15);
        // The third slot is the right-hand drawable (left, top, right, bottom), which places the
        // arrow after the text.
        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down, 0);
        txt.setText(items.get(position));
        txt.setTextColor(Color.parseColor("#FFFFFF"));
        return txt;
    }

}
