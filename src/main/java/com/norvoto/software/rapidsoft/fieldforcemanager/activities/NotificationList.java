package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

import org.json.JSONObject;

/** The signed-in employee's notifications (Home's "Notifications" tile), from notificationList. */
public class NotificationList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setTitle("Notifications");
        NotificationRecyclerViewAdapter adapter = new NotificationRecyclerViewAdapter(new ArrayList<>());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        new JSONListTask(this, "NotificationData", rows -> {
            for (int i = 0; i < rows.length(); i++) {
                JSONObject n = rows.getJSONObject(i);
                adapter.addItem(new NotificationModal(n.getString("title"), n.getString("message"), n.getString("created")), i);
            }
        }).execute(MyUtilities.url + "notificationList/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this)
                + "/" + MyUtilities.getStrngPreference(MyUtilities.PREF_USER_ID, this));
    }
}
