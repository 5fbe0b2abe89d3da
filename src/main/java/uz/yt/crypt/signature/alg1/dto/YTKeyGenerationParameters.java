/*
 * Holds the random source and the YTParameters values that YTBaseKeyPairGenerator reads in
 * generateKeyPair; the no-argument constructor leaves both null, so the setters must fill them
 * before generation.
 */
package uz.yt.crypt.signature.alg1.dto;

import java.security.SecureRandom;

public class YTKeyGenerationParameters {
	
	private SecureRandom random;	
	
	private YTParameters parameters;
	
	public YTKeyGenerationParameters() {
		
	}
	
	public YTKeyGenerationParameters(SecureRandom random, YTParameters parameters) {
		
		this.random = random;
		this.parameters = parameters;
	}
	
	public SecureRandom getRandom() {
		return random;
	}
	
	public void setRandom(SecureRandom random) {
		this.random = random;
	}
	
	public YTParameters getParameters() {
		return parameters;
	}
	
	public void setParameters(YTParameters parameters) {
		this.parameters = parameters;
	}	
}
