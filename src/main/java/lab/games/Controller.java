/*
 * Runs one round per column-button press: the player's piece (1) drops into the pressed column and
 * is drawn at the row the model returns. Unless that wins, the model picks the computer's column,
 * piece 2 is handled the same way, and then a loss or a full board is checked. Model and view must
 * be set before any press.
 */
package lab.games;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * event-handler for the command buttoms of the view
 */
public class Controller implements ActionListener {

	private Model model;
	private View view;
	private boolean finished;

	public Controller() {
		this.setFinished(false);
	}
	
	public void actionPerformed(ActionEvent ae)  {
		if (!this.isFinished()) {
			// The action command is the zero-based column, so the button labelled 3 sends 2.
			int column = Integer.parseInt(ae.getActionCommand());
			try {
				// 1 is the player, 2 is the computer
				int row = this.getModel().drop(column, 1);
				this.getView().setSlot(row, column, 1);
				if (this.getModel().hasWon(1)) {
					System.out.println("You have won");
					this.setFinished(true);
				} else {
					column = this.getModel().move();
					row = this.getModel().drop(column, 2);
					this.getView().setSlot(row, column, 2);
					if (this.getModel().hasWon(2)) {
						System.out.println("You have lost");
						this.setFinished(true);
					} else if (this.getModel().isFilled()) {
						System.out.println("It is a tie");
						this.setFinished(true);
					}
				}
			} catch (Exception exc) {
				// Any failure in the turn is printed and the rest of the turn is skipped, so the
				// game stays unfinished.
				System.out.println(exc.getMessage());
			}
		}
	}
	
	private Model getModel() {
		return this.model;
	}

	private View getView() {
		return this.view;
	}

	private boolean isFinished() {
		return this.finished;
	}

	public void setModel(Model model) {
		this.model = model;
	}

	public void setView(View view) {
		this.view = view;
	}
	
	private void setFinished(boolean finished) {
		this.finished = finished;
	}

}
