/*
 * Panel for one CardHolder that also records itself as that holder's slot.
 */
import javax.swing.JPanel;

public class CardSlot extends JPanel
{
	CardHolder ch;
	
	public CardSlot()
	{
		super();
	}
	
	public void set(CardHolder c)
	{
		removeAll();
		ch = c;
		ch.myslot = this;
		add(c);
	}
	
	public String toString()
	{
		return ch.toString();
	}
}
