/*
 * Static set of game order ids; ItemQueryHandler drops any item whose id appears here.
 */
package billing;

import java.util.HashSet;
import java.util.Set;

public class ConsumedOrderIds {

    public static Set<Long> ids = new HashSet<>();

}
