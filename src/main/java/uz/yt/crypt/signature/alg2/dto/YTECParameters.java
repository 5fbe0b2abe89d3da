/*
 * Read-only pair of the alg2 base point G and its order n, given secp256k1 values in the example
 * and Alg2Test.
 */
package uz.yt.crypt.signature.alg2.dto;

import java.math.BigInteger;

public class YTECParameters {
	private YTECPoint G;
	private BigInteger n;

	public YTECParameters(YTECPoint G, BigInteger n) {
		this.G = G;
		this.n = n;
	}

	public YTECPoint getG() {
		return G;
	}

	public BigInteger getN() {
		return n;
	}
}
