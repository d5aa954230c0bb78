package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.ManualAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.ManualBeans;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

/** The organisation's documents (Home's "Documents" tile), from manualList. */
public class ManualList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setTitle("Documents");
        ArrayList<ManualBeans> manuals = new ArrayList<>();
        ManualAdapter adapter = new ManualAdapter(this, manuals);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);

        new JSONListTask(this, "ManualData", rows -> {
            for (int i = 0; i < rows.length(); i++) {
                manuals.add(new ManualBeans(rows.getJSONObject(i).getString("title"), rows.getJSONObject(i).getString("modified")));
            }
            adapter.notifyDataSetChanged();
        }).execute(MyUtilities.url + "manualList/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this));
    }
}
