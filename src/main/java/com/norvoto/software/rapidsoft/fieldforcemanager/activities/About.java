package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class About extends AppCompatActivity {


    /**
     * Set from the package info in onCreate; it stays null if the package lookup fails, and that
     * null is what the version view then receives.
     */
    String versionName;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        PackageManager packageManager = getPackageManager();

        try {
            // Flag 0 asks for the basic package info only, which already carries the version
            // fields.
            PackageInfo info = packageManager.getPackageInfo(getPackageName(), 0);
            String pkg = info.packageName;
            int vc = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        TextView mVersion = (TextView) findViewById(R.id.textversion);
        mVersion.setText(versionName);
        // Read once from the device clock, so the line shows the year at the moment the screen was
        // created.
        int iYear = Calendar.getInstance().get(Calendar.YEAR);

        TextView mYear = (TextView) findViewById(R.id.textyear);
        mYear.setText("©" + iYear + " Northwind Software Co.");

        TextView report_problem = (TextView)findViewById(R.id.report_problem);
        report_problem.setMovementMethod(LinkMovementMethod.getInstance());
        report_problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(About.this, ReportProblem.class);
                startActivity(intent);
            }
        });

        TextView send_feedback = (TextView)findViewById(R.id.send_feedback);
        send_feedback.setMovementMethod(LinkMovementMethod.getInstance());
        send_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(About.this,FeedBackActivity.class);
                startActivity(intent);
            }
        });

        TextView serviceagreement = (TextView)findViewById(R.id.tos);

        // The phrase is passed as a regex, but it has no special characters, so it matches itself
        // literally wherever it appears in the view's text.
        addLink(serviceagreement, "Terms of Services","http://www.product-site.example/");
    }

    /**
     * Links every match of regex inside text to the same url, because the transform filter ignores
     * the matched text and returns url. With no scheme and no match filter, every match is
     * accepted as-is; for example, text containing the phrase twice gets two spans that both open
     * url.
     */
    public static void addLink(TextView text, String regex, final String url) {
        Linkify.TransformFilter matchFilter = new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String matchedText) {
                return url;
            }
        };
        Pattern pattern = Pattern.compile(regex);
        Linkify.addLinks(text, pattern, null, null, matchFilter);
    }
}
