/*
 * Modular helpers where a value v stands for 1 + R·v mod M: BigIntRModExp raises that image to a
 * power and maps back by subtracting one and multiplying by R's inverse. BigIntRMulMod returns a +
 * b + R·a·b, whose image equals (1 + R·a)(1 + R·b).
 */
package uz.yt.crypt.math;

import java.math.BigInteger;

public class RMath {

	public static BigInteger BigIntRModExp(BigInteger value,BigInteger exponent,BigInteger R,BigInteger M)
	{
		return (R.multiply(value).mod(M).add(BigInteger.ONE).mod(M).modPow(exponent, M).subtract(BigInteger.ONE)).multiply(R.modInverse(M)).mod(M);
	}



	public static BigInteger BigIntRMulMod(BigInteger BigInt1,BigInteger BigInt2,BigInteger R,BigInteger M)
	{
		return (BigInteger.ONE.add(BigInt1.multiply(R).mod(M))).mod(M).multiply(BigInt2).mod(M).add(BigInt1).mod(M);
	}

}
