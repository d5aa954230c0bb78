package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in employee in the login_new reply (same values as the login XML userinfo).
 */
public class UserModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("employee_role")
    @Expose
    private String employeeRole;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("currency_name")
    @Expose
    private String currencyName;
    @SerializedName("allow_job_reschedule_to_another_emp")
    @Expose
    private String allowJobRescheduleToAnotherEmp;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("appartment_no")
    @Expose
    private String appartmentNo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("employee_self_job_assign")
    @Expose
    private String employeeSelfJobAssign;
    @SerializedName("is_org_have_custom_form")
    @Expose
    private String isOrgHaveCustomForm;
    @SerializedName("allow_invoice_employee")
    @Expose
    private String allowInvoiceEmployee;
    @SerializedName("display_problem_code")
    @Expose
    private String displayProblemCode;
    @SerializedName("allow_client_employee")
    @Expose
    private String allowClientEmployee;
    @SerializedName("allow_create_job_employee")
    @Expose
    private String allowCreateJobEmployee;
    @SerializedName("allow_sales_module")
    @Expose
    private String allowSalesModule;
    @SerializedName("is_hvac_company")
    @Expose
    private String isHvacCompany;
    @SerializedName("is_multi_tax_invoice_type")
    @Expose
    private String isMultiTaxInvoiceType;
    @SerializedName("profile_image")
    @Expose
    private String profileimg;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmployeeRole() {
        return employeeRole;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getAllowJobRescheduleToAnotherEmp() {
        return allowJobRescheduleToAnotherEmp;
    }

    public String getStreet() {
        return street;
    }

    public String getAppartmentNo() {
        return appartmentNo;
    }

    public String getCity() {
        return city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getEmployeeSelfJobAssign() {
        return employeeSelfJobAssign;
    }

    public String getIsOrgHaveCustomForm() {
        return isOrgHaveCustomForm;
    }

    public String getAllowInvoiceEmployee() {
        return allowInvoiceEmployee;
    }

    public String getDisplayProblemCode() {
        return displayProblemCode;
    }

    public String getAllowClientEmployee() {
        return allowClientEmployee;
    }

    public String getAllowCreateJobEmployee() {
        return allowCreateJobEmployee;
    }

    public String getAllowSalesModule() {
        return allowSalesModule;
    }

    public String getIsHvacCompany() {
        return isHvacCompany;
    }

    public String getIsMultiTaxInvoiceType() {
        return isMultiTaxInvoiceType;
    }

    public String getProfileimg() {
        return profileimg;
    }
}
