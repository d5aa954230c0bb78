package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A product being edited in EditWorkProduct (no value of it is read).
 */
public class EditProduct {
}
