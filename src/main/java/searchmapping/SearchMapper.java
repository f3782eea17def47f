package searchmapping;

/**
 * The message screen's reply use case as the view model receives it. No caller sends a reply yet,
 * so it only keeps what it is built with.
 */
public final class SearchMapper {
    public final Object helper;
    public final int kind;

    public SearchMapper(Object helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }
}
