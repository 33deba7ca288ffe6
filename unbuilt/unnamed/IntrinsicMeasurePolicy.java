/*
 * Derives the four intrinsic sizes from the single measure method instead of from a separate
 * calculation. Each default wraps every measurable in an IntrinsicRequest tagged Min or Max and
 * Width or Height. It then runs measure inside a MeasureScopeImpl that carries the scope's layout
 * direction and reads back only the matching dimension of the result. Height queries pass the
 * given extent i to ConstraintsKt.create as its first argument with 13, and width queries pass it
 * as its second argument with 7.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List list, long j);

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        // The wrapped list keeps the input order and size, so an empty input gives measure an
        // empty list.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((Measurable) list.get(index), IntrinsicMinMax.Max, IntrinsicDimension.Height, (byte) 0));
        }
        // Only getHeight of the result is used; its width is discarded.
        return measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, ConstraintsKt.create(i, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((Measurable) list.get(index), IntrinsicMinMax.Max, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, ConstraintsKt.create(0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((Measurable) list.get(index), IntrinsicMinMax.Min, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, ConstraintsKt.create(i, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            arrayList.add(new IntrinsicRequest((Measurable) list.get(index), IntrinsicMinMax.Min, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), arrayList, ConstraintsKt.create(0, i, 7)).getWidth();
    }
}
