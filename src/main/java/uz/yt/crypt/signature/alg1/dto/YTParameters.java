/*
 * Read-only holder for the alg1 parameters p, q and R, with a hexadecimal dump; the example and
 * Alg1Test build p = 2qt + 1, so q divides p − 1.
 */
package uz.yt.crypt.signature.alg1.dto;

import java.math.BigInteger;

public class YTParameters {
	
	private BigInteger p;
	
	private BigInteger q;
	
	private BigInteger R;
	
	public YTParameters(BigInteger p, BigInteger q, BigInteger R) {
		
		this.p = p;
		this.q = q;
		this.R = R;
	}
	
	public BigInteger getP() {
		return p;
	}
	
	public BigInteger getQ() {
		return q;
	}
	
	public BigInteger getR() {
		return R;
	}

	@Override
	public String toString() {

		return "YTParameters : " + "\n"
			   + "\t" + "p = " + p.toString(16) + "\n"
			   + "\t" + "q = " + q.toString(16) + "\n"
			   + "\t" + "R = " + R.toString(16);
	}
}
