/*
 * Runnable that dismisses the dialog of the activity reached through task.this$0, then shows that
 * activity a generic update-failure alert.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

class EditJobClosure14x2 implements Runnable {
    final EditJob$14 task;

    EditJobClosure14x2(EditJob$14 task) {
        this.task = task;

    }

    @Override
    public void run() {
        task.this$0.dialog.dismiss();
        MyUtilities.showAlert(task.this$0.mActivity, "An error occurred during update. Please try again.");
    }
}
