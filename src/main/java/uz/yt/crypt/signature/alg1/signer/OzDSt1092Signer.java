/*
 * Signs and verifies a message with a private or public key from the alg1 key classes, doing
 * modular arithmetic over the key parameters p, q and R through RMath. Call init first. It stores
 * the key that both generateSignature and verifySignature read. Signing reads the message as an
 * integer m, derives a nonce k from a digest of m combined with the private x, and returns the
 * pair {r, s}. Verification rebuilds a value from r, s and the public y and z, and accepts when it
 * equals m.
 */
package uz.yt.crypt.signature.alg1.signer;

import java.math.BigInteger;
import java.security.SecureRandom;

import uz.yt.crypt.digest.DigestInterface;
import uz.yt.crypt.math.RMath;
import uz.yt.crypt.signature.alg1.dto.YTKeyParameters;
import uz.yt.crypt.signature.alg1.dto.YTParameters;
import uz.yt.crypt.signature.alg1.dto.YTPrivateKeyParameters;
import uz.yt.crypt.signature.alg1.dto.YTPublicKeyParameters;

public class OzDSt1092Signer {
	private YTKeyParameters key;
	private SecureRandom random;

	/**
	 * Throws IllegalArgumentException when the requested mode disagrees with the key's private
	 * flag, so signing needs a private key and verifying a public one. The casts in the later
	 * methods assume the flag matches the key's subclass.
	 */
	public void init(boolean forSigning, YTKeyParameters key) {
		random = new SecureRandom();
		this.key = key;

		if (forSigning != key.isIsPrivate())
			throw new IllegalArgumentException();
	}
	public BigInteger[] generateSignature(byte[] message,DigestInterface digest) {
		
		// the message is read as a little-endian integer
		byte[] mRev = new byte[message.length];
		// Example: message {0x01, 0x02} becomes {0x02, 0x01}, so m = 0x0201 = 513. An empty
		// message gives m = 0.
		for(int i = 0; i != mRev.length; i++) {
			mRev[i] = message[mRev.length - 1 - i];
		}
		YTParameters params = key.getParameters();
		BigInteger m = new BigInteger(1, mRev);
		BigInteger k = BigInteger.ZERO;
		BigInteger s = BigInteger.ZERO;
		BigInteger r = BigInteger.ZERO;
		BigInteger T = BigInteger.ZERO;
		BigInteger p = params.getP();
		BigInteger q = params.getQ();
		
		BigInteger R = params.getR();
		
		BigInteger x = ((YTPrivateKeyParameters) key).getX();
		BigInteger u = ((YTPrivateKeyParameters) key).getU();
		BigInteger g = ((YTPrivateKeyParameters) key).getG();
		
		BigInteger c = x;
		boolean loop;
		// The nonce comes from the digest, not from the random source, so the same key and message
		// give the same k. If the digest reads as zero, c grows by 2 and the step repeats.
		do {
			loop = false;
			BigInteger ha = RMath.BigIntRMulMod(m, c, R, p);
			byte[] data = ha.toByteArray();
			byte[] H = digest.getDigest(data);
			k = new BigInteger(1,H);
			if(k.compareTo(BigInteger.ZERO) == 0) {
				c = c.add(BigInteger.valueOf(2));
				loop = true;
			}else {
				break;
			}
		}while(loop);
		
		// k is bumped by one and r recomputed whenever r mod q is zero. A zero s also bumps k and
		// restarts from r, so both outputs end non-zero mod q.
		do {
			do {
				loop = false;
				T = RMath.BigIntRModExp(g, q.subtract(k), R, p);
				r = RMath.BigIntRMulMod(m, T, R , p);
				if(r.mod(q).compareTo(BigInteger.ZERO) == 0) {
					k = k.add(BigInteger.ONE).mod(p);
					loop = true;
				}else {
					break;
				}
				
			}while(loop);
			s = k.subtract(r.multiply(x)).mod(q);
			if(s.compareTo(BigInteger.ZERO) == 0) {
				k = k.add(BigInteger.ONE).mod(p);
				continue;
			}
			break;
		}while(true);
		// BigInteger.modInverse throws ArithmeticException if u has no inverse mod q.
		s = s.multiply(u.modInverse(q)).mod(q);
		return new BigInteger[] { r, s };
	}
	public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {

		// the message is read as a little-endian integer
		byte[] mRev = new byte[message.length];
		for(int i = 0; i != mRev.length; i++) {
			mRev[i] = message[mRev.length - 1 - i];
		}
		BigInteger m = new BigInteger(1, mRev);
		YTParameters params = key.getParameters();
		// r must lie strictly between 0 and p, and s strictly between 0 and q. Anything else fails
		// before any exponentiation.
		if(BigInteger.ZERO.compareTo(r) >= 0 || params.getP().compareTo(r) <= 0) {
			return false;
		}
		if(BigInteger.ZERO.compareTo(s) >= 0 || params.getQ().compareTo(s) <= 0) {
			return false;
		}
		
		BigInteger p = params.getP();
		BigInteger q = params.getQ();
		BigInteger R = params.getR();
		
		BigInteger y = ((YTPublicKeyParameters) key).getY();
		BigInteger z = ((YTPublicKeyParameters) key).getZ();
		
		BigInteger z0 = RMath.BigIntRModExp(z, s, R, p);
		BigInteger r1 = r.mod(q);
		BigInteger y2 = RMath.BigIntRModExp(y, r1, R, p);
		BigInteger z1 = RMath.BigIntRMulMod(z0, y2, R, p);
		BigInteger y3 = RMath.BigIntRMulMod(z1, r, R, p);
		
		// The rebuilt value is compared with the raw little-endian m, and no digest is applied
		// here.
		return m.equals(y3);
	}
}
