/*
 * Card whose value comes from combining two cards with an operation. It keeps both source cards
 * and paints them side by side in its lower half, under its own value.
 */
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;

public class CardGroup extends Card
{
	Card c1;
	Card c2;
	
	public CardGroup(Card a,Card b,int operation)
	{
		super(new Number(a.val,b.val,operation));
		
		//Group buttons.
		add(new JButton("A"));
		add(new JButton("B"));
		
		c1 = a;
		c2 = b;
		// Growing then shrinking returns this card to its normal size while halving both parts:
		// 224x320 becomes 448x640, then all three are halved.
		super.grow();
		shrink();
	}
	
	public void shrink()
	{
		c1.shrink();
		c2.shrink();
		super.shrink();
	}
	
	public void grow()
	{
		super.grow();
		c1.grow();
		c2.grow();
	}
	
	public void unjoin()
	{
		removeAll();
		c1.grow();
		c2.grow();
	}
	
	public void paintChildren(Graphics g)
	{
		// c1 is drawn at the left of the lower half and c2 just right of it.
		Graphics a = g.create(0,getHeight()/2,c1.getWidth(),c1.getHeight());
		Graphics b = g.create(c1.getWidth(),getHeight()/2,c2.getWidth(),c2.getHeight());
		c1.paint(a);
		c2.paint(b);
	}
	
	public void drawNum(Graphics g,Color col,int w,int h)
	{
		g.setColor(col);
		String str = val.toString();
		// The value uses the band from h/8 to 3h/8, which keeps it clear of the parts below.
		drawStringInRect(g,str,w/4,h/8,w/2,h/4);
	}
}
