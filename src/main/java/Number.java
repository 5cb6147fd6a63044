/**
 * Exact fraction, always reduced, with a non-negative denominator. add, multiply, subtr and divide
 * each build a new reduced Number. eval picks one of them by the operation code, and these codes
 * are the ones the game's buttons send.
 */
public class Number
{
	final static int ADD = 1;
	final static int MULT = 2;
	final static int DIV = 3;
	final static int SUBTR = 4;
	final static double eps = 1e-10;
	
	int numerator;
	int denominator;
	
	/**
	 * The sign is moved to the numerator before reducing: 4/-6 becomes -4/6, then -2/3. A zero
	 * numerator reduces to 0/1.
	 */
	void simplify()
	{
		if (denominator < 0)
		{
			denominator *= -1;
			numerator *= -1;
		}
		int g = gcd(numerator,denominator);
		numerator /= g;
		denominator /= g;
	}
	
	public Number(int n)
	{
		this(n,1);
	}
	
	public Number(int n,int d)
	{
		numerator = n;
		denominator = d;
		simplify();
	}
	
	/**
	 * Throws for a zero divisor or an unknown code. CardGroup passes the exception on, and
	 * Game.join turns it into false.
	 */
	public Number(Number a,Number b,int operation) throws ArithmeticException
	{
		Number s = eval(a,b,operation);
		numerator = s.numerator;
		denominator = s.denominator;
	}
	
	/**
	 * The result is non-negative, so dividing by it keeps each sign.
	 */
	static int gcd(int a, int b)
	{
		if (a < 0)
			return gcd(-a,b);
		if (b < 0)
			return gcd(a,-b);
		if (b == 0)
			return a;
		return gcd(b,a%b);
	}
	
	static Number add(Number a, Number b)
	{
		int num = a.numerator*b.denominator + a.denominator*b.numerator;
		int denom = a.denominator*b.denominator;
		Number sum = new Number(num,denom);
		return sum;
	}
	
	static Number multiply(Number a, Number b)
	{
		Number prod = new Number(a.numerator*b.numerator,a.denominator*b.denominator);
		return prod;
	}
	
	static Number divide(Number a, Number b) throws ArithmeticException
	{
		if (b.numerator == 0)
			throw new ArithmeticException();
		Number quot = new Number(a.numerator*b.denominator,a.denominator*b.numerator);
		return quot;
	}
	
	static Number subtr(Number a, Number b)
	{
		int num = a.numerator*b.denominator - a.denominator*b.numerator;
		int denom = a.denominator*b.denominator;
		Number diff = new Number(num,denom);
		return diff;
	}
	
	static Number eval(Number x,Number y,int operation)
	{
		switch(operation)
		{
			case ADD:
				return add(x,y);
			case MULT:
				return multiply(x,y);
			case DIV:
				return divide(x,y);
			case SUBTR:
				return subtr(x,y);
			default:
				throw new ArithmeticException();
		}
	}
	
	private boolean isInt()
	{
		if (denominator == 1)
			return true;
		return false;
	}
	
	public String toString()
	{
		if (isInt())
			return String.format("%d",this.numerator);
		// A non-integer prints as a fraction, for example 7/2.
		return String.format("%d/%d",this.numerator,this.denominator);
	}
	
	/**
	 * Floating-point value, used by Solver.
	 */
	double value()
	{
		return ((double)numerator)/denominator;
	}
}
