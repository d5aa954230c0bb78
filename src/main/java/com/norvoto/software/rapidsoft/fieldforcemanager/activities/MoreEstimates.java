package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

/** All the parts (flag 1), services (3), labor (4) or misc. items (5) of the quote EstimatesDetails shows. */
public class MoreEstimates extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        Estimate estimate = (Estimate) getIntent().getSerializableExtra("serial");
        String flag = getIntent().getStringExtra("flag");
        ArrayList<String> items = flag.equals("1") ? estimate.getMultiusedPart() : flag.equals("3") ? estimate.getServiceID()
                : flag.equals("4") ? estimate.getMultiLabour() : estimate.getMultiMisc();
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        setContentView(listView);
    }
}
