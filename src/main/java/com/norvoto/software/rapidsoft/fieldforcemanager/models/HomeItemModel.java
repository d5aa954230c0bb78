package com.norvoto.software.rapidsoft.fieldforcemanager.models;

/**
 * A Home menu tile: its label and its drawable.
 */
public class HomeItemModel {
    private String text;
    private int image;

    public HomeItemModel(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
