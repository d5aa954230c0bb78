/*
 * Lists Item entries through an ArrayAdapter, inflating the layout whose id is passed to the
 * constructor and filling its name, data and date text views and an icon. getView reuses
 * convertView when one is given and inflates only when it is null.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Item;

import java.util.List;

public class FileArrayAdapter extends ArrayAdapter<Item> {
    private Context context;
    /**
     * Layout resource inflated for each new row; the three text ids and the icon id are looked up
     * inside it.
     */
    private int id;
    private List<Item> items;

    public FileArrayAdapter(Context context, int textViewResourceId, List<Item> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.id = textViewResourceId;
        this.items = objects;
    }

    @Override
    public Item getItem(int position) {
        // Reads from the same list handed to the superclass, so both see the same entries.
        return items.get(position);
    }

    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(id, null);
        }

        final Item i = items.get(position);
        // A null item leaves the view showing whatever it last held.
        if (i!=null){
            TextView t1 = convertView.findViewById(R.id.TextView01);
            TextView t2 = convertView.findViewById(R.id.TextView02);
            TextView t3 = convertView.findViewById(R.id.TextViewDate);

            ImageView imageView = convertView.findViewById(R.id.fd_Icon1);

            final String uri = "drawable/"+i.getImage();                        //Icon resource named by the item; only used before Lollipop.
            // getIdentifier returns 0 when no drawable has that name.
            final int imageRes = context.getResources().getIdentifier(uri, null, context.getPackageName());

            // From Lollipop on every row shows the file drawable, resolved with the context theme;
            // older versions use the per-item drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.file, context.getTheme()));
            } else {
                imageView.setImageDrawable(context.getResources().getDrawable(imageRes));
            }

            // Each text view is checked because the layout comes from the caller and may lack some
            // of these ids.
            if(t1!=null){
                t1.setText(i.getName());
            }
            if(t2!=null){
                t2.setText(i.getData());
            }
            if(t3!=null){
                t3.setText(i.getDate());
            }
        }

        return convertView;
    }

}
