package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Posts to a URL and parses the reply as a JSON object; null when the call or the parsing fails.
 */
public class JSONfuntions {

    public static JSONObject getJSONfromURL(String url) {
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpPost(url));
            return new JSONObject(EntityUtils.toString(response.getEntity()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
