/*
 * Uppercases each piece of text put into the field it filters, whether typed or pasted.
 */
package com.t20000.lvji.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Turns typed letters into capitals.
 */
public class AutoUpperCaseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String upper = typed.toUpperCase();
        // Null keeps the inserted text unchanged; an inserted "a" is replaced by "A".
        return upper.equals(typed) ? null : upper;
    }
}
