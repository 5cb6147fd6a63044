/*
 * Checks that Number keeps fractions in lowest terms with the sign on the numerator, and throws
 * ArithmeticException for a zero divisor or an unknown operation code.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class NumberTest
{
	@Test
	void keepsExactReducedFractions()
	{
		assertEquals("-3/4",new Number(6,-8).toString());
		assertEquals("2",new Number(-4,-2).toString());
		assertEquals("1/6",new Number(new Number(1,2),new Number(1,3),Number.SUBTR).toString());
		assertEquals("-5/6",new Number(new Number(-1,2),new Number(3,5),Number.DIV).toString());
	}
	
	@Test
	void refusesDivisionByZeroAndUnknownOperations()
	{
		assertThrows(ArithmeticException.class,() -> new Number(new Number(1),new Number(0),Number.DIV));
		// Code 5 is outside the known operations and fails like division by zero.
		assertThrows(ArithmeticException.class,() -> new Number(new Number(1),new Number(2),5));
	}
}
