package app.account;

/**
 * The review list's filter as the view model receives it. No caller filters the reviews yet, so it
 * only keeps what it is built with.
 */
public final class ReviewFilter {
    public final Object helper;

    public ReviewFilter(Object helper) {
        this.helper = helper;
    }
}
