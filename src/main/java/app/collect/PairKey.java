/*
 * Value key made of two ZXing RSS data characters and a finder pattern, any of which may be null.
 * equals and hashCode go through null-tolerant helpers and use only these three parts; the boolean
 * flag given to the constructor plays no part in either. toString prints the finder pattern by its
 * value.
 */
package app.collect;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

final class PairKey {
    private final DataCharacter first;
    private final DataCharacter second;
    private final FinderPattern third;
    private final boolean hashCodeMatchesItems;

    PairKey(DataCharacter first, DataCharacter second, FinderPattern range, boolean hashCodeMatchesItems) {
        this.first = first;
        this.second = second;
        this.third = range;
        this.hashCodeMatchesItems = hashCodeMatchesItems;
    }

    /**
     * Null equals only null; otherwise the result comes from o1.equals(o2).
     */
    private static boolean equalOrBothNull(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        } else {
            return o1.equals(o2);
        }
    }

    /**
     * A null part adds 0 to the combined hash.
     */
    private static int hashOrZero(Object object) {
        return object == null ? 0 : object.hashCode();
    }


    FinderPattern getThird() {
        return this.third;
    }

    DataCharacter getFirst() {
        return this.first;
    }

    DataCharacter getSecond() {
        return this.second;
    }

    @Override
    public boolean equals( Object object) {
        if (!(object instanceof PairKey)) {
            return false;
        } else {
            PairKey that = (PairKey) object;
            return equalOrBothNull(this.first, that.first) && equalOrBothNull(this.second, that.second) && equalOrBothNull(this.third, that.third);
        }
    }

    /**
     * Reports whether the second character is absent; the first and third are not checked.
     */
    public boolean isSecondNull() {
        return (this.second == null);
    }

    @Override
    public int hashCode() {
        // XOR is order-blind, so (a, b, p) and (b, a, p) share a hash even though equals tells
        // them apart.
        return hashOrZero(this.first) ^ hashOrZero(this.second) ^ hashOrZero(this.third);
    }

    @Override
    public String toString() {
        // Prints the finder pattern's value, or the text "null" when there is none.
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : this.third.getValue()) + " ]";
    }
}
