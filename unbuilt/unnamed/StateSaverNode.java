package unnamed;

/**
 * The node that StateSaver creates and updates in place: it holds the saver's value.
 */
public final class StateSaverNode extends NodeLink {
    public ActionInterceptor value;
}
