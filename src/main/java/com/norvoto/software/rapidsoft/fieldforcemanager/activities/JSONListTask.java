package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches a list in the background (JSONfuntions) and hands its rows (the array under key) to the screen. */
public class JSONListTask extends AsyncTask<String, Void, JSONObject> {

    public interface Rows {
        void show(JSONArray rows) throws JSONException;
    }

    private final Context context;
    private final String key;
    private final Rows rows;

    public JSONListTask(Context context, String key, Rows rows) {
        this.context = context;
        this.key = key;
        this.rows = rows;
    }

    @Override
    protected JSONObject doInBackground(String... url) {
        return JSONfuntions.getJSONfromURL(url[0]);
    }

    @Override
    protected void onPostExecute(JSONObject json) {
        try {
            rows.show(json.getJSONArray(key));
        } catch (JSONException | NullPointerException e) {
            Toast.makeText(context, "Please Try Again ", Toast.LENGTH_SHORT).show();
        }
    }
}
