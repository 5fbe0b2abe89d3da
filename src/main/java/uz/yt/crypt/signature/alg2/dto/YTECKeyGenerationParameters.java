/*
 * Holds the inputs for elliptic-curve key generation: a random source, the curve parameters and
 * the bit length of the private scalar, set through the constructor or setters.
 */
package uz.yt.crypt.signature.alg2.dto;

import java.security.SecureRandom;

public class YTECKeyGenerationParameters {
	private SecureRandom random;
	private YTECParameters parameters;
	/**
	 * The generator rejects values below 1 or above the bit length of the curve order n.
	 */
	private int bitSize;
	public YTECKeyGenerationParameters() {
		
	}
	public YTECKeyGenerationParameters(SecureRandom random, YTECParameters parameters,int bitSize) {
		this.random = random;
		this.parameters = parameters;
		this.bitSize = bitSize;
	}
	public SecureRandom getRandom() {
		return random;
	}

	public void setRandom(SecureRandom random) {
		this.random = random;
	}

	public YTECParameters getParameters() {
		return parameters;
	}

	public void setParameters(YTECParameters parameters) {
		this.parameters = parameters;
	}

	public void setBitSize(int bitSize) {
		this.bitSize = bitSize;
	}
	public int getBitSize() {
		return bitSize;
	}

}
