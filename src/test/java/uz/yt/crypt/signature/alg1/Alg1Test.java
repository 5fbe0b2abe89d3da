/*
 * Tests alg1 against fixed parameters: a 256-bit prime Q, a 512-bit prime P = 2·Q·t + 1, and a
 * small R. A fresh random key pair is made before every test, so no test depends on a particular
 * key. The sign and verifier helpers build separate signers, one initialised with the private key
 * and one with the public key. The tests check the key relations through RMath's R-exponentiation,
 * acceptance of the signature only for the signed hash, rejection of r and s out of range, and
 * init with the wrong kind of key; a small modulus makes the R-arithmetic hand-checkable.
 */
package uz.yt.crypt.signature.alg1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.junit.Before;
import org.junit.Test;

import uz.yt.crypt.digest.DigestInterface;
import uz.yt.crypt.math.RMath;
import uz.yt.crypt.signature.alg1.dto.YTKeyGenerationParameters;
import uz.yt.crypt.signature.alg1.dto.YTKeyPair;
import uz.yt.crypt.signature.alg1.dto.YTParameters;
import uz.yt.crypt.signature.alg1.dto.YTPrivateKeyParameters;
import uz.yt.crypt.signature.alg1.dto.YTPublicKeyParameters;
import uz.yt.crypt.signature.alg1.generator.YTBaseKeyPairGenerator;
import uz.yt.crypt.signature.alg1.signer.OzDSt1092Signer;

public class Alg1Test {
	// q a 256-bit prime, p = 2 q t + 1 a 512-bit prime
	private static final BigInteger Q = new BigInteger("d9c915a28ce7579d8b690d627917d1669eb0f666091a1665f477dccc88482e13", 16);
	private static final BigInteger P = new BigInteger("bdfb032297c5fa6da7e4002f44db780f15846633e80fcc08a1d58ff292e91d60"
			+ "2bee93225795ab6ceb8ca82548e73ff258523c3b3b63a25be47d5ead33bba749", 16);
	/**
	 * R = 10921092 is far below P, so it lies in [1, P) like the random R of the example.
	 */
	private static final BigInteger R = BigInteger.valueOf(10921092);

	/**
	 * The method reference adapts the private sha256 to DigestInterface, the digest argument that
	 * generateSignature takes.
	 */
	private static final DigestInterface SHA256 = Alg1Test::sha256;

	private YTKeyPair keyPair;

	private static byte[] sha256(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] hash(String text) {
		return sha256(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * JUnit runs this before each test, so every test gets its own key pair and the tests share no
	 * key state.
	 */
	@Before
	public void generateKeyPair() {
		YTBaseKeyPairGenerator generator = new YTBaseKeyPairGenerator();
		generator.init(new YTKeyGenerationParameters(new SecureRandom(), new YTParameters(P, Q, R)));
		keyPair = generator.generateKeyPair();
	}

	private OzDSt1092Signer verifier() {
		OzDSt1092Signer verifier = new OzDSt1092Signer();
		verifier.init(false, keyPair.getPublicKeyParameters());
		return verifier;
	}

	private BigInteger[] sign(byte[] message) {
		OzDSt1092Signer signer = new OzDSt1092Signer();
		signer.init(true, keyPair.getPrivateKeyParameters());
		return signer.generateSignature(message, SHA256);
	}

	@Test
	public void keyPairIsBuiltOnAnElementOfOrderQ() {
		YTPrivateKeyParameters privateKey = keyPair.getPrivateKeyParameters();
		YTPublicKeyParameters publicKey = keyPair.getPublicKeyParameters();
		BigInteger g = privateKey.getG();
		// 0 is the unit of R-multiplication
		assertNotEquals(BigInteger.ZERO, g);
		// Raising g to Q under R-multiplication gives the unit 0, so the order of g divides the
		// prime Q and, since g is not the unit, equals Q.
		assertEquals(BigInteger.ZERO, RMath.BigIntRModExp(g, Q, R, P));
		// Both public values are R-powers of the same g: y from the private x and z from the
		// private u.
		assertEquals(RMath.BigIntRModExp(g, privateKey.getX(), R, P), publicKey.getY());
		assertEquals(RMath.BigIntRModExp(g, privateKey.getU(), R, P), publicKey.getZ());
		// The key pair's text dump has to show the public y, the private x and the parameter q in
		// hexadecimal.
		String text = keyPair.toString();
		assertTrue(text.contains("y = " + publicKey.getY().toString(16)));
		assertTrue(text.contains("x = " + privateKey.getX().toString(16)));
		assertTrue(text.contains("q = " + Q.toString(16)));
	}

	@Test
	public void signatureVerifiesForTheSignedMessageOnly() {
		byte[] message = hash("O'z DSt 1092");
		BigInteger[] signature = sign(message);
		assertTrue(verifier().verifySignature(message, signature[0], signature[1]));
		// The texts differ by one character, so their hashes differ and the old signature has to
		// fail.
		assertFalse(verifier().verifySignature(hash("O'z DSt 1093"), signature[0], signature[1]));
	}

	@Test
	public void verifyRejectsRAndSOutOfRange() {
		byte[] message = hash("range");
		BigInteger[] signature = sign(message);
		// r is bounded by P and s by Q: r = 0, r = P and s = Q are each rejected, even though the
		// other half of the signature is valid.
		assertFalse(verifier().verifySignature(message, BigInteger.ZERO, signature[1]));
		assertFalse(verifier().verifySignature(message, P, signature[1]));
		assertFalse(verifier().verifySignature(message, signature[0], Q));
	}

	@Test
	public void initWithTheWrongKindOfKeyThrows() {
		OzDSt1092Signer signer = new OzDSt1092Signer();
		// Signing mode needs a private key and verifying mode a public key; either mismatch throws
		// at init, before any signing.
		assertThrows(IllegalArgumentException.class, () -> signer.init(true, keyPair.getPublicKeyParameters()));
		assertThrows(IllegalArgumentException.class, () -> signer.init(false, keyPair.getPrivateKeyParameters()));
	}

	@Test
	public void rArithmeticIsRMultiplication() {
		// Modulus 101 and r = 2 keep the products of the rule a∘b = a + b + r·a·b small enough to
		// check by hand.
		BigInteger m = BigInteger.valueOf(101);
		BigInteger r = BigInteger.valueOf(2);
		BigInteger five = BigInteger.valueOf(5);
		// 5 + 7 + 2 * 5 * 7 = 82
		assertEquals(BigInteger.valueOf(82), RMath.BigIntRMulMod(five, BigInteger.valueOf(7), r, m));
		// 5 to the power 3 under R-multiplication: 5 * 5 = 60, 60 * 5 = 665 = 59 mod 101
		assertEquals(BigInteger.valueOf(59), RMath.BigIntRModExp(five, BigInteger.valueOf(3), r, m));
	}
}
