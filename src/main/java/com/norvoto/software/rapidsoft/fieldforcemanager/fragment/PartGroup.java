/*
 * Holds a group name together with its list of part rows; setItems keeps the given list itself
 * rather than a copy.
 */
package com.norvoto.software.rapidsoft.fieldforcemanager.fragment;

import java.util.ArrayList;

public class PartGroup {
	private String Name;

    public String getName() {
		return Name;
	}
    public void setName(String name) {
    	Name = name;
    }
	private ArrayList<PartInformation> Items;

    public ArrayList<PartInformation> getItems() {
        return Items;
    }

    public void setItems(ArrayList<PartInformation> list) {
    	Items = list;
    }
}
