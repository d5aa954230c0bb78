package com.norvoto.software.rapidsoft.fieldforcemanager.utils;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.util.List;

/**
 * Sends the parameters with GET (in the query) or POST (form-encoded) and parses the reply as a JSON object;
 * null when the call or the parsing fails.
 */
public class JSONParser {

    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        try {
            HttpResponse response;
            if ("POST".equals(method)) {
                HttpPost post = new HttpPost(url);
                post.setEntity(new UrlEncodedFormEntity(params));
                response = new DefaultHttpClient().execute(post);
            } else {
                response = new DefaultHttpClient().execute(new HttpGet(url + "?" + URLEncodedUtils.format(params, "utf-8")));
            }
            return new JSONObject(EntityUtils.toString(response.getEntity()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
