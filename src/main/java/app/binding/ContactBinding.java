/*
 * Holds the views of a contact form: four FancyButtons, two TextInputEditText fields with their
 * TextInputLayouts, eight TextViews, a NestedScrollView and a MaterialToolbar. The constructor
 * only copies each argument into its final field. The LoginComponent and LoginViewModel variables
 * start null, and nothing in this class assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import login.LoginComponent;
import login.LoginViewModel;

public abstract class ContactBinding extends androidx.databinding.h_2 {


    public final TextView titleText;

    public final FancyButton sendButton;

    public final FancyButton cancelButton;

    public final FancyButton callButton;

    public final FancyButton mailButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText messageInput;

    public final TextView subjectLabel;

    public final TextView phoneLabel;

    public final TextView emailLabel;

    public final TextInputLayout nameLayout;

    public final TextInputLayout messageLayout;

    public final NestedScrollView scrollView;

    public final TextView headerText;

    public final TextView footerText;

    public final MaterialToolbar toolbar;

    public final TextView statusText;

    public final TextView hintText;

    public LoginComponent viewModel;

    public LoginViewModel contactViewModel;

    /**
     * Arguments bind by position, and many of them share a type. Swapping any two of the eight
     * TextViews, the four FancyButtons, or the paired inputs and layouts still compiles but points
     * fields at the wrong views. For example, exchanging textView5 and textView6 makes headerText
     * hold the view meant for footerText.
     */
    public ContactBinding(Object obj, View view, TextView textView, FancyButton fancyButton, FancyButton fancyButton2, FancyButton fancyButton3, FancyButton fancyButton4, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextView textView2, TextView textView3, TextView textView4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, NestedScrollView nestedScrollView, TextView textView5, TextView textView6, MaterialToolbar materialToolbar, TextView textView7, TextView textView8) {
        super(5, view, obj);
        this.titleText = textView;
        this.sendButton = fancyButton;
        this.cancelButton = fancyButton2;
        this.callButton = fancyButton3;
        this.mailButton = fancyButton4;
        this.nameInput = textInputEditText;
        this.messageInput = textInputEditText2;
        this.subjectLabel = textView2;
        this.phoneLabel = textView3;
        this.emailLabel = textView4;
        this.nameLayout = textInputLayout;
        this.messageLayout = textInputLayout2;
        this.scrollView = nestedScrollView;
        this.headerText = textView5;
        this.footerText = textView6;
        this.toolbar = materialToolbar;
        this.statusText = textView7;
        this.hintText = textView8;
    }
}
