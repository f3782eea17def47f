package com.bumptech.glide;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Not Glide: the base class of the reservation-detail effects, where R8 also parked
 * GoogleSignIn.getClient(Context, GoogleSignInOptions) as C().
 */
public abstract class c_2 {
    public static GoogleSignInClient C(Context context, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(context, options);
    }
}
