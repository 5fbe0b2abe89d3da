/*
 * Pairs the public and private halves of an elliptic-curve key, as returned by the key pair
 * generator. Either half may be left null through the no-argument constructor or the setters.
 */
package uz.yt.crypt.signature.alg2.dto;

public class YTECKeyPair {
	private YTECPublicKeyParameters publicKeyParameters;
	private YTECPrivateKeyParameters privateKeyParameters;
	public YTECKeyPair() {}
	
	public YTECKeyPair(YTECPublicKeyParameters publicKeyParameters,YTECPrivateKeyParameters privateKeyParameters) {
		this.publicKeyParameters = publicKeyParameters;
		this.privateKeyParameters = privateKeyParameters;
	}

	public YTECPublicKeyParameters getPublicKeyParameters() {
		return publicKeyParameters;
	}

	public void setPublicKeyParameters(YTECPublicKeyParameters publicKeyParameters) {
		this.publicKeyParameters = publicKeyParameters;
	}

	public YTECPrivateKeyParameters getPrivateKeyParameters() {
		return privateKeyParameters;
	}

	public void setPrivateKeyParameters(YTECPrivateKeyParameters privateKeyParameters) {
		this.privateKeyParameters = privateKeyParameters;
	}
	@Override
	public String toString() {
		// Each half is rendered with its own toString, after an indented label and a line break.
		return "YTECKeyPair : \n\tpublicKeyParameters : \n "+this.publicKeyParameters+"\n\tprivateKeyParameters : \n "+this.privateKeyParameters;
	}
}
