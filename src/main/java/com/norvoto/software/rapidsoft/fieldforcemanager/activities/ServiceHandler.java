package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Fetches a URL and returns the response body as text, or null when the call fails.
 */
public class ServiceHandler {

    public final static int GET = 1;
    public final static int POST = 2;

    public String makeServiceCall(String url, int method) {
        return execute(method == POST ? new HttpPost(url) : new HttpGet(url));
    }

    /** Posts the entity (e.g. a MultipartEntity) and returns the response body as text, or null when the call fails. */
    public String makeServiceCall(String url, HttpEntity entity) {
        HttpPost post = new HttpPost(url);
        post.setEntity(entity);
        return execute(post);
    }

    private String execute(HttpUriRequest request) {
        try {
            HttpResponse response = new DefaultHttpClient().execute(request);
            return EntityUtils.toString(response.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
