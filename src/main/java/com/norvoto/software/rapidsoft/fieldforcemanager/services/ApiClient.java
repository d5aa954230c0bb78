package com.norvoto.software.rapidsoft.fieldforcemanager.services;

import android.os.Handler;
import android.os.Looper;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client on the chosen environment's server (MyUtilities.url); callbacks run on the main thread.
 */
public class ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(MyUtilities.url)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyUtilities.url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
