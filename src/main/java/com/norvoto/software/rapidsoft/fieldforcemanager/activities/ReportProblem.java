package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

import com.norvoto.software.databinding.ReportproblemBinding;

/** About's "Report a Problem": the feedback form on its own layout, sent to the support host's reportproblem path. */
public class ReportProblem extends FeedBackActivity {

	{
		supportPath = "reportproblem/";
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(ReportproblemBinding.inflate(getLayoutInflater()).getRoot());
	}
}
