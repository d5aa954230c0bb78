// Stand-in for the device's barcode scanner (a camera screen, which can't be had here). Started for a result, it
// hands back at once the code a test gave it with scanNext, as "scanResult"; without one it answers RESULT_CANCELED.
package com.norvoto.software.rapidsoft.fieldforcemanager.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BarcodeScanner extends Activity {

    private static String nextCode;

    /** For tests only: the code the next scan reads, once. */
    public static void scanNext(String code) {
        nextCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (nextCode != null) {
            setResult(RESULT_OK, new Intent().putExtra("scanResult", nextCode));
            nextCode = null;
        }
        finish();
    }
}
