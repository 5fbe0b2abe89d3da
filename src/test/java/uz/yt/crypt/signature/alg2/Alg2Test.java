/*
 * Tests alg2 over secp256k1, with P, N and G fixed, and every point built on y^2 = x^3 + 7 over P.
 * A fresh key pair at the full bit size of N is made before each test. The tests check ECMath's
 * scalar multiplication against the published 2G and 3G and against (N−1)·G = −G. They also check
 * the relation Q = d·G, the bit-size bounds of key generation, and that signatures made with a
 * random or a supplied nonce verify only for their own message. Finally they check that r and s
 * outside [1, N) are rejected and that init with the wrong kind of key throws.
 */
package uz.yt.crypt.signature.alg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.junit.Before;
import org.junit.Test;

import uz.yt.crypt.math.ECMath;
import uz.yt.crypt.signature.alg2.dto.YTECKeyGenerationParameters;
import uz.yt.crypt.signature.alg2.dto.YTECKeyPair;
import uz.yt.crypt.signature.alg2.dto.YTECParameters;
import uz.yt.crypt.signature.alg2.dto.YTECPoint;
import uz.yt.crypt.signature.alg2.generator.YTECBaseKeyPairGenerator;
import uz.yt.crypt.signature.alg2.signer.OzDSt1092Signer;

public class Alg2Test {
	// secp256k1: y^2 = x^3 + 7 over P, base point G of order N
	private static final BigInteger P = new BigInteger("fffffffffffffffffffffffffffffffffffffffffffffffffffffffefffffc2f", 16);
	private static final BigInteger N = new BigInteger("fffffffffffffffffffffffffffffffebaaedce6af48a03bbfd25e8cd0364141", 16);
	private static final YTECPoint G = point("79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798",
			"4833006316d81b0e27b04749790287224a23d09e60e057a1c1adebef923a6d5a");
	private static final YTECParameters PARAMETERS = new YTECParameters(G, N);

	private YTECKeyPair keyPair;

	/**
	 * Every test point shares a = 0, b = 7 and P, since the constructor takes only the curve and
	 * the coordinates are set after it.
	 */
	private static YTECPoint point(String x, String y) {
		YTECPoint point = new YTECPoint(BigInteger.ZERO, BigInteger.valueOf(7), P);
		point.setX(new BigInteger(x, 16));
		point.setY(new BigInteger(y, 16));
		return point;
	}

	/**
	 * Only x and y are compared: YTECPoint does not override equals, so assertEquals on two points
	 * would compare object identity.
	 */
	private static void assertPoint(YTECPoint expected, YTECPoint actual) {
		assertEquals(expected.getX(), actual.getX());
		assertEquals(expected.getY(), actual.getY());
	}

	private static byte[] hash(String text) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * bitSize goes straight to the key generation parameters; 0 and N.bitLength() + 1 = 257 are
	 * rejected, while 256 is accepted.
	 */
	private static YTECKeyPair generate(int bitSize) {
		YTECBaseKeyPairGenerator generator = new YTECBaseKeyPairGenerator();
		generator.init(new YTECKeyGenerationParameters(new SecureRandom(), PARAMETERS, bitSize));
		return generator.generateKeyPair();
	}

	@Before
	public void generateKeyPair() {
		keyPair = generate(N.bitLength());
	}

	private OzDSt1092Signer signer() {
		OzDSt1092Signer signer = new OzDSt1092Signer();
		signer.init(true, keyPair.getPrivateKeyParameters());
		return signer;
	}

	private OzDSt1092Signer verifier() {
		OzDSt1092Signer verifier = new OzDSt1092Signer();
		verifier.init(false, keyPair.getPublicKeyParameters());
		return verifier;
	}

