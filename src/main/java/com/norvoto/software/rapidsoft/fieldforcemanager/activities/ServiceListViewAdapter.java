package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvoto.software.databinding.ServiceItemBinding;

import java.util.ArrayList;
import java.util.Locale;

/** The rows of the work service list (ServiceList, ServiceFragment); filter() keeps the services whose name holds a text. */
public class ServiceListViewAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    ArrayList<Servicel> Service_list;
    private ArrayList<Servicel> arraylist;

    public ServiceListViewAdapter(Context context, ArrayList<Servicel> Service_list) {
        mContext = context;
        this.Service_list = Service_list;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<Servicel>();
        this.arraylist.addAll(Service_list);
    }

    @Override
    public int getCount() {
        return Service_list.size();
    }

    @Override
    public Servicel getItem(int position) {
        return Service_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ServiceItemBinding binding = view == null ? ServiceItemBinding.inflate(inflater, parent, false) : ServiceItemBinding.bind(view);
        Servicel service = Service_list.get(position);
        binding.ServiceNameTxt.setText(service.getService_Name());
        binding.ServiceCodeTxt.setText(service.getService_Code());
        binding.ServiceDescriptionTxt.setText(service.getService_description());
        binding.ServiceRateTxt.setText(service.getRate());
        binding.estimatedHrsTxt.setText(service.getEstimated_hrs() + " hrs " + service.getEstimated_mnt() + " mins");
        return binding.getRoot();
    }

    /** Keeps the services whose name holds the (lower-case) text; all of them for "". */
    public void filter(String charText) {
        Service_list.clear();
        for (Servicel service : arraylist) {
            if (service.getService_Name().toLowerCase(Locale.getDefault()).contains(charText)) {
                Service_list.add(service);
            }
        }
        notifyDataSetChanged();
    }
}
