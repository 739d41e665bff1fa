/*
 * An immutable value that names an encoding, compared and hashed only by its name string.
 */
package transport.event;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals, hashCode and toString use name without further checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes after the XOR with the same constant, which matches
        // equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
