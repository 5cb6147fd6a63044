/*
 * Window launcher, defaulting to 4 cards and target 24. One argument is the target, with twice its
 * digit count as cards, so "24" gives 4. Two arguments give the target and the count.
 */
import javax.swing.JFrame;

public class Make24 extends Game
{
	public Make24(int a, int b)
	{
		super(a,b);
	}
	
	public Make24()
	{
		this(4,24);
	}
	
	public static void main(String[] args)
	{
		Make24 game = null;
		
		if (args.length > 0)
		{
			int numargs = args.length;
			if (numargs == 1)
			{
				int targ = Integer.parseInt(args[0]);
				int numcards = 2*args[0].length();
				game = new Make24(numcards,targ);
			}
			else if (numargs == 2)
			{
				int targ = Integer.parseInt(args[0]);
				int numcards = Integer.parseInt(args[1]);
				game = new Make24(numcards,targ);
			}
		}
		else
		{
			game = new Make24();
		}
		
		JFrame jf = new JFrame(String.valueOf(game.target));
		jf.add(game);
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jf.setResizable(false);
		jf.setVisible(true);
		jf.pack();
	}
}
