package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        // Null is rejected; throw null raises a NullPointerException if require itself returns.
        if (name == null) {
            Checks.require("name is null");
            throw null;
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

    @Override
    public final int hashCode() {
        // Depends only on name, which stays consistent with equals: equal names always give equal
        // hashes.
        return this.name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return BuilderUtils.joinParts(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
