/*
 * Mutable affine point that carries its curve y^2 = x^3 + ax + b over p. The constructor sets only
 * the curve, so x and y stay null until both setters run, and toString throws NullPointerException
 * before then.
 */
package uz.yt.crypt.signature.alg2.dto;

import java.math.BigInteger;

public class YTECPoint {
	private BigInteger a;
	private BigInteger b;
	private BigInteger p;
	private BigInteger x;
	private BigInteger y;

	public YTECPoint(BigInteger a, BigInteger b, BigInteger p) {
		this.a = a;
		this.b = b;
		this.p = p;
	}

	/**
	 * The copy shares the immutable BigInteger values, so calling a setter on the copy leaves the
	 * source unchanged, as Alg2Test relies on when it builds −G.
	 */
	public YTECPoint(YTECPoint point) {
		this(point.getA(), point.getB(), point.getP());
		this.x = point.getX();
		this.y = point.getY();
	}

	public BigInteger getA() {
		return a;
	}

	public BigInteger getB() {
		return b;
	}

	public BigInteger getP() {
		return p;
	}

	public BigInteger getX() {
		return x;
	}

	public void setX(BigInteger x) {
		this.x = x;
	}

	public BigInteger getY() {
		return y;
	}

	public void setY(BigInteger y) {
		this.y = y;
	}

	@Override
	public String toString() {
		return "YTECPoint : \n\tx="+this.x.toString(16)+"\n\ty="+this.y.toString(16);
	}
}
