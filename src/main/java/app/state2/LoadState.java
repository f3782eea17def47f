/*
 * Lists load phases. isContent, isError and isLoading each test for one phase, and there is no
 * helper for Idle or Empty.
 */
package app.state2;

public enum LoadState {
    Idle,
    Loading,
    Error,
    Content,
    Empty;

    public final boolean isContent() {
        return Content == this;
    }

    public final boolean isError() {
        return Error == this;
    }

    public final boolean isLoading() {
        return Loading == this;
    }
}
