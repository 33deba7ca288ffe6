/*
 * Represents a wildcard type in one of two forms: "? extends U" with a single upper bound, or "?
 * super L" with a single lower bound and Object as the upper bound. The constructor validates and
 * canonicalizes the bounds. The getters hand out new arrays built from the two fields. equals,
 * hashCode and toString work only from those fields, and equality is delegated to Gson's type
 * comparison.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
	public final Type lowerBound;
	public final Type upperBound;

	/**
	 * Requires exactly one upper bound and at most one lower bound. A lower bound also requires
	 * the upper bound to be Object, and a null bound or a primitive class is rejected.
	 */
	public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
		super();
		boolean z = true;
		$Gson$Preconditions.checkArgument(lowerBounds.length <= 1);
		$Gson$Preconditions.checkArgument(upperBounds.length == 1);
		if (lowerBounds.length == 1) {
			Objects.requireNonNull(lowerBounds[0]);
			$Gson$Preconditions.checkArgument(!(lowerBounds[0] instanceof Class) || !((Class<?>) lowerBounds[0]).isPrimitive());
			if (upperBounds[0] != Object.class) {
				z = false;
			}
			$Gson$Preconditions.checkArgument(z);
			this.lowerBound = $Gson$Types.canonicalize(lowerBounds[0]);
			this.upperBound = Object.class;
		} else {
			Objects.requireNonNull(upperBounds[0]);
			$Gson$Preconditions.checkArgument(!(upperBounds[0] instanceof Class) || !((Class<?>) upperBounds[0]).isPrimitive());
			this.lowerBound = null;
			this.upperBound = $Gson$Types.canonicalize(upperBounds[0]);
		}
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof WildcardType && $Gson$Types.equals(this, (WildcardType) other);
	}

	@Override
	public final Type[] getLowerBounds() {
		Type type = this.lowerBound;
		if (type != null) {
			Type[] types = new Type[1];
			types[0] = type;
			return types;
		} else {
			return new Type[0];
		}
	}

	@Override
	public final Type[] getUpperBounds() {
		Type[] types = new Type[1];
		types[0] = this.upperBound;
		return types;
	}

	/**
	 * Example: for "?" the lower part is 1, so the result is 1 ^ (Object.class.hashCode() + 31).
	 */
	@Override
	public final int hashCode() {
		int intValue;
		int intValue2 = 1;
		Type type = this.lowerBound;
		if (type != null) {
			intValue2 = type.hashCode() + 31;
		}
		Type type2 = this.upperBound;
		intValue = type2.hashCode();
		return intValue2 ^ (intValue + 31);
	}

	@Override
	public final String toString() {
		Type type = this.lowerBound;
		if (type != null) {
			return "? super " + $Gson$Types.typeToString(type);
		}
		if (this.upperBound == Object.class) {
			return "?";
		}
		return "? extends " + $Gson$Types.typeToString(this.upperBound);
	}
}
