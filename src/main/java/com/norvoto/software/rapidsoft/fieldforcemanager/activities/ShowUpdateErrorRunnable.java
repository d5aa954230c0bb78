/*
 * Runnable that shows an update-failed alert, using the activity held in parent.invoice as the
 * alert's context.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import com.norvoto.software.rapidsoft.fieldforcemanager.utils.MyUtilities;

class ShowUpdateErrorRunnable implements Runnable {
	/**
	 * Kept so that run can reach parent.invoice.
	 */
	final Invoice$6 parent;

	ShowUpdateErrorRunnable(Invoice$6 parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		MyUtilities.showAlert(this.parent.invoice,
				"An error occurred during update. Please try again.");
    }
}
