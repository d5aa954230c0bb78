package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvoto.software.databinding.ActivitySelectEnvironmentBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

/**
 * Opened from the sign-in screen with the organisation id "#0000": chooses the server the app talks to.
 */
public class SelectEnvironmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        ActivitySelectEnvironmentBinding binding = ActivitySelectEnvironmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("Select Environment");

        String environment = getSharedPreferences("pref", MODE_PRIVATE).getString(MyUtilities.PREF_ENVIRONMENT, MyUtilities.ENVIRONMENT_PRODUCTION);
        if (MyUtilities.ENVIRONMENT_TEST.equals(environment)) {
            binding.rdoBtnTest.setChecked(true);
        } else if (MyUtilities.ENVIRONMENT_PREPROD.equals(environment)) {
            binding.rdoBtnPreProd.setChecked(true);
        } else {
            binding.rdoBtnProduction.setChecked(true);
        }

        binding.btnConfirm.setOnClickListener(v -> {
            int checked = binding.rdoGrpEnvironment.getCheckedRadioButtonId();
            if (checked == binding.rdoBtnTest.getId()) {
                MyUtilities.setEnvironment(this, MyUtilities.ENVIRONMENT_TEST);
            } else if (checked == binding.rdoBtnPreProd.getId()) {
                MyUtilities.setEnvironment(this, MyUtilities.ENVIRONMENT_PREPROD);
            } else {
                MyUtilities.setEnvironment(this, MyUtilities.ENVIRONMENT_PRODUCTION);
            }
            Toast.makeText(this, "Environment changed", Toast.LENGTH_LONG).show();
            finish();
        });
    }
}
