/*
 * Finds and parses the APK signing block by working backward from the end of the file.
 * findCentralDirOffset scans for the ZIP end record, findSigningBlock checks the footer and reads
 * the whole block, and readIdValues splits that block into id-to-value entries. Every file read
 * goes through read, which fills a new little-endian buffer, and every sub-range goes through
 * slice, which keeps little-endian order. Structural mismatches raise
 * SigningBlockNotFoundException, and a file that ends too early raises IOException. readIdValues
 * expects the unchanged buffer returned by findSigningBlock.
 */
package app.tracking;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK signing block that sits just before the ZIP central directory:
 * uint64 size, then uint64-length-prefixed (int32 id, value) pairs, then the same uint64 size and
 * the 16-byte magic. All buffers returned are heap buffers, so callers may use array().
 */
final class ApkSigningBlockReader {
    /**
     * Standard ZIP end-of-central-directory signature, compared as a little-endian int.
     */
    private static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * Fixed part of the end record; the comment length sits at offset 20 within it, the directory
     * size at 12 and the directory offset at 16.
     */
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    // "APK Sig Block 42" read as two little-endian longs
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;
    // size (8) + magic (16) at the end of the block
    private static final int FOOTER_SIZE = 24;

    private ApkSigningBlockReader() {
    }

    /**
     * Returns the whole block (from its leading size field to the magic) and its file offset.
     */
    static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, SigningBlockNotFoundException {
        long centralDirOffset = findCentralDirOffset(channel);
        // There must be room for at least the footer plus the leading 8-byte size field before the
        // central directory.
        if (centralDirOffset < FOOTER_SIZE + 8) {
            throw new SigningBlockNotFoundException("No room for a signing block before the central directory");
        }
        ByteBuffer footer = read(channel, centralDirOffset - FOOTER_SIZE, FOOTER_SIZE);
        // The magic fills the last 16 footer bytes, after the 8-byte size.
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SigningBlockNotFoundException("No signing block magic before the central directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The stored size leaves out the leading 8-byte size field, and the upper bound keeps size
        // + 8 within an int-sized buffer.
        if (sizeInFooter < FOOTER_SIZE || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SigningBlockNotFoundException("Bad signing block size " + sizeInFooter);
        }
        // Example: a stored size of 4088 gives a 4096-byte block that starts 4096 bytes before the
        // central directory.
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SigningBlockNotFoundException("Signing block runs past the start of the file");
        }
        ByteBuffer block = read(channel, blockOffset, totalSize);
        // The leading and trailing size fields must agree, which rejects a magic match at the
        // wrong place.
        if (block.getLong(0) != sizeInFooter) {
            throw new SigningBlockNotFoundException("Signing block sizes differ");
        }
        return new Pair<>(block, blockOffset);
    }

    /**
     * Splits the pairs of a block from findSigningBlock into id -> value. Each value buffer spans
     * exactly its own bytes, from position to limit.
     */
    static Map<Integer, ByteBuffer> readIdValues(ByteBuffer block) throws SigningBlockNotFoundException {
        // The smallest valid block is 32 bytes: the leading size (8) plus the footer (24), with no
        // pairs.
        if (block.capacity() < FOOTER_SIZE + 8) {
            throw new SigningBlockNotFoundException("Signing block too small");
        }
        // The pairs run from byte 8 up to the start of the footer; for a 4096-byte block that is
        // bytes 8 to 4072.
        ByteBuffer pairs = slice(block, 8, block.capacity() - FOOTER_SIZE);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new SigningBlockNotFoundException("Truncated pair length");
            }
            long length = pairs.getLong();
            // The length covers the 4-byte id plus the value, so it must be at least 4 and fit in
            // what remains; a length of 12 means an id followed by an 8-byte value.
            if (length < 4 || length > pairs.remaining()) {
                throw new SigningBlockNotFoundException("Bad pair length " + length);
            }
            int end = pairs.position() + (int) length;
            int id = pairs.getInt();
            // A repeated id keeps its last value, but its iteration position stays where it was
            // first inserted.
            idValues.put(id, slice(pairs, pairs.position(), end));
            // Jumping to end skips the value bytes, so the next pass reads the next length field.
            pairs.position(end);
        }
        return idValues;
    }

    // Finds the end-of-central-directory record (its comment may be up to 65535 bytes) and returns
    // the central directory offset stored in it.
    private static long findCentralDirOffset(FileChannel channel) throws IOException, SigningBlockNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SigningBlockNotFoundException("File too small for a ZIP");
        }
        // Only the last 65557 bytes (22 + 65535) can hold the record, so a larger file is never
        // read in full.
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        long tailOffset = fileSize - tailSize;
        ByteBuffer tail = read(channel, tailOffset, tailSize);
        // The scan runs backward from the last possible start, so the candidate nearest the end of
        // the file is tried first.
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) != EOCD_SIGNATURE) {
                continue;
            }
            int commentLength = tail.getShort(pos + 20) & 0xffff;
            // A candidate counts only if its comment reaches exactly to the end of the file, which
            // skips signature bytes that happen to sit inside a comment.
            if (pos + EOCD_MIN_SIZE + commentLength != tailSize) {
                continue;
            }
            // Both fields are unsigned 32-bit values; masking keeps offsets above 2 GB positive in
            // a long.
            long centralDirSize = tail.getInt(pos + 12) & 0xffffffffL;
            long centralDirOffset = tail.getInt(pos + 16) & 0xffffffffL;
            // The central directory must end exactly where the end record begins.
            if (centralDirOffset + centralDirSize != tailOffset + pos) {
                throw new SigningBlockNotFoundException("Central directory does not end at the end record");
            }
            return centralDirOffset;
        }
        throw new SigningBlockNotFoundException("No ZIP end of central directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // A positional read may return fewer bytes than asked, so the loop repeats; a return
            // of -1 means the file ended before size bytes arrived.
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        // flip sets the limit to the bytes read and the position to 0, which the absolute get
        // calls by index rely on.
        buffer.flip();
        return buffer;
    }

    private static ByteBuffer slice(ByteBuffer source, int start, int end) {
        // duplicate leaves the source's position and limit untouched; the result shares the
        // source's bytes, and slice resets the byte order to big-endian, hence the order call.
        ByteBuffer copy = source.duplicate();
        copy.limit(end);
        copy.position(start);
        return copy.slice().order(ByteOrder.LITTLE_ENDIAN);
    }
}
