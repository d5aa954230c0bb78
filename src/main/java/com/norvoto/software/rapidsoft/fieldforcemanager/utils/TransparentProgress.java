package com.norvoto.software.rapidsoft.fieldforcemanager.utils;

/**
 * The transparent progress overlay shared by the screens.
 */
public class TransparentProgress {

    private static TransparentProgress instance;

    private TransparentProgress() {
    }

    public static TransparentProgress getInstance() {
        if (instance == null) {
            instance = new TransparentProgress();
        }
        return instance;
    }
}
