/*
 * Alg2 private key holding the scalar d and passing true and the curve parameters to
 * YTECKeyParameters; Alg2Test expects d in [1, n).
 */
package uz.yt.crypt.signature.alg2.dto;

import java.math.BigInteger;

public class YTECPrivateKeyParameters extends YTECKeyParameters {
	private BigInteger d;

	public YTECPrivateKeyParameters(BigInteger d, YTECParameters parameter) {
		super(true, parameter);
		this.d = d;
	}

	public BigInteger getD() {
		return d;
	}

	@Override
	public String toString() {
		return "YTECPrivateKeyParameters : \n\td="+this.d.toString(16);
	}
}
