/*
 * Window launcher. One argument sets the target, with twice its digit count as the number of
 * cards, so 163 gives 6 cards. Two arguments give the target and the count. With none the game
 * uses 6 cards and 163. The title shows the target.
 */
import javax.swing.JFrame;

public class Make163 extends Game
{
	public Make163(int a, int b)
	{
		super(a,b);
	}
	
	public Make163()
	{
		this(6,163);
	}
	
	public static void main(String[] args)
	{
		Make163 game = null;
		
		if (args.length > 0)
		{
			int numargs = args.length;
			if (numargs == 1)
			{
				int targ = Integer.parseInt(args[0]);
				int numcards = 2*args[0].length();
				game = new Make163(numcards,targ);
			}
			else if (numargs == 2)
			{
				int targ = Integer.parseInt(args[0]);
				int numcards = Integer.parseInt(args[1]);
				game = new Make163(numcards,targ);
			}
		}
		else
		{
			game = new Make163();
		}
		
		JFrame jf = new JFrame(String.valueOf(game.target));
		jf.add(game);
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jf.setResizable(false);
		jf.setVisible(true);
		jf.pack();
	}
}
