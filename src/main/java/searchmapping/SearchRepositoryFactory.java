package searchmapping;

/**
 * The two further use cases the message screen's view model is built with. No caller runs them,
 * so each only keeps what it is built with.
 */
public final class SearchRepositoryFactory {
    public final Object helper;
    public final int kind;

    public SearchRepositoryFactory(Object helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }
}
