/*
 * Builds navigation-drawer rows, each an icon and a label taken from two parallel arrays at the
 * same position. The row count comes from the text array passed to the superclass, so the images
 * array must be at least as long, or getView throws for the later rows.
 */
package in.privimex.vbpsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import in.privimex.vbpsapp.R;

public class DrawerAdapter extends ArrayAdapter {

    Context context;

    /**
     * Drawable resource ids, matched by index to the labels in text.
     */
    private Integer[] images;
    private String[] text;

    public DrawerAdapter(Activity context, Integer[] images, String[] text) {
        super(context, R.layout.drawer_row, text);

        this.context = context;
        this.images = images;
        this.text = text;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored. With a null parent, the
        // layout parameters declared on the row's root are not applied.
        View v = layoutInflater.inflate(R.layout.drawer_row, null, true);

        ImageView imageView = (ImageView) v.findViewById(R.id.drawer_row_image);
        TextView textView = (TextView) v.findViewById(R.id.drawer_row_text);
        textView.setText(text[position]);

        imageView.setImageResource(images[position]);

        return v;
    }
}
