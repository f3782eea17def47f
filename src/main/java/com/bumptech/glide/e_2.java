package com.bumptech.glide;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** TextViewBindingAdapter and Preconditions.checkNotNull under their short names. */
public final class e_2 {
    private e_2() {}

    public static void B(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void C(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    public static String q(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
