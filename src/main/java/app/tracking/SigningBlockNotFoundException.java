/*
 * Checked exception thrown by ApkSigningBlockReader when a structural check fails; the message
 * says which check it was.
 */
package app.tracking;

/**
 * The file has no readable APK signing block (no ZIP end record, no block magic, or a malformed
 * block).
 */
public class SigningBlockNotFoundException extends Exception {
    public SigningBlockNotFoundException(String message) {
        super(message);
    }
}
