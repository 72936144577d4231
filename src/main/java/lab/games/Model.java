package lab.games;

import java.util.Arrays;
import java.util.Random;

/*
 * model of the Connect 4 game: six rows of seven slots, 0 empty, 1 the player, 2 the computer
 */
public class Model {

	private int[][] board = new int[6][7];
	private Random random = new Random();

	/**
	 * Returns the row the disc landed in; a full column throws and leaves the board unchanged.
	 */
	public int drop(int column, int who) throws Exception {
		// row 5 is the bottom row
		for (int row = 5; row >= 0; row--) {
			if (this.board[row][column] == 0) {
				this.board[row][column] = who;
				return row;
			}
		}
		throw new Exception("Column " + (column + 1) + " is full");
	}

	public boolean hasWon(int who) {
		// four from any slot across, down or on either diagonal
		for (int slot = 0; slot < 42; slot++) {
			for (int[] step : new int[][] {{0, 1}, {1, 0}, {1, 1}, {1, -1}}) {
				int count = 0;
				// holds checks the bounds, so a run stops at the edge; slot 40 is row 5, column 5.
				while (count < 4 && this.holds(slot / 7 + count * step[0], slot % 7 + count * step[1], who)) {
					count++;
				}
				if (count == 4) {
					return true;
				}
			}
		}
		return false;
	}

	public int move() throws Exception {
		// a column where the computer wins, else one where the player would
		for (int who = 2; who > 0; who--) {
			for (int column = 0; column < 7; column++) {
				// A column has room while its top slot, row 0, is empty.
				if (this.board[0][column] == 0) {
					int row = this.drop(column, who);
					boolean wins = this.hasWon(who);
					// The trial disc is taken back so the board is left as it was found.
					this.board[row][column] = 0;
					if (wins) {
						return column;
					}
				}
			}
		}
		// else any column that isn't full
		int column;
		do {
			column = this.random.nextInt(7);
		} while (this.board[0][column] != 0);
		return column;
	}

	public boolean isFilled() {
		// full when the top row is
		return Arrays.stream(this.board[0]).noneMatch(slot -> slot == 0);
	}

	// rows only go down from a slot
	private boolean holds(int row, int column, int who) {
		return row < 6 && column >= 0 && column < 7 && this.board[row][column] == who;
	}

}
