/*
 * Fills a ListView with one TextView per string. Each string is split at underscores into a bold
 * blue header and a value shown after it. Some rows get special styling by fixed position: rows 6
 * to 9 are shown bold orange when their value contains the matching "View ... details..." text,
 * and row 3's value is bold, underlined and blue. The two constructors differ only in the activity
 * type used to get the inflater.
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

public class DetaileAdpterQuote extends BaseAdapter {
    ArrayList<String> list;
    LayoutInflater inflater;

    public DetaileAdpterQuote(ArrayList<String> list, EstimatesDetails detaileQuote) {
        this.list=list;
        inflater=LayoutInflater.from(detaileQuote);
    }

    public DetaileAdpterQuote(ArrayList<String> list, AppCompatActivity activity) {
        this.list=list;
        inflater=LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed: getItem returns null and every id is 0, so callers must read the
        // backing list by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View viewInflate, ViewGroup viewGroup) {
        viewInflate  =inflater.inflate(R.layout.textview,null);

        TextView txt=viewInflate.findViewById(R.id.text1);

        String data =list.get(position);

        // Each entry is "header_value"
        String[] split =  data.split("_");

        // Only the first two pieces are used; for example, "Total_10_5" shows header Total and
        // value 10.
        String header = split[0];
        String value = split[1];
        txt.setText(Html.fromHtml( "<font color = \"#0099cc\"><b>"+header+"</b></font>"+" " + "<font color = \"#000000\">" +value + "</font>"+ " "));

        // Both the position and the text must match, so moving a link row to another index drops
        // its highlight.
        if(value.contains("View part details...")&& position == 6){
            txt.setText(Html.fromHtml( "<font color = \"#0099cc\"><b>"+header+"</b></font>"+" " + "<font color = \"#CC6600\"><b>" +value + "</b></font>"+ " "));
        }
        if(value.contains("View services details...")&& position == 7){
            txt.setText(Html.fromHtml( "<font color = \"#0099cc\"><b>"+header+"</b></font>"+" " + "<font color = \"#CC6600\"><b>" +value + "</b></font>"+ " "));
        }
        if(value.contains("View labor details...")&& position == 8){
            txt.setText(Html.fromHtml( "<font color = \"#0099cc\"><b>"+header+"</b></font>"+" " + "<font color = \"#CC6600\"><b>" +value + "</b></font>"+ " "));
        }
        if(value.contains("View misc. details...")&& position == 9){
            txt.setText(Html.fromHtml( "<font color = \"#0099cc\"><b>"+header+"</b></font>"+" " + "<font color = \"#CC6600\"><b>" +value + "</b></font>"+ " "));
        }

        // This check runs last, so row 3's styling replaces any styling set above it.
        if(position==3){
            txt.setText(Html.fromHtml( "<font color = \"#0099cc\"><b>"+header+"</b></font>"+" " + "<font color = \"#0000FF\"><b><u>" +value + "</b></u></font>"+ " "));
        }
        return viewInflate;
    }
}
