/*
 * Shows a read-only list of one part request's fields. It reads the PartRequestData passed as the
 * MODEL extra and turns each field into a "Label:~ value" string. The numeric cost basis and
 * status codes are mapped to their names, and the strings go to SingleLineAdapter in a vertical
 * RecyclerView.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.adapters.SingleLineAdapter;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.PartRequestData;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

import java.util.ArrayList;

public class PartReqDetailsActivity extends AppCompatActivity {

    PartReqDetailsActivity mActivity;
    RecyclerView recyJobDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(MyUtilities.getTheme(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_req_details);
        mActivity = this;
        setTitle("Part Request Details");

        recyJobDetails = findViewById(R.id.recyJobDetails);

        // The caller must supply the model; the list screen does so when a row's details are
        // opened.
        PartRequestData model = getIntent().getParcelableExtra("MODEL");

        // Rows appear in the order they are added here.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Work Order No.:~ " + model.getOrderno());
        arrayList.add("Part Name/No.:~ " + model.getPartName());
        arrayList.add("Part Description:~ " + model.getPartDescription());
        arrayList.add("Part Quantity:~ " + model.getQty());
        arrayList.add("Product Brand:~ " + model.getProductBrand());
        arrayList.add("Product Model:~ " + model.getProductModel());
        // Codes match the order of the add/edit screen's spinner; any other value adds no Cost
        // Basis row.
        switch (model.getCostBasis()) {
            case "1":
                arrayList.add("Cost Basis:~ Customer");
                break;
            case "2":
                arrayList.add("Cost Basis:~ Warranty");
                break;
            case "3":
                arrayList.add("Cost Basis:~ Third Party");
                break;
        }
        arrayList.add("Date By:~ " + model.getDateBy());
        // TextUtils.isEmpty treats null and an empty string alike, so either one shows N/A.
        String expectedDate = TextUtils.isEmpty(model.getExpectedDate()) ? "N/A" : model.getExpectedDate();
        arrayList.add("Expected Date:~ " + expectedDate);
        // Status codes 0 to 4 map to a name; any other code leaves the Status row out.
        switch (model.getStatus()) {
            case "0":
                arrayList.add("Status:~ Open");
                break;
            case "1":
                arrayList.add("Status:~ Ordered");
                break;
            case "2":
                arrayList.add("Status:~ Received");
                break;
            case "3":
                arrayList.add("Status:~ Returned");
                break;
            case "4":
                arrayList.add("Status:~ Cancelled");
                break;
        }
        arrayList.add("Notes:~ " + model.getNotes());

        SingleLineAdapter singleLineAdapter = new SingleLineAdapter(mActivity, arrayList);
        recyJobDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        recyJobDetails.setAdapter(singleLineAdapter);
    }

}
