/*
 * Public half of a generated pair: as YTBaseKeyPairGenerator computes them, y and z are g raised
 * to the private x and u, and dh_pow is q raised to dh_key, each in RMath's R-shifted form mod p.
 */
package uz.yt.crypt.signature.alg1.dto;

import java.math.BigInteger;

public class YTPublicKeyParameters extends YTKeyParameters {
	
	private BigInteger y;	
	
	private BigInteger z;
	 
	private BigInteger dh_pow;
	
	public YTPublicKeyParameters(BigInteger y, BigInteger z, BigInteger dh_pow, YTParameters parameters) {
		super(false, parameters);
		
		this.y = y;
		this.z = z;
		this.dh_pow = dh_pow;
	}
	
	public BigInteger getY() {
		return y;
	}
	
	public void setY(BigInteger y) {
		this.y = y;
	}
	
	public BigInteger getZ() {
		return z;
	}
	
	public void setZ(BigInteger z) {
		this.z = z;
	}
	
	public BigInteger getDh_pow() {
		return dh_pow;
	}
	
	public void setDh_pow(BigInteger dh_pow) {
		this.dh_pow = dh_pow;
	}

	@Override
	public String toString() {
		// Same tab nesting of the parameters text as the private key; values print in hexadecimal
		// and any null value throws NullPointerException.
		String pp = "";
		String[] ps = parameters.toString().split("\n");
		for(String p : ps) pp += "\t" + p + "\n";

		return "YTPublicKeyParameters : " + "\n"
			   + "\t" + "y = " + y.toString(16) + "\n"
			   + "\t" + "z = " + z.toString(16) + "\n"
			   + "\t" + "dh_pow = " + dh_pow.toString(16) + "\n"
			   + "\t" + "parameters = " + pp;
	}
}
