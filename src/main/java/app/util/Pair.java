/*
 * Pair of two fixed references whose equality and hash follow both parts, so it can key a map or
 * set.
 */
package app.util;

public final class Pair<A, B> {

    public final A first_;
    public final B second_;

    public Pair(A first, B second) {
        first_ = first;
        second_ = second;
    }

    /**
     * Matches only exact Pair instances, comparing both parts null-safely.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        final var other = obj.getClass();
        // Compares the exact class; because Pair is final, this acts like an instanceof check.
        if (Pair.class != other) {
            return false;
        }

        // Unchecked cast; the element types are not verified at runtime.
        final var otherPair = (Pair<A, B>) obj;
        // Two null firsts match, but a null against a non-null does not.
        if (first_ == null) {
            if (otherPair.first_ != null) {
                return false;
            }
        } else if (!first_.equals(otherPair.first_)) {
            return false;
        }

        if (second_ == null) {
            if (otherPair.second_ != null) {
                return false;
            }
        } else if (!second_.equals(otherPair.second_)) {
            return false;
        }

        return true;
    }

    /**
     * Follows the same null rules as equals; two null parts give 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode() {
        var hash = 1;
        // Each step multiplies by 31 before adding the part's hash, so ("a","b") and ("b","a")
        // differ whenever the two hashes differ.
        hash = 31 * hash + ((first_ == null) ? 0 : first_.hashCode());
        hash = 31 * hash + ((second_ == null) ? 0 : second_.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // For first "a" and second null this gives: first = a , second = null.
        return new StringBuilder("first = ").append(first_).append(" , second = ").append(second_).toString();
    }

}
