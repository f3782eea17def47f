/*
 * Turns input characters into a stream of small values and writes them through EncoderState, in
 * one of two modes. Each character becomes either one value or a shift value plus an offset. The
 * values collect in a buffer that EncoderBase.flushBuffer writes out. In mode 1, encode runs its
 * own loop: it flushes whenever the buffer holds whole three-value blocks and stops once
 * MiscUtils.findBestBreak no longer returns the block length, and finish then writes the tail.
 * Mode 0 leaves encode and finish to EncoderBase and supplies only its character table and a block
 * length of 2.
 */
package encoding;

import app.booking.EncoderBase;

import app.util3.MiscUtils;

import encoder.EncoderState;

public final class TextEncoder extends EncoderBase {
    /**
     * encode and finish test for 1, while encodeChar and blockLength test for 0. Any other value
     * therefore gets EncoderBase's encode and finish together with mode 1's table and a block
     * length of 3.
     */
    public final int mode;

    public TextEncoder(int mode) {
        super( 29);
        this.mode = mode;
    }

    @Override
    public final void encode(EncoderState state) {
        switch (mode) {
            case 1:
                StringBuilder buffer = new StringBuilder();
                while (state.hasNext()) {
                    char c = state.nextChar();
                    // Position moves past the character before it is encoded, so finish can step
                    // back over characters still waiting in the buffer.
                    state.position++;
                    encodeChar(c, buffer);
                    int count = buffer.length();
                    // Mode 1 gives each character exactly one value, so the length reaches a
                    // multiple of 3 on every third character.
                    if (count % 3 != 0) {
                        continue;
                    }
                    EncoderBase.flushBuffer(state, buffer);
                    int newMode = MiscUtils.findBestBreak(state.input, state.position, blockLength());
                    // Any result other than the block length ends this mode: status is set to 0
                    // and the loop stops before finish runs.
                    if (newMode != blockLength()) {
                        state.status = 0;
                        break;
                    }
                }
                finish(state, buffer);
                break;
            case 0:
            default:
                super.encode(state);
                break;
        }
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    sb.append((char) 3);
                    return 1;
                }
                // Example: '0' (48) becomes 4 and 'a' (97) becomes 14, so digits take 4 to 13 and
                // lower-case letters take 14 to 39.
                if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 44));
                    return 1;
                }
                if (c >= 'a' && c <= 'z') {
                    sb.append((char) (c - 83));
                    return 1;
                }
                // other characters take a shift value followed by their offset in that set
                if (c < ' ') {
                    sb.append((char) 0);
                    sb.append(c);
                    return 2;
                }
                // Examples: '!' gives 1 then 0, ':' gives 1 then 15, '[' gives 1 then 22, 'A'
                // gives 2 then 1, and '{' gives 2 then 27.
                if (c >= '!' && c <= '/') {
                    sb.append((char) 1);
                    sb.append((char) (c - 33));
                    return 2;
                }
                if (c >= ':' && c <= '@') {
                    sb.append((char) 1);
                    sb.append((char) (c - 58 + 15));
                    return 2;
                }
                if (c >= '[' && c <= '_') {
                    sb.append((char) 1);
                    sb.append((char) (c - 91 + 22));
                    return 2;
                }
                if (c == '`') {
                    sb.append((char) 2);
                    sb.append((char) (c - 96));
                    return 2;
                }
                if (c >= 'A' && c <= 'Z') {
                    sb.append((char) 2);
                    sb.append((char) (c - 65 + 1));
                    return 2;
                }
                if (c >= '{' && c <= (char) 127) {
                    sb.append((char) 2);
                    sb.append((char) (c - 123 + 27));
                    return 2;
                }
                // A character above 127 takes 1 and 30, then the encoding of the character 128
                // lower, repeating until it drops below 128. For example, 233 gives 1, 30, then
                // 105 ('i') as 22, and returns 3.
                sb.append((char) 1);
                sb.append((char) 30);
                return 2 + encodeChar((char) (c - 128), sb);
            default:
                if (c == '\r') {
                    sb.append((char) 0);
                    return 1;
                }
                if (c == ' ') {
                    sb.append((char) 3);
                    return 1;
                }
                if (c == '*') {
                    sb.append((char) 1);
                    return 1;
                }
                if (c == '>') {
                    sb.append((char) 2);
                    return 1;
                }
                // Digits get the same values 4 to 13 as in mode 0, while 'A' (65) becomes 14 and
                // 'Z' becomes 39.
                if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 44));
                    return 1;
                }
                if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - 51));
                    return 1;
                }
                // Every other character, lower-case letters included, goes to
                // MiscUtils.throwIllegalCharacter.
                MiscUtils.throwIllegalCharacter(c);
                // never reached
                return 0;
        }
    }

    @Override
    public final int blockLength() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void finish(EncoderState state, StringBuilder buffer) {
        switch (mode) {
            case 1:
                state.trimTo(state.remaining());
                // Space left in the symbol: its capacity minus the state's remaining() count, read
                // after trimTo has run.
                int cremaining = ((SymbolBase) state.symbolSize).capacity - state.remaining();
                int pad = buffer.length();
                // Characters still in the buffer were never written, so position steps back over
                // all of them.
                state.position -= pad;
                // 0xFE is written when more than one input character is left, when cremaining
                // exceeds 1, or when the two counts differ. For example, 1 left with cremaining 1
                // writes nothing, but 0 left with cremaining 1 writes it.
                if ((state.input.length() - state.offset)
                                - state.position > 1
                        || cremaining > 1) {
                    state.appendChar((char) 0xFE);
                } else if ((state.input.length() - state.offset) - state.position != cremaining) {
                    state.appendChar((char) 0xFE);
                }
                // A negative status is raised to 0 here, and any other value stays as it is.
                if (state.status < 0) {
                    state.status = 0;
                }
                break;
            default:
                super.finish(state, buffer);
                break;
        }
    }
}
