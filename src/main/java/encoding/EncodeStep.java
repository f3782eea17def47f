/*
 * One encoding step, which works by changing the shared EncoderState.
 */
package encoding;

import encoder.EncoderState;

public interface EncodeStep {
    void encode(EncoderState state);
}
