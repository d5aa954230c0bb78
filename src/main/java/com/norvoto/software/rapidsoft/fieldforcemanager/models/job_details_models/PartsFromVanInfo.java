package com.norvoto.software.rapidsoft.fieldforcemanager.models.job_details_models;

/**
 * An entry of the job's partsFromVanInfo list (no value of it is read).
 */
public class PartsFromVanInfo {
}
