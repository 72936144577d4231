/*
 * Builds the board as a seven-by-seven grid filled row by row: seven numbered buttons, each
 * reporting its column to the controller, then 42 labels showing the empty image. The labels are
 * also kept in slots, indexed by row then column in the order they were added, so row 0 is the top
 * board row under the buttons. setSlot replaces one label's image with the player's or the
 * computer's.
 */
package lab.games;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * view or GUI of the Connect 4 game
 */
public class View extends JFrame {

	public static final int SIZE = 50;
	private static final ImageIcon EMPTY = new ImageIcon("empty.jpg");
	private static final ImageIcon COMPUTER = new ImageIcon("computer.jpg");
	private static final ImageIcon PLAYER = new ImageIcon("player.jpg");
	
	private List<List<JLabel>> slots;
	
	public View(Controller controller) {
		super("Connect 4");
		JPanel panel = new JPanel();
		// one row of buttons above six rows of slots, seven columns each
		panel.setLayout(new GridLayout(7, 7));
		JButton button;
		for (int column = 0; column < 7; column++) {
			button = new JButton("" + (column + 1));
			button.setActionCommand("" + column);
			button.addActionListener(controller);
			panel.add(button);
		}
		JLabel label;
		List<List<JLabel>> slots = new ArrayList<List<JLabel>>(6);
		List<JLabel> row;
		for (int r = 0; r < 6; r++) {
			row = new ArrayList<JLabel>(7);
			for (int column = 0; column < 7; column++) {
				label = new JLabel(EMPTY);
				row.add(label);
				panel.add(label);
			}
			slots.add(row);
		}
		this.setSlots(slots);
		this.add(panel);
	}
	
	private void setSlots(List<List<JLabel>> slots) {
		this.slots = slots;
	}

	/**
	 * A who of 1 shows the player image, and any other value shows the computer image.
	 */
	public void setSlot(int row, int column, int who) {
		if (who == 1) {
			this.slots.get(row).get(column).setIcon(PLAYER);
		} else {
			this.slots.get(row).get(column).setIcon(COMPUTER);
		}
	}
	
}
