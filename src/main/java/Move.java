/**
 * Suggested join of two holders with an operation code.
 */
public class Move
{
	CardHolder a;
	CardHolder b;
	int op;
	
	public Move(CardHolder x,CardHolder y,int k)
	{
		a = x;
		b = y;
		op = k;
	}
}
