/*
 * Holds string constants that are stored as integer arrays and turned back into text when the
 * class is first loaded. Each field passes its array and a one-byte key to decode, which XORs
 * every entry with the key, stops at the entry that becomes zero, and reads the bytes before it as
 * UTF-8. decode can also expand backslash-u escapes, but every field here passes false, so the
 * constants hold the raw decoded text.
 */
package app.abtest;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringConstants {

        /**
         * Static fields are initialized in the order written, each with one decode call, the first
         * time the class is used; an exception from any decode call surfaces as
         * ExceptionInInitializerError, and later uses of the class then fail with
         * NoClassDefFoundError.
         */
        public static final String stringA = decode(new int[]{46, 11, 12, 9, 18, 3, 16, 9, 98}, 98, false);

        public static final String stringB = decode(new int[]{-27, -32, -4, -1, -15, -12, -17, -12, -15, -28, -15, -17, -29, -12, -5, -80}, 176, false);

        public static final String stringC = decode(new int[]{-99, -98, -120, -103, -113, -120, -46, -116, -110, -101, -4}, 252, false);

        public static final String stringD = decode(new int[]{0, 35, 33, 41, 37, 48, 45, 55, 44, 38, 22, 42, 48, 39, 35, 38, 66}, 66, false);

        public static final String stringE = decode(new int[]{-63, -50, -60, -46, -49, -55, -60, -23, -28, -128, -55, -45, -96}, 160, false);

        public static final String stringF = decode(new int[]{-61, -26, -6, -7, -9, -14, -43, -7, -8, -16, -1, -15, -106}, 150, false);

        public static final String stringG = decode(new int[]{-121, -124, -120, -118, -121, -53, -120, -124, -123, -115, -126, -116, -53, -126, -104, -53, -123, -98, -121, -121, -53, -118, -123, -113, -53, -116, -114, -97, -53, -115, -103, -124, -122, -53, -103, -114, -122, -124, -97, -114, -21}, 235, false);

        public static final String stringH = decode(new int[]{-76, -93, -85, -87, -78, -93, -26, -123, -87, -88, -96, -81, -95, -26, -81, -75, -26, -88, -87, -78, -26, -88, -77, -86, -86, -26, -89, -88, -94, -26, -75, -89, -80, -93, -58}, 198, false);

        public static final String stringI = decode(new int[]{39, 0, 27, 31, 14, 27, 12, 7, 79, 10, 23, 12, 10, 31, 27, 6, 0, 1, 111}, 111, false);

        public static final String stringJ = decode(new int[]{-13, -12, -13, -18, -39, -11, -12, -4, -13, -3, -70, -19, -13, -18, -14, -102}, 154, false);

        public static final String stringK = decode(new int[]{77, 72, 93, 72, 41}, 41, false);

        public static final String stringL = decode(new int[]{121, 103, 110, 92, 123, 101, 9}, 9, false);

        public static final String stringM = decode(new int[]{18, 7, 20, 1, 3, 18, 70, 22, 8, 1, 70, 3, 30, 15, 21, 18, 70, 21, 13, 15, 22, 70, 18, 9, 70, 2, 9, 17, 8, 10, 9, 7, 2, 102}, 102, false);

        public static final String stringN = decode(new int[]{-72, -65, -67, -86, -79, -84, -89, -112, -65, -77, -69, -34}, 222, false);

        public static final String stringO = decode(new int[]{-29, -28, -26, -15, -22, -9, -4, -61, -16, -21, -53, -28, -24, -32, -123}, 133, false);

        public static final String stringP = decode(new int[]{-115, -98, -119, -120, -110, -108, -107, -75, -102, -106, -98, -5}, 251, false);

        public static final String stringQ = decode(new int[]{-55, -50, -55, -44, -29, -49, -50, -58, -55, -57, -128, -41, -55, -44, -56, -128, -59, -46, -46, -49, -46, -96}, 160, false);

        public static final String stringR = decode(new int[]{-96, -94, -77, -25}, 231, false);

        public static final String stringS = decode(new int[]{120, 95, 87, 82, 91, 90, 30, 74, 81, 30, 93, 81, 80, 80, 91, 93, 74, 30, 74, 81, 30, 77, 91, 76, 72, 91, 76, 62}, 62, false);

        public static final String stringT = decode(new int[]{-86, -95, -71, -96, -94, -95, -81, -86, -98, -96, -87, -120, -89, -94, -85, -18, -88, -89, -96, -89, -67, -90, -50}, 206, false);

        public static final String stringU = decode(new int[]{92, 87, 79, 86, 84, 87, 89, 92, 104, 86, 95, 126, 81, 84, 93, 24, 91, 89, 76, 91, 80, 24, 125, 64, 91, 93, 72, 76, 81, 87, 86, 56}, 56, false);

        public static final String stringV = decode(new int[]{-28, -21, -20, -26, -53, -20, -10, -25, -16, -28, -29, -31, -25, -61, -20, -26, -64, -25, -27, -21, -20, -94, -32, -25, -27, -21, -20, -126}, 130, false);

        public static final String stringW = decode(new int[]{99, 125, 116, 51, 117, 122, 127, 118, 51, 119, 124, 118, 96, 51, 125, 124, 103, 51, 118, 107, 122, 96, 103, 51, 96, 120, 122, 99, 51, 97, 118, 126, 124, 103, 118, 51, 99, 125, 116, 19}, 19, false);

        public static final String stringX = decode(new int[]{36, 43, 44, 38, 11, 44, 54, 39, 48, 36, 35, 33, 39, 3, 44, 38, 0, 39, 37, 43, 44, 98, 43, 44, 52, 45, 41, 39, 38, 98, 49, 55, 33, 33, 39, 49, 49, 36, 55, 46, 46, 59, 66}, 66, false);

        public static final String stringY = decode(new int[]{-86, -82, -77, -81, -128, -81, -94, -80, -80, -116, -95, -87, -29, -86, -80, -29, -83, -74, -81, -81, -61}, 195, false);

        public static final String stringZ = decode(new int[]{101, 106, 109, 103, 74, 109, 119, 102, 113, 101, 98, 96, 102, 66, 109, 103, 65, 102, 100, 106, 109, 35, 96, 98, 119, 96, 107, 35, 102, 123, 96, 102, 115, 119, 106, 108, 109, 3}, 3, false);

        public static final String stringUpperA = decode(new int[]{-20, -19, -2, -31, -21, -19, -63, -20, -120}, 136, false);

        /**
         * Two entries is the smallest array decode accepts: one data byte plus the terminator,
         * giving a one-byte string.
         */
        public static final String stringUpperB = decode(new int[]{117, 27}, 27, false);

        public static final String stringUpperC = decode(new int[]{111, 109, 97, 12}, 12, false);

        public static final String stringUpperD = decode(new int[]{31, 1, 111}, 111, false);

        public static final String stringUpperE = decode(new int[]{-108, -120, -5}, 251, false);

        public static final String stringUpperF = decode(new int[]{-114, -127, -117, -99, -128, -122, -117, -17}, 239, false);

        public static final String stringUpperG = decode(new int[]{-125, -110, -110, -76, -121, -112, -111, -117, -115, -116, -30}, 226, false);

        public static final String stringUpperH = decode(new int[]{-98, -126, -126, -122, -123, -10}, 246, false);

        public static final String stringUpperI = decode(new int[]{97, 99, 114, 83, 118, 106, 105, 103, 98, 69, 105, 104, 96, 111, 97, 6}, 6, false);

        public static final String stringUpperJ = decode(new int[]{-80, -90, -83, -89, -29, -77, -84, -80, -73, -29, -118, -83, -73, -90, -79, -83, -94, -81, -61}, 195, false);

        public static final String stringUpperK = decode(new int[]{106, 118, 118, 114, 34, 103, 112, 112, 109, 112, 2}, 2, false);

        public static final String stringUpperL = decode(new int[]{105, 118, 106, 109, 57}, 57, false);

        public static final String stringUpperM = decode(new int[]{-53, -25, -26, -4, -19, -26, -4, -91, -36, -15, -8, -19, -120}, 136, false);

        public static final String stringUpperN = decode(new int[]{85, 68, 68, 88, 93, 87, 85, 64, 93, 91, 90, 27, 94, 71, 91, 90, 15, 20, 87, 92, 85, 70, 71, 81, 64, 9, 97, 96, 114, 25, 12, 52}, 52, false);

        public static final String stringUpperO = decode(new int[]{77, 91, 80, 90, 30, 78, 81, 77, 74, 62}, 62, false);

        public static final String stringUpperP = decode(new int[]{72, 73, 91, 16, 5, 61}, 61, false);

        public static final String stringUpperQ = decode(new int[]{-125, -90, -70, -71, -73, -78, -112, -73, -75, -94, -71, -92, -81, -10, -75, -71, -72, -42}, 214, false);

        public static final String stringUpperR = decode(new int[]{22, 20, 5, 56, 28, 1, 29, 113}, 113, false);

        public static final String stringUpperS = decode(new int[]{-106, -47, -32}, 224, false);

        public static final String stringUpperT = decode(new int[]{-87, -19, -33}, 223, false);

        public static final String stringUpperU = decode(new int[]{-124, -38, -60, -51, -86}, 170, false);

        public static final String stringUpperV = decode(new int[]{78, 80, 89, 62, 120, 119, 114, 123, 62, 112, 113, 106, 62, 120, 113, 107, 112, 122, 36, 30}, 30, false);

        public static final String stringUpperW = decode(new int[]{116, 117, 124, 113, 105, 37, 99, 16}, 16, false);

        public static final String stringUpperX = decode(new int[]{-24, -23, -62, -29, -22, -25, -1, -122}, 134, false);

        public static final String stringUpperY = decode(new int[]{74, 113, 116, 113, 112, 104, 113, 63, 106, 111, 115, 112, 126, 123, 94, 121, 107, 122, 109, 63, 126, 124, 107, 118, 112, 113, 37, 31}, 31, false);

        public static final String stringUpperZ = decode(new int[]{-50, -39, -35, -40, -13, -46, -48, -59, -68}, 188, false);

    /**
     * XORs every entry with the given value and reads the result as UTF-8; the last entry
     * must decode to 0. When the flag is set, unicode escape sequences are unescaped.
     */
    public static String decode(int[] bytes, int offset, boolean implicitCall) {
        // The output array omits the terminator slot. An empty input array makes this size -1 and
        // throws NegativeArraySizeException; a one-entry array makes b empty, so the store on the
        // next line throws ArrayIndexOutOfBoundsException.
        byte[] b = new byte[bytes.length - 1];
        b[0] = (byte) 0;
        for (int i = 0; i < bytes.length; i++) {
            // Only the low eight bits of the XOR survive, so negative entries and keys above 127
            // both work: for example -1 ^ 255 is 0xFFFFFF00 as an int and masks to 0, while -1 ^ 0
            // masks to 255 and casts to the byte -1.
            byte currentVal = (byte) ((bytes[i] ^ offset) & 255);
            // A zero before the last position is kept as a data byte rather than ending the
            // string, and a nonzero last entry would be written to index length-1, one past the
            // end of b, throwing ArrayIndexOutOfBoundsException; so the final entry, and only it,
            // must act as terminator. Example: {1, 5} with key 5 stores 4 in b[0], then 5 ^ 5 is 0
            // at the last index and the string is built.
            if (currentVal != 0 || i != bytes.length - 1) {
                b[i] = currentVal;
            } else {
                // Bytes are read as UTF-8, so a character outside ASCII spans several entries, and
                // a malformed sequence becomes the U+FFFD replacement character rather than
                // raising an error.
                String ss = new String(b, StandardCharsets.UTF_8);
                if (implicitCall != true) {
                    return ss;
                }
                Pattern regexp = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
                Matcher m = regexp.matcher(ss);
                while (m.find()) {
                    ss = ss.replace(m.group(1), "" + ((char) Integer.parseInt(m.group(2), 16)));
                }
                return ss;
            }
        }
        // This returns the four-letter text "null", not a null reference, if the loop finishes
        // without reaching the terminator branch.
        return "null";
    }
}
