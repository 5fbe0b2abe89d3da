/*
 * Pairs the public and private key objects that YTBaseKeyPairGenerator builds from one shared
 * YTParameters.
 */
package uz.yt.crypt.signature.alg1.dto;

public class YTKeyPair {
	
	private YTPublicKeyParameters publicKeyParameters;	
	
	private YTPrivateKeyParameters privateKeyParameters;
	
	public YTKeyPair() {
		
	}
	
	public YTKeyPair(YTPublicKeyParameters publicKeyParameters, YTPrivateKeyParameters privateKeyParameters) {
		
		this.publicKeyParameters = publicKeyParameters;
		this.privateKeyParameters = privateKeyParameters;
	}
	
	public YTPublicKeyParameters getPublicKeyParameters() {
		return publicKeyParameters;
	}
	
	public void setPublicKeyParameters(YTPublicKeyParameters publicKeyParameters) {
		this.publicKeyParameters = publicKeyParameters;
	}
	
	public YTPrivateKeyParameters getPrivateKeyParameters() {
		return privateKeyParameters;
	}
	
	public void setPrivateKeyParameters(YTPrivateKeyParameters privateKeyParameters) {
		this.privateKeyParameters = privateKeyParameters;
	}
	
	/**
	 * Embeds each half's own multi-line toString; a null half prints as the text null rather than
	 * failing.
	 */
	@Override
	public String toString() {
		return "YTKeyPair : " + "\n"
			   + "\t" + "publicKeyParameters : " + "\n " + publicKeyParameters + "\n"
			   + "\t" + "privateKeyParameters : " + "\n " + privateKeyParameters;
	}
}
