/*
 * Rebuilds a UTF-8 string from an int array by XOR-ing each element except the last with a key and
 * keeping the low byte.
 */
package com.braronor.base;

import java.nio.charset.StandardCharsets;

public class XorStringDecoder {
    public static String decodeXorArray(int[] encodedSequence, int key) {
        // The last element of the sequence is not decoded
        byte[] tokens = new byte[encodedSequence.length - 1];
        
        // Mask to get lower 8 bits and convert to byte array
        for (int i = 0; i < encodedSequence.length - 1; i++) {
            // For example, element 0x41 with key 0x03 gives byte 0x42.
            tokens[i] = (byte) ((encodedSequence[i] ^ key) & 0xFF);
        }
        
        // Convert to string
        return new String(tokens, StandardCharsets.UTF_8);
    }
}
