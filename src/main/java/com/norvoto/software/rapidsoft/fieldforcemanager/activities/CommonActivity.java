package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The base of HomeActivity and EstimateListModify; they use only what AppCompatActivity offers. */
public class CommonActivity extends AppCompatActivity {
}
