/*
 * Holds one static, shared HashSet of string ids for the package.
 */
package billing;

import java.util.HashSet;
import java.util.Set;

public class StringIdSet {
    public static Set<String> ids = new HashSet<>();
}
