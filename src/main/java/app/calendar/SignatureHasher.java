/*
 * Hashes a byte array with SHA-1 and returns the digest as a hex string.
 */
package app.calendar;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHasher {

    /**
     * The SHA-1 digest of the bytes as 40 lower-case hex digits.
     */
    public static String sha1Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                // %02x prints a byte as unsigned with two digits: -1 gives ff and 10 gives 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
