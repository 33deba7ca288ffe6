/*
 * Produces a new PathOutline from the stored path on each call and ignores size, layout direction
 * and density.
 */
package unnamed;

public final class ActionSourceFactory implements OutlineShape {
	public final PathData source;

	public ActionSourceFactory(PathData pathData) {
		super();
		this.source = pathData;
	}

	@Override
	public final AnimationRunner createOutline(long p0, LayoutDir p1, DensityInfo p2) {
		return new PathOutline(this.source);
	}
}
