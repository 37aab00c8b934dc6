package app.tracking;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringDecoder {
    /**
     * XORs each value with the key into UTF-8 bytes; a trailing value that decodes to 0 ends the text.
     * Optionally replaces \\uXXXX escapes with their characters.
     */
    public static String decodeXorString(int[] encoded, int key, boolean shouldUnicode) {
        // The output is one byte shorter than the input, so the last value must decode to 0.
        // Otherwise writing it overflows the array, and an empty input cannot even be sized.
        byte[] bytes = new byte[encoded.length - 1];
        bytes[0] = 0;
        for (int index = 0; index < encoded.length; index++) {
            // Only the low eight bits of each value and of the key affect the result.
            int c = (encoded[index] ^ key) & 0xff;
            if (c == 0 && index == encoded.length - 1) {
                break;
            }
            bytes[index] = (byte) c;
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (shouldUnicode) {
            Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                int value = Integer.parseInt(matcher.group(2), 16);
                char unicodeChar = (char) value;
                text = text.replace(matcher.group(1), unicodeChar + "");
            }
        }
        return text;
    }



}
