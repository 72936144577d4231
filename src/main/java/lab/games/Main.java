package lab.games;

/*
 * starts the Connect 4 game: joins the model, the view and the controller
 */
public class Main {

	public static void main(String[] args) {
		Controller controller = new Controller();
		View view = new View(controller);
		// The view is built with the controller first, and the controller gets the model and view
		// only afterwards.
		controller.setModel(new Model());
		controller.setView(view);
		view.setDefaultCloseOperation(View.EXIT_ON_CLOSE);
		view.pack();
		view.setVisible(true);
	}

}
