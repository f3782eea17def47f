/*
 * A UiState that carries one integer, set once at construction.
 */
package app.state;

public final class Code extends UiState {
    public final int value;

    public Code(int value) {
        super();
        this.value = value;
    }
}
