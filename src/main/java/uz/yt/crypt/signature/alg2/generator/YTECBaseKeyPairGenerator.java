/*
 * Builds an elliptic-curve key pair from the stored generation parameters. init must run before
 * generateKeyPair. The private scalar d is drawn from the supplied random source, and the public
 * point is d times the base point G.
 */
package uz.yt.crypt.signature.alg2.generator;

import java.math.BigInteger;

import uz.yt.crypt.math.ECMath;
import uz.yt.crypt.signature.alg2.dto.YTECKeyGenerationParameters;
import uz.yt.crypt.signature.alg2.dto.YTECKeyPair;
import uz.yt.crypt.signature.alg2.dto.YTECParameters;
import uz.yt.crypt.signature.alg2.dto.YTECPoint;
import uz.yt.crypt.signature.alg2.dto.YTECPrivateKeyParameters;
import uz.yt.crypt.signature.alg2.dto.YTECPublicKeyParameters;

public class YTECBaseKeyPairGenerator {
	private YTECKeyGenerationParameters generationParameters;
	
	public void init(YTECKeyGenerationParameters generationParameters) {
		this.generationParameters = generationParameters;
	}
	
	public YTECKeyPair generateKeyPair() {
		YTECParameters parameters = generationParameters.getParameters();
		BigInteger n = parameters.getN();
		YTECPoint G = parameters.getG();
		int bitSize = generationParameters.getBitSize();
		// Example: for a 256-bit order n, bitSize 256 passes while 0 or 257 throws
		// IllegalArgumentException.
		if(bitSize <= 0 || bitSize > n.bitLength())
			throw new IllegalArgumentException();
		BigInteger d = BigInteger.ZERO;
		
		// new BigInteger(bitSize, random) yields a value from 0 to 2^bitSize - 1. The loop redraws
		// only when d is above n.
		do {
			d = new BigInteger(bitSize,generationParameters.getRandom());
		}while(d.compareTo(BigInteger.ZERO) == -1 || d.compareTo(n) == 1);
		// The same parameters object is shared by both halves of the pair.
		YTECPoint Q = ECMath.multiply(d, G);
		return new YTECKeyPair( new YTECPublicKeyParameters(Q, parameters),new YTECPrivateKeyParameters(d, parameters));
	}
}
