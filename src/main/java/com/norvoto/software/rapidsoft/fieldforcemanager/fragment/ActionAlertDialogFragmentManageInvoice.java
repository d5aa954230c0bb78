/*
 * Bottom-sheet menu of actions for one InvoiceList record from the fragment arguments, reporting
 * the chosen action to the hosting activity. The host must implement the nested listener; it is
 * bound in onAttach and cleared in onDetach. onCreateView reads the record. iniView then shows its
 * invoice number and sets row visibility from its status, before iniListener wires the view,
 * record-payment and make-payment rows. Each tap calls the matching listener method with the
 * record and dismisses the sheet.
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
import com.norvoto.software.rapidsoft.fieldforcemanager.activities.InvoiceList;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ActionAlertDialogFragmentManageInvoice extends BottomSheetDialogFragment implements
        View.OnClickListener {

    private ActionAlertDialogFragmentClickListener mListener;
    /**
     * Record read from the arguments under key "JOBS" and handed unchanged to every callback.
     */
    private InvoiceList jobs;
    private TextView invoice_no;
    private int job_position;

    private LinearLayout  paymentButtion, view_invoice, makePaymentLayout;
    /**
     * Divider that is shown and hidden together with the record-payment row.
     */
    private View payview;
    private int position;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionAlertDialogFragmentManageInvoice.ActionAlertDialogFragmentClickListener) {
            mListener = (ActionAlertDialogFragmentManageInvoice.ActionAlertDialogFragmentClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Views set to GONE receive no taps, so a case here fires only for a row that iniView left
        // visible.
        switch (v.getId()) {
            case R.id.invoice_pay_btn_layout:
                mListener.recordPayment(jobs);
                dismiss();
                break;
            case R.id.invoice_view_btn_layout:
                mListener.viewInvoice(jobs);
                dismiss();
                break;
            case R.id.make_payment_layout:
                mListener.processPayment(jobs);
                dismiss();
                break;


            default:
                break;
        }
    }

    /**
     * Host-side callbacks. Each one receives the invoice shown in the sheet.
     */
    public interface ActionAlertDialogFragmentClickListener {

        void recordPayment(InvoiceList jobs);
        void viewInvoice(InvoiceList jobs);

        void processPayment(InvoiceList jobs);

    }

    public ActionAlertDialogFragmentManageInvoice() {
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

        View v = inflater.inflate(R.layout.dialog_fragment_manage_invoice_action, container, false);
        Bundle bundle = getArguments();
        // Arguments must hold a serializable InvoiceList under "JOBS". They may also hold an int
        // under "position", which reads as 0 when absent.
        jobs = (InvoiceList) bundle.getSerializable("JOBS");
        job_position = bundle.getInt("position");

        getDialog().setTitle("Title");
        // iniView must run first, because it reads jobs and looks up the rows that iniListener
        // attaches to.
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

            // Same sizing as the other action sheets. For example, at density 3.0 on a
            // 1080-pixel-wide screen, the width is 1080 minus 300, or 780 pixels.
            int width = getResources().getDisplayMetrics().widthPixels - dp2px(getActivity(), 100);
            int height = getResources().getDisplayMetrics().heightPixels - dp2px(getActivity(), 5);

            dialog.getWindow().setLayout(width, height);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog);
        }
    }

    private void iniView(View v) {



        view_invoice = (LinearLayout) v.findViewById(R.id.invoice_view_btn_layout);
        payview=v.findViewById(R.id.payment_layout_view);
        paymentButtion = (LinearLayout) v.findViewById(R.id.invoice_pay_btn_layout);
        invoice_no=(TextView)v.findViewById(R.id.title_work_orderno);
        makePaymentLayout = (LinearLayout) v.findViewById(R.id.make_payment_layout);
        invoice_no.setText(jobs.getInvoice_No());

        // Only status "1" hides the record-payment row and its divider; "0" and any other value
        // show them. The make-payment row is hidden in every branch. getStatus must not return
        // null, or equals throws here.
        if(jobs.getStatus().equals("0")){
            paymentButtion.setVisibility(View.VISIBLE);
            payview.setVisibility(View.VISIBLE);
            makePaymentLayout.setVisibility(View.GONE);
        }else if(jobs.getStatus().equals("1")){
            paymentButtion.setVisibility(View.GONE);
            payview.setVisibility(View.GONE);
            makePaymentLayout.setVisibility(View.GONE);
        }else {
            paymentButtion.setVisibility(View.VISIBLE);
            payview.setVisibility(View.VISIBLE);
            makePaymentLayout.setVisibility(View.GONE);
        }

    }

    private void iniListener() {
        view_invoice.setOnClickListener(this);
        paymentButtion.setOnClickListener(this);
        // Listeners are set even on hidden rows, so changing their visibility later needs no
        // rewiring.
        makePaymentLayout.setOnClickListener(this);

    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
