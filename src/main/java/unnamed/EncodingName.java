/*
 * Immutable value object around a non-null name; equality and hashing depend only on that name, so
 * two instances built from equal strings act as the same key in maps and sets.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {

            if (!(obj instanceof EncodingName)) {
                return false;
            } else {
                String name = ((EncodingName) obj).name;

                return this.name.equals(name);
            }
        } else {
            return true;
        }
    }

    /**
     * XOR with a fixed constant keeps the hash a pure function of the name, so equal objects still
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
