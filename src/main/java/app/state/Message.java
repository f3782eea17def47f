/*
 * A UiState that carries one text string, fixed at construction; null is not rejected.
 */
package app.state;

public final class Message extends UiState {
    public final String text;

    public Message(String text) {
        super();
        this.text = text;
    }
}
