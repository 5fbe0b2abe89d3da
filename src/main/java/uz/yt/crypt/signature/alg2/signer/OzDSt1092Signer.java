/*
 * Elliptic-curve signing and verification over the order n and base point G from the key. init
 * stores the key and must precede either call. Signing computes r from the x-coordinate of k·G and
 * s = r·d + k·e mod n. Verification recombines s, r and the public point Q and compares the
 * resulting x-coordinate with r.
 */
package uz.yt.crypt.signature.alg2.signer;

import java.math.BigInteger;
import java.security.SecureRandom;

import uz.yt.crypt.math.ECMath;
import uz.yt.crypt.signature.alg2.dto.YTECKeyParameters;
import uz.yt.crypt.signature.alg2.dto.YTECPoint;
import uz.yt.crypt.signature.alg2.dto.YTECPrivateKeyParameters;
import uz.yt.crypt.signature.alg2.dto.YTECPublicKeyParameters;

public class OzDSt1092Signer {
	private YTECKeyParameters key;
	private SecureRandom random;

	public void init(boolean forSigning, YTECKeyParameters key) {
		random = new SecureRandom();
		this.key = key;

		if (forSigning != key.isIsPrivate())
			throw new IllegalArgumentException();
	}

	public BigInteger[] generateSignature(byte[] message) {
		return generateSignature(message, null);
	}

	/**
	 * A non-null provider supplies every nonce, including retries, so it must return a new k when
	 * r or s comes out zero.
	 */
	public BigInteger[] generateSignature(byte[] message, KProvider provider) {
		BigInteger n = key.getParameter().getN();
		YTECPoint g = key.getParameter().getG();
		BigInteger d = ((YTECPrivateKeyParameters) key).getD();
		BigInteger r = BigInteger.ZERO;
		BigInteger s = BigInteger.ZERO;

		BigInteger z = new BigInteger(1, message);

		// The message bytes are read big-endian as is, not hashed. Example: if z equals n, e is 0
		// and is replaced by 1, as verification does too.
		BigInteger e = z.mod(n);
		if (e.equals(BigInteger.ZERO))
			e = BigInteger.ONE;
		BigInteger k = BigInteger.ZERO;
		// Retries with a fresh k until both r and s are non-zero mod n.
		do {
			if (provider == null) {
				// random nonce in [1, n)
				do {
					k = new BigInteger(n.bitLength(), random);
				} while (!(k.compareTo(BigInteger.ZERO) == 1) || k.compareTo(n) >= 0);
			} else {
				k = provider.getK();
			}

			YTECPoint C = ECMath.multiply(k, g);

			r = C.getX().mod(n);
			s = r.multiply(d).add(k.multiply(e)).mod(n);
		} while (r.equals(BigInteger.ZERO) || s.equals(BigInteger.ZERO));

		return new BigInteger[] { r, s };
	}

	public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {
		BigInteger n = key.getParameter().getN();
		YTECPoint g = key.getParameter().getG();
		YTECPoint Q = ((YTECPublicKeyParameters) key).getQ();

		// Both values must lie in 1 to n - 1.
		if (r.compareTo(BigInteger.ONE) < 0 || r.compareTo(n) >= 0 || s.compareTo(BigInteger.ONE) < 0
				|| s.compareTo(n) >= 0) {
			return false;
		}

		BigInteger z = new BigInteger(1, message);
		BigInteger e = z.mod(n);
		if (e.equals(BigInteger.ZERO))
			e = BigInteger.ONE;

		// Inverting e mod n needs e coprime to n, or modInverse throws ArithmeticException. z1 =
		// s·e⁻¹ mod n, and z2 is n plus (-r·e⁻¹ mod n), which lies in n to 2n - 1.
		BigInteger v = e.modInverse(n);
		BigInteger z1 = s.multiply(v).mod(n);
		BigInteger z2 = n.add(BigInteger.ZERO.subtract(r.multiply(v)).mod(n));

		YTECPoint A = ECMath.multiply(z1, g);
		YTECPoint B = ECMath.multiply(z2, Q);
		YTECPoint C = ECMath.add(A, B);
		BigInteger R = C.getX().mod(n);
		return R.equals(r);
	}

	public static interface KProvider {
		BigInteger getK();
	}
}
