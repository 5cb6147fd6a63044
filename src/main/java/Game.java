/*
 * Game state and Swing panel in one. It holds the target, the dealt values and the holders in
 * their slots. Every button sends a command string to a single Queue listener, which then calls
 * back into join, unjoin, swap, scramble, reset, hint and newGame. Cards are drawn without
 * replacement from a deck holding 1 to 13 four times each. The deck is rebuilt only when it runs
 * short.
 */
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class Game extends JPanel
{
	/**
	 * Values of the current deal, which reset uses to rebuild the starting cards.
	 */
	int[] nums;
	int ncards;
	int target;
	/**
	 * cards is indexed by a holder's original position, matching its "PUT x" command. slots is
	 * indexed by display position, and swap and scramble move holders between slots.
	 */
	CardHolder[] cards;
	CardSlot[] slots;
	Queue myListener;
	JPanel slotPanel;
	JPanel buttonPanel;
	Random rand;
	ArrayList<Integer> deck;
	
	public Game(int cardn, int targ)
	{
		ncards = cardn;
		target = targ;
		myListener = new Queue(this);
		nums = new int[ncards];
		cards = new CardHolder[ncards];
		slots = new CardSlot[ncards];
		rand = new Random();
		deck = new ArrayList<Integer>();
		makeSlotPanel();
		makeButtonPanel();
		addComponents();
		newGame();
	}
	
	public Game(int ncards)
	{
		this(ncards,163);
	}
	
	public Game()
	{
		this(6);
	}
	
	public void makeSlotPanel()
	{
		// r is the floor of the square root and c is the ceiling of n divided by r, so 6 cards
		// give 2 rows of 3.
		int r = (int)Math.sqrt(ncards);
		int c = (ncards+r-1)/r;
		slotPanel = new JPanel(new GridLayout(r,c));
		for (int x=0; x<ncards; x++)
		{
			CardSlot cs = new CardSlot();
			slots[x] = cs;
			slotPanel.add(cs);
			
			CardHolder ch = new CardHolder();
			ch.addActionListener(myListener);
			ch.setActionCommand(String.format("PUT %d",x));
			cs.set(ch);
			cards[x] = ch;
		}
	}
	
	public void makeButtonPanel()
	{
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.Y_AXIS));
		
		JPanel gameButtons = new JPanel();
		gameButtons.setLayout(new GridLayout(0,2));
		
		String[] symbols = {"+","x","-","/"};
		int[] commands = {Number.ADD,Number.MULT,Number.SUBTR,Number.DIV};
		
		for (int x=0; x<4; x++)
		{
			JButton but = new JButton();
			but.setText(symbols[x]);
			but.setActionCommand(String.format("GO %d",commands[x]));
			but.addActionListener(myListener);
			gameButtons.add(but);
		}
		
		String[] symbols2 = {">",">>","*","**","#","##","oo","ooo"};
		String[] commands2 = {"SHIFT","ROTATE","SPLIT","RESET","SKIP","SKIPALL","SWAP","SCRAMBLE"};
		
		for (int x=0; x<symbols2.length; x++)
		{
			JButton but = new JButton();
			but.setText(symbols2[x]);
			but.setActionCommand(commands2[x]);
			but.addActionListener(myListener);
			gameButtons.add(but);
		}
		
		buttonPanel.add(gameButtons);
		
		JPanel tmpPanel = new JPanel();
		
		String[] symbols3 = {"=","?"};
		String[] commands3 = {"NEWGAME","HINT"};
		
		for (int x=0; x<symbols3.length; x++)
		{
			JButton but = new JButton();
			but.setText(symbols3[x]);
			but.setActionCommand(commands3[x]);
			but.addActionListener(myListener);
			tmpPanel.add(but);
		}
		
		buttonPanel.add(tmpPanel);
	}
	
	public void addComponents()
	{
		add(slotPanel);
		add(buttonPanel);
	}
	
	public void newGame()
	{
		deal();
		reset();
	}
	
	void deal()
	{
		int cardsleft = deck.size();
		// Cards dealt in earlier games stay out until fewer than ncards remain.
		if (cardsleft < ncards)
		{
			deck = new ArrayList<Integer>();
			for (int i=1; i<=13; i++)
			{
				for (int k=0; k<4; k++)
					deck.add(i);
			}
			cardsleft = deck.size();
		}
		for (int i=0; i<ncards; i++)
		{
			// The current size is passed and only then decremented, so the bound always matches
			// the list after each remove.
			int x = rand.nextInt(cardsleft--);
			nums[i] = deck.remove(x);
		}
	}
	
	void reset()
	{
		for (int x=0; x<ncards; x++)
		{
			Card c = new Card(nums[x]);
			put(c,slots[x].ch);
		}
	}
	
	void put(Card a,CardHolder h)
	{
		a.setHolder(h);
		h.setCard(a);
	}
	
	void swap(CardSlot a,CardSlot b)
	{
		CardHolder x = a.ch;
		CardHolder y = b.ch;
		a.set(y);
		b.set(x);
	}
	
	/**
	 * Fisher-Yates shuffle of the holders among the slots.
	 */
	void scramble()
	{
		for (int x=ncards-1; x>=0; x--)
		{
			int y = rand.nextInt(x+1);
			swap(slots[x],slots[y]);
		}
	}
	
	void hint()
	{
		Solver mysolver = new Solver(this);
		Move m = mysolver.nextMove();
		if (m != null)
		{
			// The selection is cleared before the suggested join is applied.
			myListener.skipall();
			join(m.a,m.b,m.op);
		}
		else
		{
			System.out.println("NO SOLUTION");
		}
	}
	
	/**
	 * Refuses to join a holder with itself or with an empty card. It also refuses when Number
	 * throws, for example on division by zero. On success the group takes a's holder and b's
	 * holder is emptied.
	 */
	boolean join(CardHolder a,CardHolder b,int operation)
	{
		if (a != b)
		{
			Card c1 = a.getCard();
			Card c2 = b.getCard();
			if (c1 != Card.EMPTY && c2 != Card.EMPTY)
			{
				Card p = null;
				try
				{
					p = new CardGroup(c1,c2,operation);
				}
				catch (Exception e)
				{
					return false;
				}
				put(p,a);
				b.removeCard();
				return true;
			}
		}
		return false;
	}
	
	CardHolder unjoin(CardHolder c)
	{
		Card k = c.getCard();
		if (k instanceof CardGroup)
		{
			CardGroup cg = (CardGroup)k;
			cg.unjoin();
			Card a = cg.c1;
			Card b = cg.c2;
			
			c.setCard(a);
			// b goes back to the holder recorded when it was last put, which is the holder
			// returned.
			b.holder.setCard(b);
			
			return b.holder;
		}
		else
			return null;
	}
}
