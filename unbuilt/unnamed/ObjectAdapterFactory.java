/*
 * Returns an ObjectValueAdapter carrying the stored depth only when the raw type is exactly
 * Object, and null for every other type.
 */
package unnamed;

public final class ObjectAdapterFactory implements AdapterFactory {
	public final int depth;

	public ObjectAdapterFactory(int anInt) {
		super();
		this.depth = anInt;
	}

	@Override
	public final JsonValueAdapter create(JsonMapper gson, TypeRef type) {
		if (type.rawType == Object.class) {
			return new ObjectValueAdapter(gson, this.depth);
		} else {
			return null;
		}
	}
}
