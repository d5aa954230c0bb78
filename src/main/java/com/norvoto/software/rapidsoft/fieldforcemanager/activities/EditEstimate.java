package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.norvoto.software.R;
import com.norvoto.software.databinding.EditEstimateBinding;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.AdditionalServices;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.DefinedService;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.EstimatetypeJob;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Misc;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Products;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models.PartsInfo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Changes a quote of the list (extra "estimates"): AddEstimate's form filled from it, saved with editEstimate. */
public class EditEstimate extends AddEstimate {

    @Override
    View content() {
        return EditEstimateBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    void fill() {
        Estimate estimate = (Estimate) getIntent().getSerializableExtra("estimates");
        estimateId = estimate.getId();
        clientId = estimate.getClientID();
        jobId = estimate.getJobid();
        taxDetailId = estimate.getTaxdetail_id();
        EditText client = findViewById(R.id.search_client_edt);
        client.setText(estimate.getClient_name());
        client.setEnabled(false);
        ((EditText) findViewById(R.id.title_edt)).setText(estimate.getTitle());
        ((EditText) findViewById(R.id.text_description_edt)).setText(estimate.getEsitmate_description());
        ((EditText) findViewById(R.id.e_discount)).setText(estimate.getDis_total());
        ((Spinner) findViewById(R.id.discount_drop)).setSelection("Tax".equals(estimate.getDis_taxtype()) ? 1 : 0);
        for (Object key : keys(estimate.getPartIdArray())) {
            PartsInfo part = new PartsInfo();
            part.setId((String) key);
            part.setName((String) estimate.getPartNameArray().get(key));
            part.setQuantity((String) estimate.getPartIdArray().get(key));
            part.setCost((String) estimate.getPartPriceArray().get(key));
            part.setTaxable("Tax".equals(estimate.getPartTaxArray().get(key)) ? "1" : "0");
            chosen[1].add(part);
        }
        for (Object key : keys(estimate.getIdArray())) {
            Products product = new Products();
            product.setId((String) key);
            product.setName((String) estimate.getNameArray().get(key));
            product.setQuantity((String) estimate.getIdArray().get(key));
            product.setCost((String) estimate.getPriceArray().get(key));
            chosen[2].add(product);
        }
        for (Object key : keys(estimate.getServiceIdArray())) {
            DefinedService service = new DefinedService();
            service.setId((String) key);
            service.setName((String) estimate.getServiceNameArray().get(key));
            service.setQuantity((String) estimate.getServiceIdArray().get(key));
            service.setCost((String) estimate.getServicePriceArray().get(key));
            service.setServiceTaxable((String) estimate.getServiceTaxArray().get(key));
            service.setSerach_serviceTaxcode(service.getServiceTaxable());
            service.setDescription((String) estimate.getServiceDescArray().get(key));
            chosen[3].add(service);
        }
        for (Object key : keys(estimate.getLabourIdArray())) {
            AdditionalServices labour = new AdditionalServices();
            labour.setId((String) key);
            labour.setName((String) estimate.getLabourNameArray().get(key));
            labour.setQuantity((String) estimate.getLabourIdArray().get(key));
            labour.setCost((String) estimate.getLaborPriceArray().get(key));
            labour.setLtax((String) estimate.getLaborTaxArray().get(key));
            labour.setTaxId(labour.getLtax());
            labour.setDescription((String) estimate.getLaborDescArray().get(key));
            chosen[4].add(labour);
        }
        for (Object key : keys(estimate.getMiscIdArray())) {
            Misc misc = new Misc();
            misc.setId((String) key);
            misc.setName((String) estimate.getMiscNameArray().get(key));
            misc.setQuantity((String) estimate.getMiscIdArray().get(key));
            misc.setCost((String) estimate.getMiscPriceArray().get(key));
            misc.setTax((String) estimate.getMiscTaxArray().get(key));
            misc.setTaxId(misc.getTax());
            misc.setDescription((String) estimate.getMiscDescArray().get(key));
            misc.setMisc_type((String) estimate.getMiscTypeArray().get(key));
            chosen[5].add(misc);
        }
        for (int code = 1; code < PICKERS.length; code++) {
            show(code);
        }
    }

    static Set keys(Map map) {
        return map == null ? Collections.emptySet() : map.keySet();
    }

    /** The quote as the server now holds it (getEstimateDetails), shown in JobEstimateDetails. */
    @Override
    Intent opened(String savedId) {
        Estimate saved = new EstimatetypeJob().getEstimates(0, savedId, orgId).get(0);
        return new Intent(this, JobEstimateDetails.class).putExtra("estimates", saved);
    }
}
