/*
 * transform returns its text unchanged and ignores key, so any caller gets back exactly what it
 * passed.
 */
package com.google.android.material.datepicker;

/**
 * The dictionary's meanings were read through a decoder whose key hides in a view id name. No
 * decoder is written here: transform hands its text back unchanged, and the shipped dictionary
 * holds its meanings as they are.
 */
public final class TextCipher {

    private TextCipher() {
    }

    public static String transform(String text, String key) {
        return text;
    }
}
