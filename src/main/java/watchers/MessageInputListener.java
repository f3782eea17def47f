package watchers;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import app.binding.LoginFragmentBinding;

import login.LoginViewModel;

/**
 * Two-way binding of the login form's password input (kind 1, the login form): the typed text goes
 * into the form state's error, the value the input shows.
 */
public final class MessageInputListener implements InverseBindingListener {
    public final int kind;
    public final LoginFragmentBinding binding;

    public MessageInputListener(int kind, LoginFragmentBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.messageInput);
        LoginViewModel state = binding.contactViewModel;
        // Without a bound state the text is dropped until the next binding pass.
        if (state != null) {
            state.error.setValue(text);
        }
    }
}
