/*
 * Private half of a generated pair: the exponents x and u, the base g and dh_key, as produced by
 * YTBaseKeyPairGenerator and stored with the YTParameters they were derived under.
 */
package uz.yt.crypt.signature.alg1.dto;

import java.math.BigInteger;

public class YTPrivateKeyParameters extends YTKeyParameters {
	
	private BigInteger x;
	
	private BigInteger u;
	
	private BigInteger g;
	
	private BigInteger dh_key;
	
	public YTPrivateKeyParameters(BigInteger x, BigInteger u, BigInteger g, BigInteger dh_key, YTParameters parameters) {
		super(true, parameters);
		
		this.x = x;
		this.u = u;
		this.g = g;
		this.dh_key = dh_key;
	}
	
	public BigInteger getX() {
		return x;
	}
	
	public void setX(BigInteger x) {
		this.x = x;
	}
	
	public BigInteger getU() {
		return u;
	}
	
	public void setU(BigInteger u) {
		this.u = u;
	}
	
	public BigInteger getG() {
		return g;
	}
	
	public void setG(BigInteger g) {
		this.g = g;
	}
	
	public BigInteger getDh_key() {
		return dh_key;
	}
	
	public void setDh_key(BigInteger dh_key) {
		this.dh_key = dh_key;
	}

	@Override
	public String toString() {

		// Prefixes every line of the parameters text with a tab so it nests under this key; values
		// print in hexadecimal, and a null field or null parameters throws NullPointerException.
		String pp = "";
		String[] ps = parameters.toString().split("\n");
		for(String p : ps) pp += "\t" + p + "\n";
													            
		return "YTPrivateKeyParameters : " + "\n"
			   + "\t" + "x = " + x.toString(16) + "\n"
			   + "\t" + "u = " + u.toString(16) + "\n"
			   + "\t" + "g = " + g.toString(16) + "\n"
			   + "\t" + "dh_key = " + dh_key.toString(16) + "\n"
			   + "\t" + "parameters = " + pp;
	}
}
