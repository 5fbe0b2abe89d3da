/*
 * Performs affine point arithmetic on a short Weierstrass curve over the prime field of each
 * point's p: chord addition, tangent doubling, and scalar multiplication built from those two.
 * Every result is a fresh YTECPoint carrying the first argument's a, b and p, with coordinates
 * reduced into [0, p).
 */
package uz.yt.crypt.math;

import java.math.BigInteger;

import uz.yt.crypt.signature.alg2.dto.YTECPoint;

public class ECMath {
	public static YTECPoint add(YTECPoint p1,YTECPoint p2)
	{
		YTECPoint p3 = new YTECPoint(p1.getA(),p1.getB(),p1.getP());
		
		BigInteger dy = p2.getY().subtract(p1.getY());
		BigInteger dx = p2.getX().subtract(p1.getX());
	
		
		if(dx.compareTo(BigInteger.ZERO) == -1)
			dx = dx.add(p1.getP());
		
		if(dy.compareTo(BigInteger.ZERO) == -1)
			dy = dy.add(p1.getP());
		
		// Slope m = (y2 − y1)/(x2 − x1) mod p; modInverse throws ArithmeticException when x1 ≡ x2,
		// so equal or opposite points cannot be added here.
		BigInteger m = (dy.multiply(dx.modInverse(p1.getP()))).mod(p1.getP());
	
		if(m.compareTo(BigInteger.ZERO) == -1)
			m = m.add(p1.getP());
	
		// x3 = m² − x1 − x2 and y3 = m(x1 − x3) − y1, both reduced mod p.
		p3.setX((m.multiply(m).subtract(p1.getX()).subtract(p2.getX())).mod(p1.getP()));
		p3.setY((m.multiply(p1.getX().subtract(p3.getX()))).subtract(p1.getY()).mod(p1.getP()));
			
		if(p3.getX().compareTo(BigInteger.ZERO) == -1)
			p3.setX(p3.getX().add(p1.getP()));
		if(p3.getY().compareTo(BigInteger.ZERO) == -1)
			p3.setY(p3.getY().add(p1.getP()));
	
	    return p3;
	}
	
	public static YTECPoint makeDouble(YTECPoint p)
	{
		YTECPoint p2 = new YTECPoint(p.getA(),p.getB(),p.getP());
		// Tangent slope is (3x² + a)/(2y); a point with y ≡ 0 makes the modInverse below throw
		// ArithmeticException.
		BigInteger dy = (p.getX().pow(2)).multiply(BigInteger.valueOf(3)).add(p.getA());
		BigInteger dx = p.getY().multiply(BigInteger.valueOf(2));
		
		if(dx.compareTo(BigInteger.ZERO) == -1)
			dx = dx.add(p.getP());
		
		if(dy.compareTo(BigInteger.ZERO) == -1)
			dy = dy.add(p.getP());
	
		BigInteger m = (dy.multiply(dx.modInverse(p.getP()))).mod(p.getP());
	
		p2.setX((m.multiply(m).subtract(p.getX().add(p.getX()))).mod(p.getP()));
		p2.setY((m.multiply(p.getX().subtract(p2.getX()))).subtract(p.getY()).mod(p.getP()));
	
	
	
		if(p2.getX().compareTo(BigInteger.ZERO) == -1)
			p2.setX(p2.getX().add(p.getP()));
		if(p2.getY().compareTo(BigInteger.ZERO) == -1)
			p2.setY(p2.getY().add(p.getP()));
	
	      
	    return p2;
	}
	
	public static YTECPoint multiply(BigInteger x,YTECPoint p)     
	{
	   YTECPoint temp = new YTECPoint(p);
	   // temp already holds 1·P, so only x − 1 further multiples are added by scanning bits while
	   // p is doubled; e.g. x = 3 leaves 2, adds 2P to P and returns 3P, and x = 1 returns a copy
	   // of P.
	   x = x.subtract(BigInteger.ONE);
	   
	    while(!x.equals(BigInteger.ZERO))
	    {
	    	if(!x.mod(BigInteger.valueOf(2)).equals(BigInteger.ZERO))
	    	{
	    		// Adds the current power only when both of its coordinates differ from temp's;
	    		// otherwise temp is doubled instead.
	    		if(!temp.getX().equals(p.getX()) && !temp.getY().equals(p.getY()))
	    			temp = add(temp,p);	
	    		else temp = makeDouble(temp);
	    		
	    		x = x.subtract(BigInteger.ONE);
	    	}
	    	
	    	x = x.divide(BigInteger.valueOf(2));
	    	p = makeDouble(p);
	   
		}
	    return temp;
	}
}
