/*
 * Text version of the game. It prints each slot's card and reads commands from standard input
 * until the user types quit. "split k" splits card k, and "c1 c2 op" joins two cards, using the
 * same operation codes as Number.
 */
import java.util.Scanner;

public class Client extends Game
{
	final static int QUIT = 1;
	final static int OK = 2;
	final static int ERROR = 3;
	
	Scanner in = new Scanner(System.in);
	
	public Client()
	{
	}
	
	public void play()
	{
		System.out.println("Playing.");
		newGame();
		while (true)
		{
			display();
			String s = in.nextLine();
			// OK simply loops again, and only QUIT leaves the loop.
			switch (action(s))
			{
				case QUIT:
					quit();
					return;
				case ERROR:
					error();
					break;
			}
		}
	}
	
	public void quit()
	{
		System.out.println("Exiting game.");
	}
	
	public void display()
	{
		System.out.println("=================");
		for (int x=0; x<ncards; x++)
		{
			System.out.print("Card " + (x+1) + ": ");
			System.out.println(slots[x]);
		}
		System.out.println("*****************");
	}
	
	public void error()
	{
		System.out.println("Couldn't read input.");
	}
	
	public int action(String action)
	{
		action = action.toLowerCase();
		if (action.equals("quit"))
			return QUIT;
		String str[] = action.split("\\s+");
		if (str.length == 2) //split: "split <card>"
		{
			if (!str[0].equals("split"))
				return ERROR;
			
			try
			{
				int k = Integer.parseInt(str[1]);
				// Card numbers are 1-based. Out-of-range or non-numeric input throws and becomes
				// ERROR.
				unjoin(cards[k-1]);
			}
			catch (Exception e)
			{
				return ERROR;
			}
		}
		else if (str.length == 3) //joining: "<card1> <card2> <op>"
		{
			try
			{
				int c1 = Integer.parseInt(str[0]);
				int c2 = Integer.parseInt(str[1]);
				int op = Integer.parseInt(str[2]);
				// join's boolean result is not checked, so a join that changes nothing still
				// returns OK.
				join(cards[c1-1],cards[c2-1],op);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return ERROR;
			}
		}
		else
			return ERROR;
		
		return OK;
	}
	
	public static void main(String args[])
	{
		Client g = new Client();
		g.play();
	}
}
