/**
 * Brute-force search for a chain of joins that reaches the target, using doubles instead of exact
 * fractions. It copies the values of the non-empty holders, then recursively combines pairs until
 * one value is left. nextMove returns only the first join of a solution it finds, or null if there
 * is none.
 */
public class Solver
{
	static double eps = 1e-8;
	
	final static int ADD = 1;
	final static int MULT = 2;
	final static int DIV = 3;
	final static int SUBTR = 4;
	
	int TARGET;
	
	double ar[];
	Move ans[];
	Game mygame;
	CardHolder cards[];
	int ncards;
	
	static boolean eq(double a,double b)
	{
		if (Math.abs(a - b) < eps)
			return true;
		return false;
	}
	
	double eval(double a,double b,int operation)
	{
		switch(operation)
		{
			case ADD:
				return a + b;
			case MULT:
				return a * b;
			case DIV:
				// Division by zero leaves a unchanged.
				if (eq(b,0))
					return a;
				return a / b;
			case SUBTR:
				return a - b;
			default:
				return 0;
		}
	}
	
	void swap(int a,int b)
	{
		double tmp = ar[a];
		ar[a] = ar[b];
		ar[b] = tmp;
	}
	
	boolean solve(int n)
	{
		if (n==1)
			return eq(ar[0],TARGET);
		for (int op=1; op<=4; op++)
		{
			for (int a=0; a<n; a++)
			{
				for (int b=0; b<n; b++)
				{
					// Addition and multiplication are commutative, so each unordered pair is tried
					// only once.
					if (a==b || (op==ADD || op==MULT) && b<a)
						continue;
					double tmp = ar[a];
					// The result replaces a, and b is swapped to the end so the first n-1 entries
					// are the live values. Both steps are undone before the next pair is tried.
					ar[a] = eval(ar[a],ar[b],op);
					swap(b,n-1);
					boolean s = solve(n-1);
					swap(b,n-1);
					if (s)
						ans[n-1] = new Move(cards[a],cards[b],op);
					ar[a] = tmp;
					if (s)
						return true;
				}
			}
		}
		return false;
	}
	
	public Solver(Game g)
	{
		mygame = g;
		TARGET = g.target;
		ncards = 0;
		ar = new double[mygame.ncards];
		cards = new CardHolder[mygame.ncards];
		ans = new Move[mygame.ncards];
		for (CardSlot cs : mygame.slots)
		{
			// Empty holders are skipped, so ncards counts only live cards.
			if (!cs.ch.mycard.empty)
			{
				ar[ncards] = cs.ch.mycard.val.value();
				cards[ncards++] = cs.ch;
			}
		}
	}
	
	boolean solve()
	{
		return solve(ncards);
	}
	
	Move nextMove()
	{
		if (solve())
		{
			return ans[ncards-1];
		}
		return null;
	}
}
