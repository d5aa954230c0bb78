/*
 * Runnable that shows a generic update-failure alert on the activity reached through
 * parent.this$1.this$0; it dismisses no dialog.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

class EditJobClosure20x1x2 implements Runnable {
    final EditJob$20$1 parent;

    EditJobClosure20x1x2(EditJob$20$1 parent) {
        this.parent = parent;

    }

    @Override
    public void run() {
        MyUtilities.showAlert(parent.this$1.this$0.mActivity, "An error occurred during update. Please try again.");
    }
}
