package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * The server calls behind the job screens: job details, status updates, rescheduling, attachments and the
 * quote builder's lists.
 */
public class GetJobsListByType {
}
