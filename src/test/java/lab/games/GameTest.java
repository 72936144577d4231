/*
 * Tests the model's rules on boards built from short disc strings, then plays the game through its
 * buttons. The board helper turns each character into one drop. The click helper presses a column
 * and reads back all 42 slot images, row by row.
 */
package lab.games;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

/*
 * tests of the rules, and of the game played by clicks
 */
public class GameTest {

	// a disc for each sign: a digit in the player's column, a letter in the computer's
	private Model board(String discs) throws Exception {
		Model model = new Model();
		for (char disc : discs.toCharArray()) {
			// Characters below 'a' are digits, so '3' drops the player's disc in column 3, while
			// 'c' drops the computer's disc in column 2.
			model.drop(disc < 'a' ? disc - '0' : disc - 'a', disc < 'a' ? 1 : 2);
		}
		return model;
	}

	// clicks a column, then gives the slots' loaded images row by row
	private String click(View view, int column) {
		Container panel = (Container) view.getContentPane().getComponent(0);
		((JButton) panel.getComponent(column)).doClick();
		String slots = "";
		// Components 0 to 6 are the column buttons, so the 42 slot labels run from 7 to 48.
		for (int slot = 7; slot < 49; slot++) {
			ImageIcon icon = (ImageIcon) ((JLabel) panel.getComponent(slot)).getIcon();
			assertEquals(View.SIZE, icon.getIconWidth());
			slots += icon.getDescription() + " ";
		}
		return slots;
	}

	@Test
	public void dropStacksAndRefusesAFullColumn() throws Exception {
		Model model = this.board("33333");
		assertEquals(0, model.drop(3, 2));
		try {
			model.drop(3, 1);
			fail();
		} catch (Exception exc) {
			assertEquals("Column 4 is full", exc.getMessage());
		}
	}

	@Test
	public void hasWonFindsFourDownAndDiagonalButNotThree() throws Exception {
		assertFalse(this.board("012").hasWon(1));
		assertTrue(this.board("6666").hasWon(1));
		assertTrue(this.board("0b1cc2ddd3").hasWon(1));
		assertTrue(this.board("g5f44e333d").hasWon(2));
	}

	@Test
	public void moveWinsElseBlocks() throws Exception {
		assertEquals(6, this.board("012ggg").move());
		Model model = this.board("012");
		assertEquals(3, model.move());
		// Getting row 5 shows that move took back its trial drop in column 3.
		assertEquals(5, model.drop(3, 2));
	}

	@Test
	public void moveTakesNoFullColumnAndTheBoardFills() throws Exception {
		// Columns 0 to 5 hold six discs each and column 6 holds five, so 6 is the only column move
		// can return.
		Model model = this.board("aaa000111bbbccc222333dddeee444555fffggg66");
		for (int tries = 0; tries < 20; tries++) {
			assertEquals(6, model.move());
		}
		assertFalse(model.isFilled());
		model.drop(6, 2);
		assertTrue(model.isFilled());
	}

	@Test
	public void startAndPlayAMove() {
		Main.main(null);
		// Main's frame is the newest
		Frame[] frames = Frame.getFrames();
		String slots = this.click((View) frames[frames.length - 1], 2);
		// Index 37 is row 5, column 2 (5 * 7 + 2), the bottom slot of the clicked column.
		assertEquals("player.jpg", slots.split(" ")[37]);
		assertTrue(slots.contains("computer.jpg"));
	}

	@Test
	public void aWinEndsTheGame() throws Exception {
		Controller controller = new Controller();
		View view = new View(controller);
		controller.setModel(this.board("0a1b2c"));
		controller.setView(view);
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		String slots = this.click(view, 3);
		// A second click after the win leaves every slot unchanged, and the message is printed
		// only once.
		assertEquals(slots, this.click(view, 3));
		System.setOut(console);
		assertEquals("You have won" + System.lineSeparator(), out.toString());
	}

}
