/*
 * Single-method contract turning input bytes into a digest, filled here with SHA-256.
 */
package uz.yt.crypt.digest;

public interface DigestInterface {
	byte[] getDigest(byte[] data);
}