	@Test
	public void pointArithmeticGivesThePublishedMultiples() {
		YTECPoint twoG = point("c6047f9441ed7d6d3045406e95c07cd85c778e4b8cef3ca7abac09b95c709ee5",
				"1ae2b08c6132af9872952f2f6cb9027cc53c145132de760041db9678c754301f");
		YTECPoint threeG = point("f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9",
				"38820760c4f91901d852c1963edeb05449f55cef345a5cca81a86c7b360ea9cd");
		assertPoint(twoG, ECMath.multiply(BigInteger.valueOf(2), G));
		assertPoint(threeG, ECMath.multiply(BigInteger.valueOf(3), G));
		// −G keeps the x of G and has y = P − y; since N·G is the point at infinity, (N − 1)·G
		// equals −G. Copying first keeps the shared constant G unchanged.
		YTECPoint minusG = new YTECPoint(G);
		minusG.setY(P.subtract(G.getY()));
		assertPoint(minusG, ECMath.multiply(N.subtract(BigInteger.ONE), G));
	}

	@Test
	public void keyPairHoldsQEqualToDTimesG() {
		BigInteger d = keyPair.getPrivateKeyParameters().getD();
		YTECPoint Q = keyPair.getPublicKeyParameters().getQ();
		// d has to lie in [1, N), so it is a nonzero scalar below the group order.
		assertTrue(d.signum() > 0 && d.compareTo(N) < 0);
		assertPoint(ECMath.multiply(d, G), Q);
		String text = keyPair.toString();
		// The key pair's text dump has to contain the public point's x and the private d in
		// hexadecimal.
		assertTrue(text.contains(Q.getX().toString(16)));
		assertTrue(text.contains(d.toString(16)));
	}

	@Test
	public void keyGenerationRejectsBitSizeOutOfRange() {
		// N.bitLength() is 256, so 0 bits and 257 bits both fall outside the accepted range.
		assertThrows(IllegalArgumentException.class, () -> generate(0));
		assertThrows(IllegalArgumentException.class, () -> generate(N.bitLength() + 1));
	}

	@Test
	public void signatureWithRandomNonceVerifiesForTheSignedMessageOnly() {
		byte[] message = hash("O'z DSt 1092");
		BigInteger[] signature = signer().generateSignature(message);
		assertTrue(verifier().verifySignature(message, signature[0], signature[1]));
		assertFalse(verifier().verifySignature(hash("O'z DSt 1093"), signature[0], signature[1]));
	}

	@Test
	public void signatureUsesTheProvidedNonce() {
		byte[] message = hash("nonce");
		// The nonce 0x1092, which is 4242, replaces the random one; the supplier lambda returns it
		// to generateSignature.
		BigInteger k = new BigInteger("1092", 16);
		BigInteger[] signature = signer().generateSignature(message, () -> k);
		// With a known k, r can be recomputed as the x coordinate of k·G reduced mod N.
		assertEquals(ECMath.multiply(k, G).getX().mod(N), signature[0]);
		assertTrue(verifier().verifySignature(message, signature[0], signature[1]));
	}

	@Test
	public void verifyRejectsRAndSOutOfRange() {
		byte[] message = hash("range");
		BigInteger[] signature = signer().generateSignature(message);
		// Both halves must lie in [1, N): r = 0, r = N and s = N are each rejected with the other
		// half left valid.
		assertFalse(verifier().verifySignature(message, BigInteger.ZERO, signature[1]));
		assertFalse(verifier().verifySignature(message, N, signature[1]));
		assertFalse(verifier().verifySignature(message, signature[0], N));
	}

	@Test
	public void initWithTheWrongKindOfKeyThrows() {
		OzDSt1092Signer signer = new OzDSt1092Signer();
		// A public key in signing mode and a private key in verifying mode each throw
		// IllegalArgumentException at init.
		assertThrows(IllegalArgumentException.class, () -> signer.init(true, keyPair.getPublicKeyParameters()));
		assertThrows(IllegalArgumentException.class, () -> signer.init(false, keyPair.getPrivateKeyParameters()));
	}
}
