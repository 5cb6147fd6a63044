/*
 * Tests the Swing game by dealing fixed hands, clicking card holders and symbol buttons, then
 * reading back the slot texts and the listener's queue. The helpers are shared: SolverTest reuses
 * deal and ClientTest reuses shown.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

public class GameTest
{
	/**
	 * Sets nums before reset so the slots show the given hand, not a dealt one; the generic type
	 * lets callers keep Make24 or Make163.
	 */
	static <T extends Game> T deal(T g,int... hand)
	{
		g.nums = hand;
		g.reset();
		return g;
	}
	
	/**
	 * The button panel holds JPanels of JButtons; every button whose text matches is clicked, and
	 * doClick(0) skips the pressed-look delay.
	 */
	static void press(Game g,String symbol)
	{
		for (Component panel : g.buttonPanel.getComponents())
		{
			for (Component b : ((JPanel)panel).getComponents())
			{
				if (((JButton)b).getText().equals(symbol))
					((JButton)b).doClick(0);
			}
		}
	}
	
	static void click(Game g,int... places)
	{
		for (int x : places)
			g.cards[x].doClick(0);
	}
	
	static String shown(Game g)
	{
		StringBuilder sb = new StringBuilder();
		for (CardSlot cs : g.slots)
			sb.append(cs);
		return sb.toString();
	}
	
	/**
	 * A queued card's inqueue label is its 1-based place in the queue and any other card's is 0;
	 * for places 2,0,1 the labels are 2,3,1,0.
	 */
	static void assertQueue(Game g,int... places)
	{
		ArrayList<CardHolder> expected = new ArrayList<CardHolder>();
		int[] labels = new int[g.ncards];
		for (int x=0; x<places.length; x++)
		{
			expected.add(g.cards[places[x]]);
			labels[places[x]] = x+1;
		}
		assertEquals(expected,g.myListener.q);
		for (int x=0; x<g.ncards; x++)
			assertEquals(labels[x],g.cards[x].inqueue);
	}
	
	@Test
	void startsWithItsCardsAndTarget()
	{
		Make24 m24 = new Make24();
		Make163 m163 = new Make163();
		Make163 other = new Make163(4,24);
		assertEquals(Arrays.asList(4,24,6,163,4,24),Arrays.asList(m24.ncards,m24.target,m163.ncards,m163.target,other.ncards,other.target));
		assertEquals(4,m24.slotPanel.getComponentCount());
		assertEquals(6,m163.slotPanel.getComponentCount());
	}
	
	@Test
	void clickQueuesAndUnqueuesCards()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,2,0,1);
		assertQueue(g,2,0,1);
		click(g,2);
		assertQueue(g,0,1);
		press(g,"+");
		click(g,1);
		assertQueue(g);
	}
	
	@Test
	void joinsTheFirstTwoQueuedCards()
	{
		Make163 g = deal(new Make163(),2,2,3,4,5,6);
		click(g,2,3);
		press(g,"/");
		// The result goes into the first queued card's slot, the second slot empties, and with
		// only two cards queued the queue ends empty.
		assertEquals("[2][2][3/4][][5][6]",shown(g));
		assertQueue(g);
		click(g,0,1);
		press(g,"-");
		click(g,2,0);
		// Dividing 3/4 by 0 is refused: slots and queue stay as they were.
		press(g,"/");
		assertEquals("[0][][3/4][][5][6]",shown(g));
		assertQueue(g,2,0);
		press(g,"x");
		click(g,4,5,2);
		press(g,"+");
		// 3/4 x 0 left 0 in slot 2; 5+6 lands in slot 4 and, with a third card queued, stays
		// queued ahead of it.
		assertEquals("[][][0][][11][]",shown(g));
		assertQueue(g,4,2);
	}
	
	@Test
	void splitsAJoinedCard()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,1,2);
		press(g,"x");
		click(g,1);
		// Splitting card 1, which holds 2 x 3, puts both parts back and queues them; the second
		// split finds nothing to undo.
		press(g,"*");
		assertEquals("[1][2][3][4]",shown(g));
		assertQueue(g,1,2);
		press(g,"*");
		assertEquals("[1][2][3][4]",shown(g));
		assertQueue(g,1,2);
	}
	
	@Test
	void resetsToTheDealtCards()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,0,1,2);
		press(g,"+");
		press(g,"x");
		assertEquals("[9][][][4]",shown(g));
		press(g,"**");
		assertEquals("[1][2][3][4]",shown(g));
	}
	
	@Test
	void skipsTheFirstOrAllQueued()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,0,1,2);
		press(g,"#");
		assertQueue(g,1,2);
		press(g,"##");
		assertQueue(g);
	}
	
	@Test
	void shiftsAndRotatesTheQueue()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,0,1,2);
		press(g,">");
		assertQueue(g,1,0,2);
		press(g,">>");
		assertQueue(g,0,2,1);
	}
	
	@Test
	void swapsAndScramblesPlaces()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,0,2);
		press(g,"oo");
		assertEquals("[3][2][1][4]",shown(g));
		assertSame(g.slots[2],g.cards[0].myslot);
		assertQueue(g);
		g.rand = new Random()
		{
			public int nextInt(int bound)
			{
				return 0;
			}
		};
		press(g,"ooo");
		assertEquals("[2][1][4][3]",shown(g));
	}
	
	@Test
	void newGameDealsNewCardsAndEmptiesTheQueue()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,0,1);
		press(g,"=");
		assertQueue(g);
		assertEquals(44,g.deck.size());
		assertEquals(String.format("[%d][%d][%d][%d]",g.nums[0],g.nums[1],g.nums[2],g.nums[3]),shown(g));
	}
	
	@Test
	void hintMakesTheFirstMoveOfASolution()
	{
		Make24 g = deal(new Make24(),1,2,3,4);
		click(g,3);
		press(g,"?");
		assertEquals("[3][][3][4]",shown(g));
		assertQueue(g);
		deal(g,1,1,1,1);
		// Four 1s cannot make 24, so the hint leaves the cards alone.
		press(g,"?");
		assertEquals("[1][1][1][1]",shown(g));
	}
	
	@Test
	void dealTakesCardsFromTheDeckAndRefillsIt()
	{
		Make24 g = new Make24();
		int[] first = g.nums.clone();
		g.deal();
		int[] count = new int[14];
		for (int x : g.deck)
			count[x]++;
		for (int x=0; x<4; x++)
		{
			count[first[x]]++;
			count[g.nums[x]]++;
		}
		for (int v=1; v<=13; v++)
			assertEquals(4,count[v]);
		// Three cards cannot fill a hand of four, so the deck is rebuilt before drawing, leaving
		// 48.
		g.deck = new ArrayList<Integer>(Arrays.asList(5,5,5));
		g.deal();
		assertEquals(48,g.deck.size());
	}
}
