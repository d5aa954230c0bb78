/*
 * Shows a bottom-sheet menu of actions for one job and forwards the tapped action to the hosting
 * activity. The job arrives as a Serializable Jobs argument under the key "JOBS". onCreateView
 * reads it, then iniView looks up every action row and its companion view and shows or hides them
 * by the job type that GetJobsListByType reports, and iniListener points each row's clicks at
 * onClick. onClick maps the tapped row's id to one callback on
 * ActionAlertDialogFragmentClickListener, passing the same Jobs, and then closes the sheet. The
 * listener is the host context, captured in onAttach and released in onDetach, while onStart sizes
 * the dialog window to nearly fill the screen.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvoto.software.R;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.GetJobsListByType;
import com.norvoto.software.rapidsoft.fieldforcemanager.models.Jobs;
import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Each action row is a LinearLayout used as a button, and most rows have a companion View that is
 * shown or hidden along with it. All of them are fields so that iniView's visibility switch and
 * iniListener's click wiring can reach them after lookup.
 */
public class ActionAlertDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {


    private TextView title_heading;
    /**
     * The host context cast to the callback interface. It is non-null only between onAttach and
     * onDetach, and every handled tap in onClick calls through it.
     */
    private ActionAlertDialogFragmentClickListener mListener;
    /**
     * Clickable action rows. All of them are found in iniView, and all are given this fragment as
     * click listener in iniListener; their ids are the cases that onClick switches on.
     */
    private LinearLayout edit_job, add_note, reschedule_btn, add_meter_btn, timesheet_btn, add_workorder_form,
            invoiceButtion, invoiceViewButtion, send_mail_btn, history_btn, client_reminder_btn, quotes_btn,
            quotes_view_btn, acceptButtion, deniedButtion, startButtion, pauseButtion, completeButtion,
            creditCardBtn, partRequestBtn, details, attachmentButton;
    /**
     * The job this sheet acts on. It is read from the arguments in onCreateView and handed
     * unchanged to every listener callback.
     */
    private Jobs jobs;

    /**
     * Companion views for the action rows. Two names cross over: invoice_layout goes with the
     * create-invoice row (R.id.invoice_layout_view), and invoice_layout_view goes with the
     * view-invoice row (R.id.invoice_view_layout_view), so toggle them in those pairs. The details
     * row has no companion view.
     */
    private View accept2_layout_view, denied2_layout_view, start_layout_view, pause_layout_view,
            complete_layout_view, edit_layout_view, reschdule_layout_view, invoice_layout, invoice_layout_view,
            send_mail_layout_view, diagonstic_note_layout_view, client_reminder_layout_view, quotes_view_layout_view,
            quotes_layout_view, history_layout_view, add_meter_layout_view, attachment_layout_view, timesheet_layout_view, checklist_layout_view
            , creditCardView, partReqView;

    /**
     * Callbacks the host must implement, one per action row. Each gets the Jobs object shown in
     * the sheet, and onClick dismisses the sheet right after calling it, so the host does any
     * follow-up work itself.
     */
    public interface ActionAlertDialogFragmentClickListener {
        void acceptButton(Jobs jobs);

        void deniedButton(Jobs jobs);

        void startJob(Jobs jobs);

        void addCreditCard(Jobs jobs);

        void partRequest(Jobs jobs);

        void pauseJob(Jobs jobs);

        void completeJob(Jobs jobs);

        void editJob(Jobs jobs);

        /**
         * Reached from the reschedule row, which iniView relabels "Reschedule and Accept" for job
         * type 6. The callback is the same in every job type.
         */
        void Reschedule(Jobs jobs);

        void addMeter(Jobs jobs);

        void addAttachment(Jobs jobs);

        void TimeSheet(Jobs jobs);

        /**
         * Fired by the row with id checklist_btn_layout. iniView shows that row only in job type
         * 2, and only when the job has a checklist form id.
         */
        void addWorkOrderForm(Jobs jobs);

        void AddNote(Jobs jobs);

        void sendEmail(Jobs jobs);

        void inVoice(Jobs jobs);

        void history(Jobs jobs);

        void clientReminder(Jobs jobs);

        void Quotes(Jobs jobs);

        void inVoiceView(Jobs jobs);

        void QuotesView(Jobs jobs);

        void details(Jobs jobs);
    }

