/*
 * Transparent button that shows the one card it holds. When the holder is selected it also draws
 * its position in the selection queue inside a blue ring at its top-left corner. Queue sets that
 * position through inqueue.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JButton;

public class CardHolder extends JButton
{
	Card mycard;
	CardSlot myslot;
	/**
	 * 1-based place in the Queue's list, or 0 when the holder is not queued.
	 */
	int inqueue = 0;
	
	public CardHolder()
	{
		super();
		// mycard is still null at this point, and paintChildren checks for that.
		add(Card.EMPTY);
		setOpaque(false);
		setContentAreaFilled(false);
		setBorderPainted(false);
	}
	
	public Card getCard()
	{
		return mycard;
	}
	
	public void setCard(Card c)
	{
		removeAll();
		mycard = c;
		add(c);
	}
	
	public void removeCard()
	{
		setCard(Card.EMPTY);
	}
	
	public String toString()
	{
		return "[" + mycard.toString() + "]";
	}
	
	public void paintChildren(Graphics g)
	{
		if (mycard != null)
			mycard.paint(g.create(7,5,getWidth(),getHeight()));
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (inqueue != 0)
		{
			int cx = 30;
			int cy = 30;
			int outr = 18;
			int inr = 15;
			g.setColor(Color.BLUE);
			// The blue disc filled with the background colour leaves a ring 3 pixels thick.
			g.fillOval(cx-outr,cy-outr,outr*2,outr*2);
			g.setColor(getBackground());
			g.fillOval(cx-inr,cy-inr,inr*2,inr*2);
			
			g.setColor(Color.BLUE);
			String str = String.format("%d",inqueue);
			FontMetrics fm = g.getFontMetrics();
			int strw = fm.stringWidth(str);
			int strh = fm.getAscent();
			g.setFont(Font.decode("Arial BOLD 30"));
			g.drawString(str,cx-strw-2,cy+strh);
		}
	}
}
