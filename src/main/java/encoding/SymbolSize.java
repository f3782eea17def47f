/*
 * A symbol size with a fixed row count of 10 whose dimension is 156 for amounts up to 8 and 155
 * above, so 8 gives 156 and 9 gives 155.
 */
package encoding;

public final class SymbolSize extends SymbolBase {
    public SymbolSize(boolean z, int i5, int i6, int i7, int i8, int i9, int i10, int i11) {
        super(z, i5, i6, i7, i8, i9, i10, i11);
    }

    @Override
    public final int getRowCount() {
        return 10;
    }

    @Override
    public final int dimensionFor(int amount) {
        if (amount <= 8) {
            return 156;
        }
        return 155;
    }
}
