/*
 * Opens the file read-only, locates its signing block with ApkSigningBlockReader, and returns the
 * value stored under one ID as a UTF-8 string. A missing block, an I/O error or a missing ID gives
 * null rather than an exception.
 */
package app.tracking;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

final public class FileTextReader {

    /**
     * Reads the UTF-8 text stored under a fixed ID in the file's signing block, or null if there is none.
     */
    public static String readFileText(File file) {
        Map<Integer, ByteBuffer> idValues = null;
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            // findSigningBlock returns a Pair whose first element is passed to readIdValues; this
            // runs before the finally block closes the channel.
            idValues = ApkSigningBlockReader.readIdValues(ApkSigningBlockReader.findSigningBlock(channel).first);
        } catch (SigningBlockNotFoundException e) {
            idValues = null;
        } catch (IOException e) {
            idValues = null;
        } finally {
            // The channel is closed before the file; close failures are ignored and do not change
            // the result.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }

        byte[] data = null;
        ByteBuffer buffer;
        if (idValues != null && (buffer = idValues.get(1903654775)) != null) {
            // Requires an array-backed buffer; the copy spans position to limit shifted by
            // arrayOffset, so offset 8, position 4 and limit 10 copy array indices 12 to 17, six
            // bytes.
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            data = Arrays.copyOfRange(array, buffer.position() + arrayOffset, buffer.limit() + arrayOffset);
        }
        String s = null;
        if (data != null) {
            try {
                // Java guarantees UTF-8 support, so the catch does not fire in practice; malformed
                // bytes become replacement characters.
                s = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return s;
    }
}
