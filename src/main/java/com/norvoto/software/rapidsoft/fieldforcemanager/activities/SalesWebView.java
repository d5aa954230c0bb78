package com.norvoto.software.rapidsoft.fieldforcemanager.activities;

/**
 * A web-interface page chosen by "tagurl" and titled "Activity_title" (Home's sales and custom-form tiles,
 * EditWorkProduct's "add product"): the same screen as AddClient_new.
 */
public class SalesWebView extends AddClient_new {
}
