/*
 * Returns multi modulo max(index, list size); a zero divisor throws ArithmeticException.
 */
package billing;

import java.util.List;

public final class IndexMath {

    public static int wrapIndex(List list, int index, int multi) {
        return multi % Math.max(index, list.size());
    }
}
