/*
 * Bottom-sheet action menu for one Jobs record taken from the fragment arguments, offering invoice
 * and details actions to the hosting activity. onAttach requires the host to implement the nested
 * listener, and onDetach releases it. After onCreateView reads the record and shows its order
 * number, a tap on either row calls the matching listener method with that record and closes the
 * sheet.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ActionAlertDialogFragmentInvoice extends BottomSheetDialogFragment implements
        View.OnClickListener {

    /**
     * Set in onAttach from the host and cleared in onDetach.
     */
    private ActionAlertDialogFragmentClickListener mListener;
    private Jobs jobs;
    private LinearLayout invoiceButtion, details;
    private TextView work_order_no;
    private int job_position;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach if the host does not implement this class's own listener interface. The
        // estimate sheet's interface of the same name does not satisfy this check.
        if (context instanceof ActionAlertDialogFragmentInvoice.ActionAlertDialogFragmentClickListener) {
            mListener = (ActionAlertDialogFragmentInvoice.ActionAlertDialogFragmentClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoice_btn_layout:
                mListener.inVoice(jobs);
                dismiss();
                break;
            // This row id is also used by the details row in the estimate sheet. The layout
            // inflated here decides which view carries it.
            case R.id.detaile_btn_layout:
                mListener.details(jobs);
                dismiss();
                break;


            default:
                break;
        }
    }

    public interface ActionAlertDialogFragmentClickListener {

        void inVoice(Jobs jobs);
        void details(Jobs jobs);
    }

    public ActionAlertDialogFragmentInvoice() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.dialog_fragment_invoice_action, container, false);
        Bundle bundle = getArguments();
        // Arguments must carry a serializable Jobs under "JOBS". Any other type fails the cast
        // with a ClassCastException.
        jobs = (Jobs) bundle.getSerializable("JOBS");
        job_position = bundle.getInt("position");

        getDialog().setTitle("Title");
        // Order matters here: iniView uses jobs, and iniListener uses the rows that iniView looked
        // up.
        iniView(v);
        iniListener();

        return v;
    }


    static public int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {

            // Width is the screen width minus 100 dp, and height is the screen height minus 5 dp,
            // both converted to pixels by dp2px.
            int width = getResources().getDisplayMetrics().widthPixels - dp2px(getActivity(), 100);
            int height = getResources().getDisplayMetrics().heightPixels - dp2px(getActivity(), 5);

            dialog.getWindow().setLayout(width, height);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog);
        }
    }

    private void iniView(View v) {
        work_order_no = (TextView) v.findViewById(R.id.title_work_orderno);
        // The title shows the record's order number.
        work_order_no.setText(jobs.getOrderNo());


        invoiceButtion = (LinearLayout) v.findViewById(R.id.invoice_btn_layout);
        details = (LinearLayout) v.findViewById(R.id.detaile_btn_layout);

    }

    private void iniListener() {
        invoiceButtion.setOnClickListener(this);
        details.setOnClickListener(this);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
