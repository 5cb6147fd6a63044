/*
 * Swing component that draws one playing card as a blue rounded border with its value in red, with
 * the text sized to fit. Every card starts at 224 by 320, and shrink and grow halve or double that
 * size. Both also copy the new size into the preferred size so that layouts follow it. The shared
 * EMPTY card has no value, paints only the background and prints as an empty string.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

public class Card extends JComponent
{
	Number val;
	CardHolder holder;
	
	final static int CARD_WIDTH = 224;
	final static int CARD_HEIGHT = 320;
	final static int CARD_ARC = 5;
	final static int CARD_SEP = 2;
	final static int MIN_FONT_SIZE = 5;
	
	boolean empty = false;
	
	/**
	 * Holders are compared against this one instance by identity, so an emptied slot must receive
	 * this object and not a new empty card.
	 */
	final static Card EMPTY = new Card(true); //Card with no value.
	
	public Card(boolean emp)
	{
		empty = emp;
		
		setSize(new Dimension(CARD_WIDTH,CARD_HEIGHT));
		prefer();
	}
	
	public Card(Number n)
	{
		this(false);
		val = n;
	}
	
	public Card(int n)
	{
		this(new Number(n));
	}
	
	public void setHolder(CardHolder ch)
	{
		holder = ch;
	}
	
	public void shrink()
	{
		setSize(getWidth()/2,getHeight()/2);
		prefer();
	}
	
	public void grow()
	{
		setSize(getWidth()*2,getHeight()*2);
		prefer();
	}
	
	/**
	 * Layout managers read the preferred size, so without this call a resized card would keep its
	 * old space.
	 */
	void prefer()
	{
		setPreferredSize(getSize());
	}
	
	public String toString()
	{
		if (empty)
			return "";
		return val.toString();
	}
	
	void drawStringInRect(Graphics g,String str,int x,int y,int width,int height)
	{
		// The search finds the largest size from 0 to 100 whose width and ascent both fit strictly
		// inside the box.
		int low = 0;
		int high = 100;
		// Do binary search for maximum font size to fit in box.
		while (low < high)
		{
			// Rounding up keeps the loop moving: with low 50 and high 51 this gives 51, so either
			// low becomes 51 or high becomes 50.
			int fontsize = (low+high+1)/2;
			Font f = Font.decode(String.format("%s %s %d","Arial","BOLD",fontsize));
			FontMetrics fm = g.getFontMetrics(f);
			int strw = fm.stringWidth(str);
			int strh = fm.getAscent();
			if (strw < width && strh < height)
				low = fontsize;
			else
				high = fontsize-1;
		}
		int fontsize = low;
		// If even a 5-point font does not fit, nothing is drawn at all.
		if (fontsize < MIN_FONT_SIZE) // If can't fit in box, just give up.
			return;
		
		// Using final font size, write the string.
		Font f = Font.decode(String.format("%s %s %d","Arial","BOLD",fontsize));
		FontMetrics fm = g.getFontMetrics(f);
		g.setFont(f);
		int strw = fm.stringWidth(str);
		int strh = fm.getDescent();
		int cx = x + width/2;
		int cy = y + height/2;
		// The text is centred horizontally on the box, and the baseline sits half a descent below
		// the box's centre.
		g.drawString(str,cx-strw/2,cy+strh/2);
	}
	
	public void drawNum(Graphics g,Color col,int w,int h)
	{
		g.setColor(col);
		String str = val.toString();
		// The number goes in the central box, from a quarter to three quarters of the card in each
		// direction.
		drawStringInRect(g,str,w/4,h/4,w/2,h/2);
	}
	
	public void drawBorder(Graphics g,Color col,int w,int h)
	{
		g.setColor(col);
		g.drawRoundRect(1,1,w-2,h-2,CARD_ARC,CARD_ARC);
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (empty)
			return;
		
		int w = getWidth();
		int h = getHeight();
		
		drawBorder(g,Color.BLUE,w,h);
		drawNum(g,Color.RED,w,h);
	}
}
