/*
 * Builds a key pair from the parameters given to init, which must run first or generateKeyPair
 * throws NullPointerException. It draws random exponents, derives a base g from the group values,
 * and raises g and q to those exponents with RMath's R-shifted exponentiation mod p.
 */
package uz.yt.crypt.signature.alg1.generator;

import java.math.BigInteger;
import java.security.SecureRandom;

import uz.yt.crypt.math.RMath;
import uz.yt.crypt.signature.alg1.dto.YTKeyGenerationParameters;
import uz.yt.crypt.signature.alg1.dto.YTKeyPair;
import uz.yt.crypt.signature.alg1.dto.YTParameters;
import uz.yt.crypt.signature.alg1.dto.YTPrivateKeyParameters;
import uz.yt.crypt.signature.alg1.dto.YTPublicKeyParameters;

public class YTBaseKeyPairGenerator {
	
    private YTKeyGenerationParameters generationParameters;

    public void init(YTKeyGenerationParameters generationParameters)
    {
		
        this.generationParameters = generationParameters;
    }

    public YTKeyPair generateKeyPair()
    {

		YTParameters uzdstParams = generationParameters.getParameters();

        SecureRandom random = generationParameters.getRandom();
        	
        BigInteger q = uzdstParams.getQ();
		
		BigInteger p = uzdstParams.getP();
		
		BigInteger r = uzdstParams.getR();
		
        // k = (p − 1)/q with integer division truncating any remainder; raising h to k below
        // yields g.
        BigInteger k = p.subtract(BigInteger.ONE).divide(q);
       
        // 250 random bits with bit 250 forced on put x in [2^250, 2^251), so x is never zero and
        // always has 251 bits; u is drawn the same way.
        BigInteger x = new BigInteger(250, random);
        x = x.setBit(250);
        
        BigInteger u = new BigInteger(250, random);
        u = u.setBit(250);

		// Likewise h lies in [2^32, 2^33).
		BigInteger h = new BigInteger(32, random);
		h = h.setBit(32);
		
        BigInteger g = RMath.BigIntRModExp(h, k, r, p);


        // No top bit is forced here, so dh_key ranges over [0, 2^512) and can be shorter than 512
        // bits.
        BigInteger dh_key = new BigInteger(512, random);
        BigInteger y = RMath.BigIntRModExp(g, x, r, p);
        BigInteger z = RMath.BigIntRModExp(g, u, r, p);
        // dh_pow uses q itself as the base rather than g.
        BigInteger dh_pow = RMath.BigIntRModExp(q, dh_key, r, p);


        // Both halves reference the same YTParameters object.
        return new YTKeyPair(
            new YTPublicKeyParameters(y, z, dh_pow, uzdstParams),
            new YTPrivateKeyParameters(x, u, g, dh_key, uzdstParams));
    }
}
