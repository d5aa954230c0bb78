package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.ClientprofileBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** A client's profile (Home's client tile): the client is chosen by name among the organisation's (clientList). */
public class ClientProfile extends AppCompatActivity {

    ClientprofileBinding binding;
    ArrayList<JSONObject> clients = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        binding = ClientprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Client Profile");
        binding.button2.setOnClickListener(v -> showProfile(binding.autoCompleteTextView.getText().toString()));
        new JSONListTask(this, "ClientData", rows -> {
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                clients.add(rows.getJSONObject(i));
                names.add(rows.getJSONObject(i).getString("client_name"));
            }
            binding.autoCompleteTextView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));
        }).execute(MyUtilities.url + "clientList/" + MyUtilities.getStrngPreference(MyUtilities.PREF_ORGANISATION_ID, this));
    }

    private void showProfile(String name) {
        try {
            for (JSONObject c : clients) {
                if (c.getString("client_name").equalsIgnoreCase(name.trim())) {
                    new AlertDialog.Builder(this).setTitle(c.getString("client_name"))
                            .setMessage("Contact: " + c.getString("contact_person_name") + "\nPhone: " + c.getString("client_phone")
                                    + "\nEmail: " + c.getString("email") + "\nAddress: " + c.getString("address"))
                            .setPositiveButton(android.R.string.ok, null).show();
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "Please choose a client.", Toast.LENGTH_LONG).show();
    }
}
