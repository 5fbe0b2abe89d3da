/*
 * Runs both signature schemes from the command line. It SHA-256-hashes the text and a copy with
 * "!" appended, and builds random alg1 parameters and the fixed secp256k1 curve for alg2. For each
 * scheme it generates a key pair, signs the hash, then re-initialises the same signer with the
 * public key to verify both hashes. Each signer is given true and a private key before signing,
 * and false and a public key before verifying; Alg1Test and Alg2Test show that swapping the key
 * kinds throws IllegalArgumentException.
 */
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import uz.yt.crypt.signature.alg1.dto.YTKeyGenerationParameters;
import uz.yt.crypt.signature.alg1.dto.YTKeyPair;
import uz.yt.crypt.signature.alg1.dto.YTParameters;
import uz.yt.crypt.signature.alg1.generator.YTBaseKeyPairGenerator;
import uz.yt.crypt.signature.alg2.dto.YTECKeyGenerationParameters;
import uz.yt.crypt.signature.alg2.dto.YTECKeyPair;
import uz.yt.crypt.signature.alg2.dto.YTECParameters;
import uz.yt.crypt.signature.alg2.dto.YTECPoint;
import uz.yt.crypt.signature.alg2.generator.YTECBaseKeyPairGenerator;

// Signs the SHA-256 hash of a text with alg1 and alg2, and verifies it:
// java -cp target/classes example/Example.java "text to sign"
public class Example {

	/**
	 * The byte[] to byte[] shape lets this method also stand in for the digest argument of the
	 * alg1 signer; the checked exception is only rethrown unchecked.
	 */
	private static byte[] sha256(byte[] data) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) {
		// Joining all arguments with spaces lets unquoted words be signed as one text.
		String text = args.length > 0 ? String.join(" ", args) : "O'z DSt 1092 digital signature";
		byte[] hash = sha256(text.getBytes(StandardCharsets.UTF_8));
		// One extra character gives a different hash, so the second verification of each scheme is
		// expected to print false.
		byte[] changed = sha256((text + "!").getBytes(StandardCharsets.UTF_8));
		SecureRandom random = new SecureRandom();

		// alg1: q a 256-bit prime, p = 2 q t + 1 a prime, R in [1, p)
		BigInteger q = BigInteger.probablePrime(256, random);
		// q divides p − 1 by construction, since p = 2·q·t + 1 with t below 2^255, making p about
		// 512 bits; a t of zero gives p = 1, which fails the primality test, so the loop retries.
		BigInteger p;
		do {
			p = q.multiply(new BigInteger(255, random)).shiftLeft(1).add(BigInteger.ONE);
		} while (!p.isProbablePrime(64));
		// A random value of bitLength − 1 bits is at most 2^(bits−1) − 1, so adding one gives R in
		// [1, 2^(bits−1)], which stays below the odd p.
		BigInteger R = new BigInteger(p.bitLength() - 1, random).add(BigInteger.ONE);

		YTBaseKeyPairGenerator generator = new YTBaseKeyPairGenerator();
		generator.init(new YTKeyGenerationParameters(random, new YTParameters(p, q, R)));
		YTKeyPair keyPair = generator.generateKeyPair();
		System.out.println(keyPair);

		uz.yt.crypt.signature.alg1.signer.OzDSt1092Signer signer = new uz.yt.crypt.signature.alg1.signer.OzDSt1092Signer();
		signer.init(true, keyPair.getPrivateKeyParameters());
		// The hash is already a SHA-256 digest; the same method is also passed as the signer's
		// digest function.
		BigInteger[] signature = signer.generateSignature(hash, Example::sha256);
		System.out.println("alg1 signature: r = " + signature[0].toString(16) + ", s = " + signature[1].toString(16));
		signer.init(false, keyPair.getPublicKeyParameters());
		System.out.println("alg1 verify text: " + signer.verifySignature(hash, signature[0], signature[1]));
		System.out.println("alg1 verify changed text: " + signer.verifySignature(changed, signature[0], signature[1]));

		// alg2: the published parameters of secp256k1, y^2 = x^3 + 7
		YTECPoint G = new YTECPoint(BigInteger.ZERO, BigInteger.valueOf(7),
				new BigInteger("fffffffffffffffffffffffffffffffffffffffffffffffffffffffefffffc2f", 16));
		// The constructor sets only the curve (a = 0, b = 7, field prime), so the coordinates of G
		// are set afterwards.
		G.setX(new BigInteger("79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798", 16));
		G.setY(new BigInteger("483ada7726a3c4655da4fbfc0e1108a8fd17b448a68554199c47d08ffb10d4b8", 16));
		BigInteger n = new BigInteger("fffffffffffffffffffffffffffffffebaaedce6af48a03bbfd25e8cd0364141", 16);

		YTECBaseKeyPairGenerator ecGenerator = new YTECBaseKeyPairGenerator();
		// n.bitLength() is 256, the largest bit size Alg2Test shows the generator accepts.
		ecGenerator.init(new YTECKeyGenerationParameters(random, new YTECParameters(G, n), n.bitLength()));
		YTECKeyPair ecKeyPair = ecGenerator.generateKeyPair();
		System.out.println(ecKeyPair);

		uz.yt.crypt.signature.alg2.signer.OzDSt1092Signer ecSigner = new uz.yt.crypt.signature.alg2.signer.OzDSt1092Signer();
		ecSigner.init(true, ecKeyPair.getPrivateKeyParameters());
		// Unlike alg1, this call takes no digest function.
		signature = ecSigner.generateSignature(hash);
		System.out.println("alg2 signature: r = " + signature[0].toString(16) + ", s = " + signature[1].toString(16));
		ecSigner.init(false, ecKeyPair.getPublicKeyParameters());
		System.out.println("alg2 verify text: " + ecSigner.verifySignature(hash, signature[0], signature[1]));
		System.out.println("alg2 verify changed text: " + ecSigner.verifySignature(changed, signature[0], signature[1]));
	}
}
