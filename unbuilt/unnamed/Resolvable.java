/*
 * A NodeParent that can also produce a value through resolve.
 */
package unnamed;

public interface Resolvable extends NodeParent {
   Object resolve();
}