    /**
     * Captures the host as the listener before any view is built. A host that does not implement
     * the interface fails here with a RuntimeException, not later on the first tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActionAlertDialogFragmentClickListener) {
            mListener = (ActionAlertDialogFragmentClickListener) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement ItemClickListener");
        }
    }


    /**
     * Routes a tap on any registered row to its callback and then dismisses the sheet. The lint
     * suppression covers the NonConstantResourceId check, which flags switch statements over R.id
     * values because those ids may not be compile-time constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The ids match the rows registered in iniListener. The callback runs before dismiss(), so
        // the listener receives the job while the sheet is still attached.
        switch (view.getId()) {

            case R.id.accept2_layout:
                mListener.acceptButton(jobs);
                dismiss();
                break;

            case R.id.denied2_layout:
                mListener.deniedButton(jobs);
                dismiss();
                break;

            case R.id.start_layout:
                mListener.startJob(jobs);
                dismiss();
                break;

            case R.id.pause_layout:
                mListener.pauseJob(jobs);
                dismiss();
                break;

            case R.id.complete_layout:
                mListener.completeJob(jobs);
                dismiss();
                break;

            case R.id.editjob_layout:
                mListener.editJob(jobs);
                dismiss();
                break;

            case R.id.reschdulejob_layout:
                mListener.Reschedule(jobs);
                dismiss();
                break;

            case R.id.diagonstic_note_btn_layout:
                mListener.AddNote(jobs);
                dismiss();
                break;

            case R.id.invoice_btn_layout:
                mListener.inVoice(jobs);
                dismiss();
                break;

            case R.id.invoice_view_btn_layout:
                mListener.inVoiceView(jobs);
                dismiss();
                break;

            case R.id.send_mail_btn_layout:
                mListener.sendEmail(jobs);
                dismiss();
                break;

            case R.id.add_meter_btn_layout:
                mListener.addMeter(jobs);
                dismiss();
                break;

            // The attachment row is visible in every job type from 0 to 6, so this branch is
            // reachable from any menu iniView builds.
            case R.id.attachment_btn_layout:
                mListener.addAttachment(jobs);
                dismiss();
                break;

            case R.id.timesheet_btn_layout:
                mListener.TimeSheet(jobs);
                dismiss();
                break;

            case R.id.checklist_btn_layout:
                mListener.addWorkOrderForm(jobs);
                dismiss();
                break;

            case R.id.history_btn_layout:
                mListener.history(jobs);
                dismiss();
                break;

            // client_reminder_btn has a click listener, but iniView hides it in every job type
            // from 0 to 6. This branch fires only if the layout shows the row and the job type
            // matches none of those cases.
            case R.id.client_reminder_btn_layout:
                mListener.clientReminder(jobs);
                dismiss();
                break;

            case R.id.quote_btn_layout:
                mListener.Quotes(jobs);
                dismiss();
                break;

            case R.id.quote_view_btn_layout:
                mListener.QuotesView(jobs);
                dismiss();
                break;

            // iniView never changes the details row's visibility, so whether it appears depends
            // only on the layout.
            case R.id.detaile_btn_layout:
                mListener.details(jobs);
                dismiss();
                break;

            case R.id.part_request_btn_layout:
                mListener.partRequest(jobs);
                dismiss();
                break;

            case R.id.credit_card_btn_layout:
                mListener.addCreditCard(jobs);
                dismiss();
                break;

            // A tap on a view with no matching id does nothing and leaves the sheet open.
            default:
                break;
        }

    }


    /**
     * No setup beyond the default; all state is prepared in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    /**
     * Builds the sheet content, and the order of steps matters. jobs must be read before iniView,
     * which reads the order number and job type from it. iniView must run before iniListener,
     * which registers listeners on the fields iniView fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_fragment_action, container, false);
        // The fragment must be created with arguments holding a Serializable Jobs under "JOBS".
        // Without arguments, getArguments() returns null and this line throws.
        jobs = (Jobs) getArguments().getSerializable("JOBS");
        getDialog().setTitle("Title");

        iniView(rootView);
        iniListener();

        return rootView;

    }

    /**
     * Converts density-independent pixels to physical pixels using the screen density, and the int
     * cast truncates toward zero. At density 2.625, 100 dp gives 262.5 and the method returns 262.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Resizes the dialog window each time the fragment starts, once the dialog exists. getDialog()
     * can be null when the fragment is not shown as a dialog, so the window is touched only inside
     * the check.
     */
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width leaves 100 dp of the screen width unused, and height leaves 5 dp. On a 1080 x
            // 2340 px screen at density 3.0, this gives 1080 - 300 = 780 by 2340 - 15 = 2325 px.
            int width = getResources().getDisplayMetrics().widthPixels - dp2px(getActivity(), 100F);
            int height = getResources().getDisplayMetrics().heightPixels - dp2px(getActivity(), 5F);
            dialog.getWindow().setLayout(width, height);
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog);

        }
    }

    /**
     * Looks up every row, sets the title, then shows or hides rows by job type. It reads jobs, so
     * it must run after the argument is loaded. Views are freshly inflated on each onCreateView,
     * so any row a case leaves untouched keeps the visibility the layout gives it.
     */
    private void iniView(View rootView) {

        title_heading = (TextView) rootView.findViewById(R.id.title_work_orderno);
        edit_job = (LinearLayout) rootView.findViewById(R.id.editjob_layout);
        add_note = (LinearLayout) rootView.findViewById(R.id.diagonstic_note_btn_layout);
        reschedule_btn = (LinearLayout) rootView.findViewById(R.id.reschdulejob_layout);
        add_meter_btn = (LinearLayout) rootView.findViewById(R.id.add_meter_btn_layout);
        attachmentButton = (LinearLayout) rootView.findViewById(R.id.attachment_btn_layout);
        timesheet_btn = (LinearLayout) rootView.findViewById(R.id.timesheet_btn_layout);
        add_workorder_form = (LinearLayout) rootView.findViewById(R.id.checklist_btn_layout);
        invoiceButtion = (LinearLayout) rootView.findViewById(R.id.invoice_btn_layout);
        invoiceViewButtion = (LinearLayout) rootView.findViewById(R.id.invoice_view_btn_layout);
        send_mail_btn = (LinearLayout) rootView.findViewById(R.id.send_mail_btn_layout);
        history_btn = (LinearLayout) rootView.findViewById(R.id.history_btn_layout);
        client_reminder_btn = (LinearLayout) rootView.findViewById(R.id.client_reminder_btn_layout);
        quotes_btn = (LinearLayout) rootView.findViewById(R.id.quote_btn_layout);
        quotes_view_btn = (LinearLayout) rootView.findViewById(R.id.quote_view_btn_layout);
        acceptButtion = (LinearLayout) rootView.findViewById(R.id.accept2_layout);
        deniedButtion = (LinearLayout) rootView.findViewById(R.id.denied2_layout);
        startButtion = (LinearLayout) rootView.findViewById(R.id.start_layout);
        pauseButtion = (LinearLayout) rootView.findViewById(R.id.pause_layout);
        completeButtion = (LinearLayout) rootView.findViewById(R.id.complete_layout);
        creditCardBtn = (LinearLayout) rootView.findViewById(R.id.credit_card_btn_layout);
        partRequestBtn = (LinearLayout) rootView.findViewById(R.id.part_request_btn_layout);


        accept2_layout_view = (View) rootView.findViewById(R.id.accept2_layout_view);
        denied2_layout_view = (View) rootView.findViewById(R.id.denied2_layout_view);
        start_layout_view = (View) rootView.findViewById(R.id.start_layout_view);
        pause_layout_view = (View) rootView.findViewById(R.id.pause_layout_view);
        complete_layout_view = (View) rootView.findViewById(R.id.complete_layout_view);
        edit_layout_view = (View) rootView.findViewById(R.id.edit_layout_view);
        reschdule_layout_view = (View) rootView.findViewById(R.id.reschdule_layout_view);
        invoice_layout = (View) rootView.findViewById(R.id.invoice_layout_view);
        invoice_layout_view = (View) rootView.findViewById(R.id.invoice_view_layout_view);
        send_mail_layout_view = (View) rootView.findViewById(R.id.send_mail_layout_view);
        diagonstic_note_layout_view = (View) rootView.findViewById(R.id.diagonstic_note_layout_view);
        client_reminder_layout_view = (View) rootView.findViewById(R.id.client_reminder_layout_view);
        quotes_view_layout_view = (View) rootView.findViewById(R.id.quotes_view_layout_view);
        quotes_layout_view = (View) rootView.findViewById(R.id.quotes_layout_view);
        history_layout_view = (View) rootView.findViewById(R.id.history_layout_view);
        add_meter_layout_view = (View) rootView.findViewById(R.id.add_meter_layout_view);
        attachment_layout_view = (View) rootView.findViewById(R.id.attachment_layout_view);
        timesheet_layout_view = (View) rootView.findViewById(R.id.timesheet_layout_view);
        checklist_layout_view = (View) rootView.findViewById(R.id.checklist_layout_view);
        creditCardView = (View) rootView.findViewById(R.id.credit_card_layout_view);
        partReqView = (View) rootView.findViewById(R.id.part_request_layout_view);


        details = (LinearLayout) rootView.findViewById(R.id.detaile_btn_layout);

        // The order number's toString is used as the heading, so jobs and its order number must be
        // non-null here.
        title_heading.setText(jobs.getOrderNo().toString());
        GetJobsListByType getJobsListByType = new GetJobsListByType();
        // The switch below handles job types 0 through 6 and has no default. Any other value
        // changes no visibility, and every row keeps its layout value.
        int job_type = getJobsListByType.getJobType(jobs);

        switch (job_type) {
            // Type 0 offers accept, deny and attachment only; every other row and its companion is
            // hidden.
            case 0:
                acceptButtion.setVisibility(View.VISIBLE);
                deniedButtion.setVisibility(View.VISIBLE);
                startButtion.setVisibility(View.GONE);
                pauseButtion.setVisibility(View.GONE);
                completeButtion.setVisibility(View.GONE);
                reschedule_btn.setVisibility(View.GONE);
                invoiceButtion.setVisibility(View.GONE);
                invoiceViewButtion.setVisibility(View.GONE);
                send_mail_btn.setVisibility(View.GONE);
                add_meter_btn.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.GONE);
                add_note.setVisibility(View.GONE);
                history_btn.setVisibility(View.GONE);
                add_workorder_form.setVisibility(View.GONE);
                client_reminder_btn.setVisibility(View.GONE);
                quotes_btn.setVisibility(View.GONE);
                quotes_view_btn.setVisibility(View.GONE);
                creditCardBtn.setVisibility(View.GONE);
                partRequestBtn.setVisibility(View.GONE);

                accept2_layout_view.setVisibility(View.VISIBLE);
                denied2_layout_view.setVisibility(View.VISIBLE);
                start_layout_view.setVisibility(View.GONE);
                pause_layout_view.setVisibility(View.GONE);
                complete_layout_view.setVisibility(View.GONE);
                edit_layout_view.setVisibility(View.GONE);
                reschdule_layout_view.setVisibility(View.GONE);
                invoice_layout_view.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.GONE);
                diagonstic_note_layout_view.setVisibility(View.GONE);
                client_reminder_layout_view.setVisibility(View.GONE);
                quotes_view_layout_view.setVisibility(View.GONE);
                quotes_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.GONE);
                add_meter_layout_view.setVisibility(View.GONE);
                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.GONE);
                checklist_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.GONE);
                partReqView.setVisibility(View.GONE);

                break;

            // Type 1 offers start, edit, note, history, attachment, credit card and part request,
            // with one quote row chosen below. The checklist, meter, timesheet and invoice rows
            // stay hidden.
            case 1:
                accept2_layout_view.setVisibility(View.GONE);
                acceptButtion.setVisibility(View.GONE);
                deniedButtion.setVisibility(View.GONE);
                startButtion.setVisibility(View.VISIBLE);
                pauseButtion.setVisibility(View.GONE);
                completeButtion.setVisibility(View.GONE);
                reschedule_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.VISIBLE);
                invoiceButtion.setVisibility(View.GONE);
                invoiceViewButtion.setVisibility(View.GONE);
                send_mail_btn.setVisibility(View.GONE);
                add_note.setVisibility(View.VISIBLE);
                add_workorder_form.setVisibility(View.GONE);
                client_reminder_btn.setVisibility(View.GONE);
                history_btn.setVisibility(View.VISIBLE);
                add_meter_btn.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.GONE);
                creditCardBtn.setVisibility(View.VISIBLE);
                partRequestBtn.setVisibility(View.VISIBLE);

                // TextUtils.isEmpty treats both null and "" as empty. With no estimate id, the
                // create-quote row shows; otherwise the view-quote row shows, and each comes with
                // its companion. For example, an estimate id of "" shows quotes_btn and hides
                // quotes_view_btn.
                if (TextUtils.isEmpty(jobs.getEstimate_id())) {
                    quotes_btn.setVisibility(View.VISIBLE);
                    quotes_view_btn.setVisibility(View.GONE);
                    quotes_view_layout_view.setVisibility(View.GONE);
                    quotes_layout_view.setVisibility(View.VISIBLE);

                } else {
                    quotes_btn.setVisibility(View.GONE);
                    quotes_view_btn.setVisibility(View.VISIBLE);
                    quotes_view_layout_view.setVisibility(View.VISIBLE);
                    quotes_layout_view.setVisibility(View.GONE);

                }
                accept2_layout_view.setVisibility(View.GONE);
                denied2_layout_view.setVisibility(View.GONE);
                start_layout_view.setVisibility(View.VISIBLE);
                pause_layout_view.setVisibility(View.GONE);
                complete_layout_view.setVisibility(View.GONE);
                edit_layout_view.setVisibility(View.VISIBLE);
                reschdule_layout_view.setVisibility(View.GONE);
                invoice_layout_view.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.GONE);
                diagonstic_note_layout_view.setVisibility(View.VISIBLE);
                client_reminder_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.VISIBLE);
                add_meter_layout_view.setVisibility(View.GONE);
                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.GONE);
                checklist_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.VISIBLE);
                partReqView.setVisibility(View.VISIBLE);


                break;

            // Type 2 offers pause, complete, edit, note, history, attachment, credit card and part
            // request. Three more rows depend on the job's data: meter, checklist and view-quote.
            // The create-quote row stays hidden.
            case 2:

                accept2_layout_view.setVisibility(View.GONE);
                acceptButtion.setVisibility(View.GONE);
                deniedButtion.setVisibility(View.GONE);
                pauseButtion.setVisibility(View.VISIBLE);
                completeButtion.setVisibility(View.VISIBLE);
                startButtion.setVisibility(View.GONE);
                reschedule_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.VISIBLE);
                invoiceButtion.setVisibility(View.GONE);
                invoiceViewButtion.setVisibility(View.GONE);
                send_mail_btn.setVisibility(View.GONE);
                add_note.setVisibility(View.VISIBLE);
                history_btn.setVisibility(View.VISIBLE);
                client_reminder_btn.setVisibility(View.GONE);
                quotes_btn.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.GONE);
                quotes_view_btn.setVisibility(View.GONE);
                creditCardBtn.setVisibility(View.VISIBLE);
                partRequestBtn.setVisibility(View.VISIBLE);

                // Last space-separated token of the order number
                String order_no = "" + jobs.getOrderNo();
                // Stores the token in the static field MyUtilities.CERTIFICATE, so the value
                // outlives this sheet. For example, the order number "WO 1045" splits into
                // ["WO","1045"] and stores "1045"; an order number without spaces is stored whole.
                String[] temp = order_no.split(" ");
                MyUtilities.CERTIFICATE = temp[temp.length - 1];

                // With no contract type list, the meter row is hidden. When the list exists but
                // the contract number is "--" (case ignored), this block sets neither the meter
                // row nor its companion, so both keep the layout's visibility. A non-null list
                // also needs a non-null contract number, because equalsIgnoreCase is called on it.
                if (jobs.getContractPType() == null) {
                    add_meter_btn.setVisibility(View.GONE);
                } else {
                    if (!jobs.getContractNo().equalsIgnoreCase("--")) {
                        // Meter button shows once a contract type "1" is found
                        for (int i = 0; i < (jobs.getContractPType()).size(); i++) {

                            // Later entries override earlier ones until a "1" ends the loop. So
                            // ["0","1"] shows the row, ["1","0"] stops at index 0 and shows it,
                            // and ["0","2"] ends hidden. Only "0" and "1" touch the companion
                            // view; any other value hides the row alone.
                            if ((jobs.getContractPType()).get(i).equalsIgnoreCase("0")) {
                                add_meter_btn.setVisibility(View.GONE);
                                add_meter_layout_view.setVisibility(View.GONE);
                            } else if ((jobs.getContractPType()).get(i).equalsIgnoreCase("1")) {
                                add_meter_btn.setVisibility(View.VISIBLE);
                                add_meter_layout_view.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                add_meter_btn.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Shows the checklist row and its companion only when a checklist form id is
                // present. The id must be non-null because equals is called on it, and an empty
                // string hides both.
                if (!jobs.getChecklist_form_id().equals("")) {
                    add_workorder_form.setVisibility(View.VISIBLE);
                    checklist_layout_view.setVisibility(View.VISIBLE);
                } else {
                    add_workorder_form.setVisibility(View.GONE);
                    checklist_layout_view.setVisibility(View.GONE);
                }

                // add_meter_layout_view is left out of this group, so the meter decision above is
                // not overwritten.
                accept2_layout_view.setVisibility(View.GONE);
                denied2_layout_view.setVisibility(View.GONE);
                start_layout_view.setVisibility(View.GONE);
                pause_layout_view.setVisibility(View.VISIBLE);
                complete_layout_view.setVisibility(View.VISIBLE);
                edit_layout_view.setVisibility(View.VISIBLE);
                reschdule_layout_view.setVisibility(View.GONE);
                invoice_layout_view.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.GONE);
                diagonstic_note_layout_view.setVisibility(View.VISIBLE);
                client_reminder_layout_view.setVisibility(View.GONE);
                quotes_view_layout_view.setVisibility(View.GONE);
                quotes_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.VISIBLE);

                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.VISIBLE);
                partReqView.setVisibility(View.VISIBLE);


                // Reveals the view-quote row when an estimate id exists. The create-quote row
                // stays hidden in this type either way.
                if (!TextUtils.isEmpty(jobs.getEstimate_id())) {
                    quotes_view_btn.setVisibility(View.VISIBLE);
                    quotes_view_layout_view.setVisibility(View.VISIBLE);
                }
                break;

            // Type 3 shows the same rows as type 1 plus reschedule and timesheet, but hides the
            // create-quote row. The view-quote row appears only when an estimate id exists.
            case 3:
                accept2_layout_view.setVisibility(View.GONE);
                acceptButtion.setVisibility(View.GONE);
                deniedButtion.setVisibility(View.GONE);
                startButtion.setVisibility(View.VISIBLE);
                pauseButtion.setVisibility(View.GONE);
                completeButtion.setVisibility(View.GONE);

                reschedule_btn.setVisibility(View.VISIBLE);

                invoiceButtion.setVisibility(View.GONE);
                invoiceViewButtion.setVisibility(View.GONE);
                send_mail_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.VISIBLE);
                add_note.setVisibility(View.VISIBLE);
                add_meter_btn.setVisibility(View.GONE);
                add_workorder_form.setVisibility(View.GONE);
                history_btn.setVisibility(View.VISIBLE);
                client_reminder_btn.setVisibility(View.GONE);
                quotes_btn.setVisibility(View.GONE);
                quotes_view_btn.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.VISIBLE);
                creditCardBtn.setVisibility(View.VISIBLE);
                partRequestBtn.setVisibility(View.VISIBLE);

                accept2_layout_view.setVisibility(View.GONE);
                denied2_layout_view.setVisibility(View.GONE);
                start_layout_view.setVisibility(View.VISIBLE);
                pause_layout_view.setVisibility(View.GONE);
                complete_layout_view.setVisibility(View.GONE);
                edit_layout_view.setVisibility(View.VISIBLE);
                reschdule_layout_view.setVisibility(View.VISIBLE);
                invoice_layout_view.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.GONE);
                diagonstic_note_layout_view.setVisibility(View.VISIBLE);
                client_reminder_layout_view.setVisibility(View.GONE);
                quotes_view_layout_view.setVisibility(View.GONE);
                quotes_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.VISIBLE);
                add_meter_layout_view.setVisibility(View.GONE);
                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.VISIBLE);
                checklist_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.VISIBLE);
                partReqView.setVisibility(View.VISIBLE);


                if (!TextUtils.isEmpty(jobs.getEstimate_id())) {
                    quotes_view_btn.setVisibility(View.VISIBLE);
                    quotes_view_layout_view.setVisibility(View.VISIBLE);
                }
                break;

            // Type 4 offers history, email, note, attachment, timesheet, credit card and one
            // invoice row. Start, pause, complete, edit, part request, checklist and both quote
            // rows are hidden.
            case 4:
                accept2_layout_view.setVisibility(View.GONE);
                acceptButtion.setVisibility(View.GONE);
                deniedButtion.setVisibility(View.GONE);
                startButtion.setVisibility(View.GONE);
                pauseButtion.setVisibility(View.GONE);
                completeButtion.setVisibility(View.GONE);
                reschedule_btn.setVisibility(View.GONE);
                history_btn.setVisibility(View.VISIBLE);
                send_mail_btn.setVisibility(View.VISIBLE);
                partRequestBtn.setVisibility(View.GONE);
                add_note.setVisibility(View.VISIBLE);
                add_meter_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.GONE);
                add_workorder_form.setVisibility(View.GONE);
                quotes_btn.setVisibility(View.GONE);
                quotes_view_btn.setVisibility(View.GONE);
                client_reminder_btn.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.VISIBLE);
                creditCardBtn.setVisibility(View.VISIBLE);

                // Only the exact value 1 counts as an uploaded invoice, and then the view-invoice
                // row replaces the create-invoice row. Any other value, such as 0, shows
                // create-invoice instead. Because the field names cross over, invoice_layout is
                // paired with invoiceButtion here.
                if (jobs.getIsInvoiceAlreadyUploaded() == 1) {
                    invoiceButtion.setVisibility(View.GONE);
                    invoice_layout.setVisibility(View.GONE);
                    invoiceViewButtion.setVisibility(View.VISIBLE);
                    invoice_layout_view.setVisibility(View.VISIBLE);
                } else {
                    invoiceButtion.setVisibility(View.VISIBLE);
                    invoice_layout.setVisibility(View.VISIBLE);
                    invoiceViewButtion.setVisibility(View.GONE);
                    invoice_layout_view.setVisibility(View.GONE);
                }

                // The two invoice companions are left out of this group, because the upload check
                // above has already set them.
                accept2_layout_view.setVisibility(View.GONE);
                denied2_layout_view.setVisibility(View.GONE);
                start_layout_view.setVisibility(View.GONE);
                pause_layout_view.setVisibility(View.GONE);
                complete_layout_view.setVisibility(View.GONE);
                edit_layout_view.setVisibility(View.GONE);
                reschdule_layout_view.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.VISIBLE);
                diagonstic_note_layout_view.setVisibility(View.VISIBLE);
                client_reminder_layout_view.setVisibility(View.GONE);
                quotes_view_layout_view.setVisibility(View.GONE);
                quotes_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.VISIBLE);
                add_meter_layout_view.setVisibility(View.GONE);
                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.VISIBLE);
                checklist_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.VISIBLE);
                partReqView.setVisibility(View.GONE);


                break;

            // Type 5 leaves only the attachment row and its companion visible.
            case 5:
                accept2_layout_view.setVisibility(View.GONE);
                acceptButtion.setVisibility(View.GONE);
                deniedButtion.setVisibility(View.GONE);
                startButtion.setVisibility(View.GONE);
                pauseButtion.setVisibility(View.GONE);
                completeButtion.setVisibility(View.GONE);
                reschedule_btn.setVisibility(View.GONE);
                send_mail_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.GONE);
                add_note.setVisibility(View.GONE);
                add_meter_btn.setVisibility(View.GONE);
                client_reminder_btn.setVisibility(View.GONE);
                add_workorder_form.setVisibility(View.GONE);
                quotes_btn.setVisibility(View.GONE);
                history_btn.setVisibility(View.GONE);
                quotes_view_btn.setVisibility(View.GONE);
                invoiceButtion.setVisibility(View.GONE);
                invoiceViewButtion.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.GONE);
                creditCardBtn.setVisibility(View.GONE);
                partRequestBtn.setVisibility(View.GONE);


                accept2_layout_view.setVisibility(View.GONE);
                denied2_layout_view.setVisibility(View.GONE);
                start_layout_view.setVisibility(View.GONE);
                pause_layout_view.setVisibility(View.GONE);
                complete_layout_view.setVisibility(View.GONE);
                edit_layout_view.setVisibility(View.GONE);
                reschdule_layout_view.setVisibility(View.GONE);
                invoice_layout_view.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.GONE);
                diagonstic_note_layout_view.setVisibility(View.GONE);
                client_reminder_layout_view.setVisibility(View.GONE);
                quotes_view_layout_view.setVisibility(View.GONE);
                quotes_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.GONE);
                add_meter_layout_view.setVisibility(View.GONE);
                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.GONE);
                checklist_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.GONE);
                partReqView.setVisibility(View.GONE);


                break;
            // Type 6 offers accept, reschedule and attachment. Unlike type 0, deny is hidden.
            case 6:


                accept2_layout_view.setVisibility(View.GONE);
                acceptButtion.setVisibility(View.VISIBLE);
                startButtion.setVisibility(View.GONE);
                pauseButtion.setVisibility(View.GONE);
                completeButtion.setVisibility(View.GONE);
                deniedButtion.setVisibility(View.GONE);
                // The reschedule row's label is changed for this type only. The view is freshly
                // inflated each time, so other types show the layout's own text.
                reschedule_btn.setVisibility(View.VISIBLE);

                ((TextView) rootView.findViewById(R.id.tvRescheduleJob)).setText("Reschedule and Accept");

                invoiceButtion.setVisibility(View.GONE);
                invoiceViewButtion.setVisibility(View.GONE);
                send_mail_btn.setVisibility(View.GONE);
                edit_job.setVisibility(View.GONE);
                add_note.setVisibility(View.GONE);
                add_workorder_form.setVisibility(View.GONE);
                add_meter_btn.setVisibility(View.GONE);
                client_reminder_btn.setVisibility(View.GONE);
                quotes_btn.setVisibility(View.GONE);
                quotes_view_btn.setVisibility(View.GONE);
                history_btn.setVisibility(View.GONE);
                attachmentButton.setVisibility(View.VISIBLE);
                timesheet_btn.setVisibility(View.GONE);
                creditCardBtn.setVisibility(View.GONE);
                partRequestBtn.setVisibility(View.GONE);


                // accept2_layout_view was hidden at the top of this case. This later assignment
                // makes it visible, matching the accept row.
                accept2_layout_view.setVisibility(View.VISIBLE);
                denied2_layout_view.setVisibility(View.GONE);
                start_layout_view.setVisibility(View.GONE);
                pause_layout_view.setVisibility(View.GONE);
                complete_layout_view.setVisibility(View.GONE);
                edit_layout_view.setVisibility(View.GONE);
                reschdule_layout_view.setVisibility(View.VISIBLE);
                invoice_layout_view.setVisibility(View.GONE);
                invoice_layout.setVisibility(View.GONE);
                send_mail_layout_view.setVisibility(View.GONE);
                diagonstic_note_layout_view.setVisibility(View.GONE);
                client_reminder_layout_view.setVisibility(View.GONE);
                quotes_view_layout_view.setVisibility(View.GONE);
                quotes_layout_view.setVisibility(View.GONE);
                history_layout_view.setVisibility(View.GONE);
                add_meter_layout_view.setVisibility(View.GONE);
                attachment_layout_view.setVisibility(View.VISIBLE);
                timesheet_layout_view.setVisibility(View.GONE);
                checklist_layout_view.setVisibility(View.GONE);
                creditCardView.setVisibility(View.GONE);
                partReqView.setVisibility(View.GONE);


                break;

        }


    }

    /**
     * Makes this fragment the click handler of every action row, whether hidden or not; rows set
     * to GONE receive no taps. It must run after iniView, because each field stays null until its
     * lookup.
     */
    private void iniListener() {
        edit_job.setOnClickListener(this);
        add_note.setOnClickListener(this);
        reschedule_btn.setOnClickListener(this);
        add_meter_btn.setOnClickListener(this);
        attachmentButton.setOnClickListener(this);
        timesheet_btn.setOnClickListener(this);
        add_workorder_form.setOnClickListener(this);
        invoiceButtion.setOnClickListener(this);
        invoiceViewButtion.setOnClickListener(this);
        send_mail_btn.setOnClickListener(this);
        history_btn.setOnClickListener(this);
        client_reminder_btn.setOnClickListener(this);
        quotes_btn.setOnClickListener(this);
        quotes_view_btn.setOnClickListener(this);
        acceptButtion.setOnClickListener(this);
        deniedButtion.setOnClickListener(this);
        startButtion.setOnClickListener(this);
        pauseButtion.setOnClickListener(this);
        completeButtion.setOnClickListener(this);
        details.setOnClickListener(this);
        creditCardBtn.setOnClickListener(this);
        partRequestBtn.setOnClickListener(this);

    }

    /**
     * Releases the host reference so the fragment does not keep the activity after detaching. The
     * next onAttach sets mListener again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
