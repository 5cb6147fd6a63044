/*
 * Action listener for every button. It keeps an ordered list of selected holders, and each command
 * works on the front of that list. After any command, relabel numbers the remaining holders 1, 2,
 * 3 and so on, and the whole game repaints so every badge is current.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.Scanner;

public class Queue implements ActionListener
{
	Game g;
	LinkedList<CardHolder> q;
	
	public Queue(Game game)
	{
		q = new LinkedList<CardHolder>();
		g = game;
	}
	
	/**
	 * Acts as a toggle: clicking a queued holder removes it, and clicking any other non-empty
	 * holder appends it. Empty holders are ignored.
	 */
	void put(int n)
	{
		CardHolder cs = g.cards[n];
		if (!cs.mycard.empty)
		{
			if (cs.inqueue != 0)
			{
				cs.inqueue = 0;
				q.remove(cs);
			}
			else
			{
				q.addLast(g.cards[n]);
			}
		}
	}
	
	/**
	 * Joins the first two holders. On success a, which now holds the group, returns to the front
	 * unless the list is empty, and b is dropped. On failure both go back in their old order.
	 */
	void go(int operation)
	{
		if (q.size() >= 2)
		{
			CardHolder a = q.pop();
			CardHolder b = q.pop();
			if (g.join(a,b,operation))
			{
				if (q.isEmpty())
					a.inqueue = 0;
				else
					q.push(a);
				b.inqueue = 0;
			}
			else
			{
				q.push(b);
				q.push(a);
			}
		}
	}
	
	void split()
	{
		if (q.size() >= 1)
		{
			// After a split the original holder is first and the holder that received the second
			// part comes next.
			CardHolder cs = q.pop();
			CardHolder ch = g.unjoin(cs);
			if (ch != null)
				q.push(ch);
			q.push(cs);
		}
	}
	
	void reset()
	{
		g.reset();
	}
	
	void skip()
	{
		if (q.size() >= 1)
		{
			CardHolder cs = q.pop();
			// Zeroed here because relabel only renumbers holders still in the list.
			cs.inqueue = 0;
		}
	}
	
	void skipall()
	{
		while (!q.isEmpty())
		{
			skip();
		}
	}
	
	void swap()
	{
		if (q.size() >= 2)
		{
			CardHolder a = q.pop();
			CardHolder b = q.pop();
			a.inqueue = 0;
			b.inqueue = 0;
			g.swap(a.myslot,b.myslot);
		}
	}
	
	void scramble()
	{
		g.scramble();
	}
	
	void newgame()
	{
		g.newGame();
		skipall();
	}
	
	void shift()
	{
		if (q.size() >= 2)
		{
			// Pushing a then b leaves b first, so the first two holders trade places.
			CardHolder a = q.pop();
			CardHolder b = q.pop();
			q.push(a);
			q.push(b);
		}
	}
	
	void rotate()
	{
		if (q.size() >= 2)
		{
			// The front holder moves to the back.
			q.addLast(q.pop());
		}
	}
	
	void hint()
	{
		g.hint();
	}
	
	void relabel()
	{
		int x = 1;
		for (CardHolder cs : q)
		{
			cs.inqueue = x++;
		}
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		String com = ev.getActionCommand();
		// Commands are a word, followed by an integer for PUT and GO.
		Scanner scan = new Scanner(com);
		String command = scan.next();
		if (command.equals("PUT"))
		{
			int n = scan.nextInt();
			put(n);
		}
		else if (command.equals("GO"))
		{
			int op = scan.nextInt();
			go(op);
		}
		else if (command.equals("SPLIT"))
			split();
		else if (command.equals("RESET"))
			reset();
		else if (command.equals("SKIP"))
			skip();
		else if (command.equals("SKIPALL"))
			skipall();
		else if (command.equals("SHIFT"))
			shift();
		else if (command.equals("ROTATE"))
			rotate();
		else if (command.equals("SWAP"))
			swap();
		else if (command.equals("SCRAMBLE"))
			scramble();
		else if (command.equals("NEWGAME"))
			newgame();
		else if (command.equals("HINT"))
			hint();
		
		relabel();
		
		// Paint all slots to be sure all queue labels are updated properly.
		g.repaint();
	}
}
