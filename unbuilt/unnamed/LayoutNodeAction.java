/*
 * Runs one of six actions on a ComposeViewHolder, chosen by the kind byte: remeasure its layout
 * node, observe update reads, save the view's hierarchy state, release, reset or update. Only kind
 * 2 returns something other than b23.a: a fresh SparseArray holding the saved state.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;

public final class LayoutNodeAction extends LambdaBase implements Action {

    public final byte kind;
    public final ComposeViewHolder composeViewHolder;

    public LayoutNodeAction(ComposeViewHolder composeViewHolder2, byte b) {
        super(0);
        this.kind = b;
        this.composeViewHolder = composeViewHolder2;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:
                this.composeViewHolder.getLayoutNode().requestRemeasure();
                break;

            case 1:

                ComposeViewHolder composeViewHolder2 = this.composeViewHolder;

                // Acts only when an update is pending, the holder is attached to a window and the
                // view's parent is the holder itself; otherwise nothing happens.
                if (composeViewHolder2.needsUpdate) {
                    if (composeViewHolder2.isAttachedToWindow()) {
                        if (composeViewHolder2.getView().getParent() == composeViewHolder2) {
                            SnapshotOwner owner = TimerSource.observerOf(composeViewHolder2);
                            SemanticsKey semanticsOwner = SemanticsKey.ON_UPDATE;
                            Action update = composeViewHolder2.getUpdate();
                            // Hands the holder, the ON_UPDATE key and the update action to the
                            // owner's observer.
                            owner.observer.observeReads(composeViewHolder2, semanticsOwner, update);
                        }
                    }
                }

                break;

            case 2:

                SparseArray<Parcelable> array = new SparseArray<>();
                composeViewHolder2 = this.composeViewHolder;
                // A new array is made on each call, so separate saves do not share storage.
                composeViewHolder2.view.saveHierarchyState(array);

                return array;

            case 3:
                composeViewHolder2 = this.composeViewHolder;
                // The release block gets the view before afterRelease runs.
                composeViewHolder2.getReleaseBlock().invoke(composeViewHolder2.view);
                composeViewHolder2.afterRelease();
                break;

            case 4:
                composeViewHolder2 = this.composeViewHolder;
                composeViewHolder2.getResetBlock().invoke(composeViewHolder2.view);
                break;

            default:
                composeViewHolder2 = this.composeViewHolder;
                composeViewHolder2.getUpdateBlock().invoke(composeViewHolder2.view);
                break;

        }

        return b23.a;

    }
}
