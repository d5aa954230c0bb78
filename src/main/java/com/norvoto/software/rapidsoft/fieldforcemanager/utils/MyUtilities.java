package com.norvoto.software.rapidsoft.fieldforcemanager.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;
import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.FormsCat;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.MCrypt;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * Settings and helpers shared by the screens: the server addresses of the chosen environment, the preference
 * keys, the theme, alerts, connectivity, dates and addresses.
 */
public class MyUtilities {

    public static final String PREF_USER_ID = "userid";
    public static final String PREF_ORGANISATION_ID = "orgid";
    public static final String PREF_USER_NAME = "username";
    public static final String PREF_USER_PWD = "password";
    public static final String PREF_REMMBER = "remember";
    public static final String PREF_CURRENCY_ID = "currency_id";
    public static final String PREF_TOKENVALUE = "token";
    public static final String PREF_ORG_NAME = "org_name";

    public static final String ENVIRONMENT_PRODUCTION = "production";
    public static final String ENVIRONMENT_PREPROD = "preprod";
    public static final String ENVIRONMENT_TEST = "test";
    public static final String PREF_ENVIRONMENT = "environment";

    public static boolean debug = false;

    /** Base of the app's server calls (ends with "/"), of the mail pages and of the web interface. */
    public static String url = "";
    public static String send_mail_url = "";
    public static String web_interface_url = "";

    public static final String signaturePath = Environment.getExternalStorageDirectory() + "/FieldForce/Signature";
    public static final String FORM = "form_signature";
    public static String CERTIFICATE = "";
    public static ArrayList<FormsCat> formcat;

    /** The theme chosen in Settings ("theme" 1 to 5). Every screen calls this first, so the saved environment is applied here too. */
    public static int getTheme(Context context) {
        applyEnvironment(context, context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                .getString(PREF_ENVIRONMENT, ENVIRONMENT_PRODUCTION));
        switch (PreferenceManager.getDefaultSharedPreferences(context).getString("theme", "2")) {
            case "1":
                return R.style.AppTheme_Green;
            case "3":
                return R.style.AppTheme_Red;
            case "4":
                return R.style.AppTheme_Purple;
            case "5":
                return R.style.AppTheme_Grey;
            default:
                return R.style.AppTheme;
        }
    }

    /** Saves the chosen environment and points the server addresses at it. */
    public static void setEnvironment(Context context, String environment) {
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString(PREF_ENVIRONMENT, environment).apply();
        applyEnvironment(context, environment);
    }

    private static void applyEnvironment(Context context, String environment) {
        if (ENVIRONMENT_TEST.equals(environment)) {
            url = context.getString(R.string.test_url);
            send_mail_url = context.getString(R.string.test_send_mail_url);
            web_interface_url = context.getString(R.string.test_web_interface_url);
        } else if (ENVIRONMENT_PREPROD.equals(environment)) {
            url = context.getString(R.string.preprod_url);
            send_mail_url = context.getString(R.string.preprod_send_mail_url);
            web_interface_url = context.getString(R.string.preprod_web_interface_url);
        } else {
            url = context.getString(R.string.production_url);
            send_mail_url = context.getString(R.string.production_send_mail_url);
            web_interface_url = context.getString(R.string.production_web_interface_url);
        }
    }

    /** The string resource "<chosen environment>_<name>" (e.g. test_support_url): an address of the chosen environment. */
    public static String getEnvironmentString(Context context, String name) {
        String environment = getStrngPreference(PREF_ENVIRONMENT, context);
        return context.getString(context.getResources().getIdentifier(
                (environment.isEmpty() ? ENVIRONMENT_PRODUCTION : environment) + "_" + name, "string", context.getPackageName()));
    }

    public static String getStrngPreference(String key, Context context) {
        return context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showSnackBar(Activity activity, View view, String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(activity.getResources().getColor(colorRes));
        snackbar.show();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getCurrencySymbol(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            return currencyCode;
        }
    }

    /** Text sent in a multipart field that the server URL-decodes. */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** Reformats a date text, or returns it unchanged when it doesn't match inFormat. */
    public static String getFormatDate(String inFormat, String outFormat, String date) {
        try {
            return new SimpleDateFormat(outFormat, Locale.US).format(new SimpleDateFormat(inFormat, Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static String formatDate(String inFormat, String outFormat, String date) {
        return getFormatDate(inFormat, outFormat, date);
    }

    /** The decrypted text of the first tag of this name under node. */
    public static byte[] getDatafromTag(Node node, String tag) throws Exception {
        Node child = ((Element) node).getElementsByTagName(tag).item(0);
        return MCrypt.getMCrypt().decrypt(child.getTextContent());
    }

    /** Copies the content behind the uri into a file of the app's cache. */
    public static File uriToFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context.getCacheDir(), uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        return uriToFile(context, uri).getAbsolutePath();
    }

    /** The street address of a position, or "Address not found." when the geocoder knows none. */
    public static String getCompleteAddressString(double lat, double lng, Context context) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    text.append(address.getAddressLine(i)).append(i < address.getMaxAddressLineIndex() ? ", " : "");
                }
                return text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Address not found.";
    }

    public static String getAddress(double lat, double lng, Context context) {
        return getCompleteAddressString(lat, lng, context);
    }

    /** Address parts of a position; without a context no geocoder can be asked, so the address is "--" (unknown). */
    public static String[] getFromLocation(double lat, double lng) {
        return new String[]{"--"};
    }

    public static void stopLocationService(Context context, Intent intent) {
        context.stopService(intent);
    }
}
