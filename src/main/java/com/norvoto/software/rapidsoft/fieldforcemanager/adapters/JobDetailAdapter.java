/*
 * Fills a list widget with one text row per string, where each string holds a label and a value
 * separated by "~". getView splits the string and shows the label in bold blue and the value in
 * black. It then restyles fixed positions: row 10 splits its value on "=" and highlights the
 * second part, rows 11 to 13 show their "View ..." text in bold orange, and row 3 shows its value
 * as a blue underlined link. The two constructors differ only in the type of context they accept.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.EstimatesDetails;

import java.util.ArrayList;

public class JobDetailAdapter extends BaseAdapter {
    ArrayList<String> list;
    LayoutInflater inflater;

    public JobDetailAdapter(ArrayList<String> list_, AppCompatActivity context) {
        this.list = list_;
        this.inflater = LayoutInflater.from(context);
    }

    public JobDetailAdapter(ArrayList<String> list_, EstimatesDetails context) {
        this.list = list_;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null, because it is read here without a check.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int pos, View v, ViewGroup parent) {


        // A fresh row is inflated on every call, and the recycled view passed in as v is not
        // reused.
        View row = inflater.inflate(R.layout.textview, null);
        TextView txt = (TextView) row.findViewById(R.id.text1);
        String text = list.get(pos);
        // Appending "~" before splitting with limit -1 always yields at least two parts:
        // "Name~Bob" gives ["Name", "Bob", ""] and "Name" gives ["Name", ""], so items[1] always
        // exists.
        String items[] = (text + "~").split("~", -1);

        //data with black color
        txt.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#000000\">" + items[1] + "</font> "));

        //value split on "=", second part highlighted
        if (!items[1].contains("No Product") && (pos == 10)) {

            // Row 10 needs an "=" in its value for items2[1] to exist; for example "Qty=5" shows
            // "Qty" in black and "5" in bold orange.
            String items2[] = items[1].split("=");

            txt.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#000000\">" + items2[0] + "</font> <font color = \"#CC6600\"><b>" + items2[1] + "</b></font> "));

        }

        //for view parts
        if ((items[1].contains("View parts...")) && (pos == 11)) {

            txt.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#CC6600\"><b>" + items[1] + "</b></font> "));

        }

        //for view used parts
        if ((items[1].contains("View used parts...")) && (pos == 12)) {
            txt.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#CC6600\"><b>" + items[1] + "</b></font> "));

        }

        //for view services
        if ((items[1].contains("View services...")) && (pos == 13)) {
            txt.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#CC6600\"><b>" + items[1] + "</b></font> "));

        }


        //link style
        if ((pos == 3)) {
            txt.setText(Html.fromHtml("<font color = \"#0099cc\"><b>" + items[0] + "</b></font> <font color = \"#0000FF\"><b><u>" + items[1] + "</b></u></font> "));

        }


        return (row);
    }
}
