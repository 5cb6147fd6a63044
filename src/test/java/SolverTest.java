/*
 * Applies the solver's next move ncards-1 times to solvable hands of both games and checks that
 * the single remaining card equals the target.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class SolverTest
{
	@Test
	void movesLeadToTheTarget()
	{
		Game[] games = {GameTest.deal(new Make24(),3,3,8,8),GameTest.deal(new Make163(),1,1,13,12,7,1)};
		for (Game g : games)
		{
			for (int x=1; x<g.ncards; x++)
			{
				Move m = new Solver(g).nextMove();
				g.join(m.a,m.b,m.op);
			}
			assertEquals("[" + g.target + "]",GameTest.shown(g).replace("[]",""));
		}
	}
}
