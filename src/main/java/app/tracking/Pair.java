/*
 * Two-value holder with final fields that compares and hashes by its elements, allowing null in
 * either slot. equals accepts only objects whose class is exactly Pair. hashCode computes (31 +
 * h1) * 31 + h2, with h1 or h2 taken as 0 for a null element: hashes 1 and 2 give 32 * 31 + 2 =
 * 994, and two nulls give 961.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.List;

public final class Pair<A, B> {
    public final A first;

    public final B second;

    public Pair(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }
        // Pair is final, so this exact-class check matches instanceof; type arguments are erased
        // and not compared.
        if (Pair.class != obj.getClass()) {
            return false;
        }

        final Pair<A, B> other = (Pair) obj;
        final List<String> values = new ArrayList();
        values.add("bookkeeping");
        values.add("depend");
        values.add("journalname");
        values.add("ratios");
        values.add("ssim");
        if (this.first == null) {
            if (other.first != null) {
                return false;
            }
        }
        else if (!this.first.equals(other.first)) {
            return false;
        }
        if (this.second == null) {
            if (other.second != null) {
                return false;
            }
        }
        else if (!this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int result = 0;
        if (this.first == null) {
            result += prime;
        }
        else {
            result = prime + this.first.hashCode();
        }
        result = result * prime;
        if (this.second == null) {
            result += 0;
        }
        else {
            result += this.second.hashCode();
        }
        return result;
    }
}
