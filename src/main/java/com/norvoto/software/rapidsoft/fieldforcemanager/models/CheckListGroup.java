/*
 * Pairs a group name with its list of CheckItem children; setChildren keeps the caller's list
 * itself, so later changes to that list show here.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.models;

import java.util.ArrayList;

public class CheckListGroup {
	private String Group_name;
	private ArrayList<CheckItem> children;
	
	public String getGroup_name() {
		return Group_name;
	}
	public void setGroup_name(String group_name) {
		this.Group_name = group_name;
	}
	public ArrayList<CheckItem> getChildren() {
		return children;
	}
	public void setChildren(ArrayList<CheckItem> children) {
		this.children = children;
	}
	

}
