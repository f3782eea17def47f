/*
 * Holds guard patterns, digit width tables and check-digit arithmetic shared by readers built on
 * ZXing's OneDReader. The static block builds lAndReversedPatterns from lPatterns when the class
 * loads, and isValidCheckDigit hands everything but the last character to computeCheckDigit.
 */
package barcode;

import com.google.zxing.oned.OneDReader;
import com.google.zxing.FormatException;

public abstract class UpcEanReader extends OneDReader {
    public static final int[] startGuardPattern = new int[]{1, 1, 1};
    public static final int[] middleGuardPattern = new int[]{1, 1, 1, 1, 1};
    public static final int[] centerGuardPattern = new int[]{1, 1, 1, 1, 1, 1};
    public static final int[][] lPatterns = new int[][]{{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    public static final int[][] lAndReversedPatterns = new int[20][];

    static {
        // The first ten entries are the L patterns, the last ten the same patterns reversed.
        System.arraycopy(lPatterns, 0, lAndReversedPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] row = lPatterns[i - 10];
            int[] reversed = new int[row.length];
            for (int j = 0; j < row.length; j++) {
                // Row {3, 2, 1, 1} becomes {1, 1, 2, 3}.
                reversed[j] = row[row.length - j - 1];
            }
            lAndReversedPatterns[i] = reversed;
        }
    }

    // The last character is the check digit of the characters before it.
    public static boolean isValidCheckDigit(CharSequence sb) throws FormatException {
        int length = sb.length();
        if (length == 0) {
            return false;
        }
        int expected = computeCheckDigit(sb.subSequence(0, length - 1));
        // Character.digit gives -1 for a non-digit, so a bad last character yields false, while a
        // bad character in the body throws FormatException instead.
        return expected == Character.digit(sb.charAt(length - 1), 10);
    }

    // Digits at odd positions from the right are weighted 3, the others 1.
    public static int computeCheckDigit(CharSequence sb) throws FormatException {
        int sum = 0;
        for (int i = sb.length() - 1; i >= 0; i -= 2) {
            // Subtracting 48, the code of '0', maps '0' to '9' onto 0 to 9; anything else throws.
            int digit = sb.charAt(i) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        int sum2 = sum * 3;
        for (int i2 = sb.length() - 2; i2 >= 0; i2 -= 2) {
            int digit = sb.charAt(i2) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum2 += digit;
        }
        // Example "03600029145": 5+1+2+0+6+0 = 14, times 3 is 42; adding 4+9+0+0+3 gives 58; (1000
        // - 58) % 10 = 2.
        return (1000 - sum2) % 10;
    }
}
