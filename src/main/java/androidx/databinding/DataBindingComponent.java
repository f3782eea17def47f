package androidx.databinding;

/** The data-binding compiler generates this interface; the app has no instance binding adapters. */
public interface DataBindingComponent {}
