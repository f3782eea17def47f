package watchers;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import app.binding.LoginFragmentBinding;

import login.LoginViewModel;

/**
 * Two-way binding of the login form's e-mail input (kind 1, the login form): the typed text goes
 * into the form state's loading, the value the input shows.
 */
public final class NameInputListener implements InverseBindingListener {
    public final int kind;
    public final LoginFragmentBinding binding;

    public NameInputListener(int kind, LoginFragmentBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(binding.nameInput);
        LoginViewModel state = binding.contactViewModel;
        // Without a bound state the text is dropped until the next binding pass.
        if (state != null) {
            state.loading.setValue(text);
        }
    }
}
