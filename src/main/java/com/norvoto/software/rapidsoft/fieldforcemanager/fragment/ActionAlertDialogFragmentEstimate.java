/*
 * Shows a bottom-sheet menu of actions for one Estimate passed in through the fragment arguments,
 * and hands the chosen action back to the hosting activity. The host must implement the nested
 * listener interface: onAttach binds it and onDetach drops it. onCreateView reads the estimate and
 * puts its number in the title. It then wires the three action rows to onClick, which calls the
 * matching listener method with that same estimate and closes the sheet.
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
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Estimate;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ActionAlertDialogFragmentEstimate extends BottomSheetDialogFragment implements
        View.OnClickListener{

    /**
     * Host activity captured in onAttach and set to null in onDetach, so callbacks reach the host
     * only while the fragment is attached.
     */
    private ActionAlertDialogFragmentClickListener mListener;
    /**
     * Estimate read from the arguments under key "Estimate" and passed unchanged to every
     * callback.
     */
    private Estimate quote_list;
    private LinearLayout send_mail_btn, edit_quote, quoteDetailes;
    private TextView quote_no;
    private View edit_layout_view,  send_mail_layout_view;

    private int job_position;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the fragment attaches if the host cannot receive the callbacks, instead of
        // failing on the first tap.
        if (context instanceof ActionAlertDialogFragmentClickListener) {
            mListener = (ActionAlertDialogFragmentClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ItemClickListener");
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Each case reports first and then dismisses, so the host gets the estimate before the
            // sheet closes.
            case R.id.send_mail_btn_layout :
                mListener.sendQuote(quote_list);
                dismiss();
                break;
            case R.id.edit_quote_layout :
                mListener.editQuote(quote_list);
                dismiss();
                break;
            case R.id.detaile_btn_layout :
                mListener.quoteDetaile(quote_list);
                dismiss();
                break;


            default:
                break;
        }
    }

    /**
     * Implemented by the host activity. Each method receives the estimate that was shown in the
     * sheet.
     */
    public interface ActionAlertDialogFragmentClickListener {

        void sendQuote(Estimate quote_list);
        void editQuote(Estimate quote_list);
        void quoteDetaile(Estimate quote_list);



    }

    public ActionAlertDialogFragmentEstimate() {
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

        View v = inflater.inflate(R.layout.dialog_fragment_action_estimate, container, false);
        // Arguments must hold a serializable Estimate under "Estimate" and an int under
        // "position". A missing int reads as 0.
        Bundle bundle=getArguments();
        quote_list = (Estimate) bundle.getSerializable("Estimate");
        job_position =bundle.getInt("position");

        getDialog().setTitle("Title");
        // Order matters here: iniView needs quote_list already set, and iniListener needs the rows
        // that iniView looked up.
        iniView(v);
        iniListener();

        return v;
    }


    /**
     * Converts density-independent pixels to pixels and truncates the result. For example, 100 dp
     * at density 2.0 gives 200.
     */
    static public int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog returns null when the fragment is not shown as a dialog, and sizing is then
        // skipped.
        if (dialog != null) {

            // The sheet leaves 100 dp of width and 5 dp of height uncovered. On a 1080x1920 screen
            // at density 2.0, that gives 880 by 1910 pixels.
            int width = getResources().getDisplayMetrics().widthPixels-dp2px(getActivity(),100);
            int height =getResources().getDisplayMetrics().heightPixels-dp2px(getActivity(),5);

            dialog.getWindow().setLayout(width, height);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog);
        }
    }

    private void iniView(View v) {
        edit_quote = (LinearLayout) v.findViewById(R.id.edit_quote_layout);
        send_mail_btn = (LinearLayout) v.findViewById(R.id.send_mail_btn_layout);
        quoteDetailes = (LinearLayout) v.findViewById(R.id.detaile_btn_layout);
        quote_no = (TextView) v.findViewById(R.id.title_quote_no);
        // The title shows the estimate's number.
        quote_no.setText(quote_list.getEstimate_number());


        edit_layout_view = (View) v.findViewById(R.id.edit_quote_view);
        send_mail_layout_view = (View) v.findViewById(R.id.send_mail_layout_view);


    }

    private void iniListener() {
        edit_quote.setOnClickListener(this);
        send_mail_btn.setOnClickListener(this);
        quoteDetailes.setOnClickListener(this);
    }



    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
