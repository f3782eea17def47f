package app.message;

/**
 * Outcome of marking a message read. Whitespace is the one outcome of a request that went through.
 */
public abstract class ReadResult {
    public static final class Whitespace extends ReadResult {
    }
}
