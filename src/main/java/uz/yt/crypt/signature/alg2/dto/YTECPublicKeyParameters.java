/*
 * Elliptic-curve public key holding the point Q, with its private flag fixed to false.
 */
package uz.yt.crypt.signature.alg2.dto;

public class YTECPublicKeyParameters extends YTECKeyParameters {
	private YTECPoint Q;

	public YTECPublicKeyParameters(YTECPoint Q, YTECParameters parameter) {
		super(false, parameter);
		this.Q = Q;
	}

	public YTECPoint getQ() {
		return Q;
	}

	public void setQ(YTECPoint q) {
		Q = q;
	}
	
	@Override
	public String toString() {
		return "YTECPublicKeyParameters : \n\tQ="+this.Q;
	}
}
