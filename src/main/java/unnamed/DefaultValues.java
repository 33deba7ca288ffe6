/*
 * Holds a shared default identifier, set to zero once in the static initializer.
 */
package unnamed;

public abstract class DefaultValues {
	public static final int DEFAULT_ID;

	static {
		DEFAULT_ID = 0;
	}
}
