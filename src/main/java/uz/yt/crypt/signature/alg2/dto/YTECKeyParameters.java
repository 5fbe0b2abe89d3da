/*
 * Base for elliptic-curve keys. It carries the curve parameters and a flag that the signer's init
 * compares against the requested mode.
 */
package uz.yt.crypt.signature.alg2.dto;

public class YTECKeyParameters {
	/**
	 * The public key subclass always passes false here.
	 */
	private boolean isPrivate;
	private YTECParameters parameter;
	
	public YTECKeyParameters(boolean isPrivate, YTECParameters parameter) {
		this.isPrivate = isPrivate;
		this.parameter = parameter;
	}

	public boolean isIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}

	public YTECParameters getParameter() {
		return parameter;
	}

	public void setParameter(YTECParameters parameter) {
		this.parameter = parameter;
	}
}
