/*
 * Maps three exact, case-sensitive names to 1, 2 and 3. A null name throws NullPointerException,
 * and any other string, including a case variant, throws IllegalArgumentException with the input
 * appended to the message.
 */
package app.tracking;

/**
 * Converts a UMP debug geography name to its numeric value.
 */
public final class DebugGeographyParser {
    public static int parseDebugGeography(String s) {
        if (s == null) {
            throw new NullPointerException("Name is null");
        }
        if (s.equals("UMP_DEBUG_GEOGRAPHY_DISABLED")) {
            return 1;
        }
        if (s.equals("UMP_DEBUG_GEOGRAPHY_EEA")) {
            return 2;
        }
        if (s.equals("UMP_DEBUG_GEOGRAPHY_NOT_EEA")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.braronor.westworldandroidsdk.DSHPepk.ZDCollapsibleMain.".concat(s));
    }
}
