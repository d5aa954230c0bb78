package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

public class PartInformation {

}
