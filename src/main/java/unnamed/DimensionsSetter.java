/*
 * Receives four edge coordinates as boxed numbers and writes them into a ViewStructure through
 * setDimens. It turns the right and bottom edges into a width and height, and sets both scroll
 * offsets to zero.
 */
package unnamed;

import android.view.ViewStructure;

public final class DimensionsSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final ViewStructure structure;

    public DimensionsSetter(ViewStructure structure) {
        super(4);
        this.structure = structure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        // Example: edges 10, 20, 110, 70 give origin (10, 20), scroll (0, 0), width 100 and height
        // 50.
        this.structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return kotlin.Unit.INSTANCE;
    }
}
