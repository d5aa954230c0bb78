package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

/**
 * A row of the work service list; EditJob also keeps the employees to reschedule to in it.
 */
public class Servicel {
    private String id;
    private String service_category_Id;
    private String orgid;
    private String service_Name;
    private String service_Code;
    private String service_description;
    private String estimated_hrs;
    private String estimated_mnt;
    private String rate;
    private String status;
    private String taxcode;
    private String created;
    private String modified;
    private String empId;
    private String empName;
    private String empEmail;

    public void setId(String id) {
        this.id = id;
    }

    public void setService_category_Id(String service_category_Id) {
        this.service_category_Id = service_category_Id;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setService_Name(String service_Name) {
        this.service_Name = service_Name;
    }

    public void setService_Code(String service_Code) {
        this.service_Code = service_Code;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }

    public void setEstimated_hrs(String estimated_hrs) {
        this.estimated_hrs = estimated_hrs;
    }

    public void setEstimated_mnt(String estimated_mnt) {
        this.estimated_mnt = estimated_mnt;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxcode(String taxcode) {
        this.taxcode = taxcode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getService_Name() {
        return service_Name;
    }

    public String getService_Code() {
        return service_Code;
    }

    public String getService_description() {
        return service_description;
    }

    public String getEstimated_hrs() {
        return estimated_hrs;
    }

    public String getEstimated_mnt() {
        return estimated_mnt;
    }

    public String getRate() {
        return rate;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }
}
