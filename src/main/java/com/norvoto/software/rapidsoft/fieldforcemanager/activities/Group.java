package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

/**
 * A group of the client history expandable list (ExpandListAdapter).
 */
public class Group {
}
