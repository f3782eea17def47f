/*
 * Abstract reader base that fixes the component type id at 9 for every subclass.
 */
package barcode;

import typed.TypedComponent;

public abstract class OneDimensionalReader extends TypedComponent {

    @Override
    public final int typeId() {
        return 9;
    }
}
