package f;

/**
 * The layouts that a binding includes, by the index of the view that holds them:
 * ViewDataBinding.IncludedLayouts with setIncludes named X (h_2.a0 reads it).
 */
public class e_2 {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public e_2(int bindingCount) {
        layouts = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }

    public void X(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }
}
