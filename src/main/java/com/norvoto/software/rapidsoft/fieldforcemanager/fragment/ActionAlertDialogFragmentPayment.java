package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvoto.software.databinding.DialogFragmentPaymentActionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * PaymentDetails' action sheet: record a payment by hand, or take one by card.
 */
public class ActionAlertDialogFragmentPayment extends BottomSheetDialogFragment {

    private ActionAlertDialogFragmentClickListener mListener;

    public interface ActionAlertDialogFragmentClickListener {

        void recordPayment();

        void processPayment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionAlertDialogFragmentClickListener) {
            mListener = (ActionAlertDialogFragmentClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentPaymentActionBinding binding = DialogFragmentPaymentActionBinding.inflate(inflater, container, false);
        binding.invoicePayBtnLayout.setOnClickListener(v -> {
            mListener.recordPayment();
            dismiss();
        });
        binding.makePaymentLayout.setOnClickListener(v -> {
            mListener.processPayment();
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
