/*
 * Drives the text client with a scripted Scanner while System.out is captured, then checks the
 * printed card lines, the message for unreadable input, the closing exit message and the final
 * slots. Input after quit must stay unread.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

public class ClientTest
{
	@Test
	void playsLinesFromStandardInput()
	{
		Client c = new Client();
		c.in = new Scanner("split x\nsplit 9\n1 2 1\nsplit 1\nhello\n3 4 2\nquit\nnot read\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out,true));
		try
		{
			c.play();
		}
		finally
		{
			// Restored in finally so later tests keep normal output even if play throws.
			System.setOut(old);
		}
		int[] n = c.nums;
		String text = out.toString();
		assertTrue(text.contains(String.format("Card 1: [%d]%nCard 2: []",n[0]+n[1])),text);
		assertTrue(text.contains(String.format("Couldn't read input.%n")),text);
		assertTrue(text.endsWith(String.format("Exiting game.%n")),text);
		assertEquals(String.format("[%d][%d][%d][][%d][%d]",n[0],n[1],n[2]*n[3],n[4],n[5]),GameTest.shown(c));
		assertTrue(c.in.hasNextLine());
	}
}
