package talneTec;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Plays the game from the test thread as a player would: starts it the way TalneTec.main does,
 * answers its modal dialogs and clicks its real buttons.
 */
final class GameDriver {

	/** Player 1 wins the center, top-right and bottom-left boards, and so the round, in 17 moves. */
	static final String PLAYER1_WINS = "43 32 20 04 40 02 22 26 65 54 46 62 21 16 64 66 63";

	/** The high-score file, relative to the working directory that surefire makes under target/. */
	static final Path HIGH_SCORES = Path.of("src/talneTec/HighScores.txt");

	private GameDriver() {
	}

	/**
	 * Starts the game with TalneTec.main and answers "How Many Players?" and "Who is Player N?".
	 * @return the game window, once it is shown
	 */
	static OuterFrame start(boolean onePlayer, String... names) {
		try {
			Files.createDirectories(HIGH_SCORES.getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		new Thread(() -> TalneTec.main(new String[0])).start();
		choosePlayers(onePlayer, names);
		return (OuterFrame) window("Ultimate Tic-Tac-Toe");
	}

	/** Answers the player selection dialog, then one name dialog per name. */
	static void choosePlayers(boolean onePlayer, String... names) {
		Window selection = window("Player Selection");
		click(button(selection, onePlayer ? "One Player" : "Two Players"));
		click(button(selection, "OK"));
		for (String name : names) {
			Window dialog = window(w -> w instanceof PlayerDialog);
			type(find(dialog, JTextField.class, f -> true), name);
			click(button(dialog, "OK"));
		}
	}

	/** Clicks the cells given as "board cell" digit pairs, boards and cells numbered 0 to 8 row by row. */
	static void play(String moves) {
		for (String move : moves.split(" "))
			click(cell(move.charAt(0) - '0', move.charAt(1) - '0'));
	}

	static AbstractButton cell(int board, int cell) {
		return OuterFrame.getPanels()[board].getButtons()[cell];
	}

	/** The numbers of the enabled boards, in order, as one string. */
	static String openBoards() {
		String open = "";
		for (int board = 0; board < 9; board++)
			if (OuterFrame.getPanels()[board].isEnabled())
				open += board;
		return open;
	}

	/** How many cells of the board show this marker. */
	static int markers(int board, char marker) {
		int count = 0;
		for (int cell = 0; cell < 9; cell++)
			if (cell(board, cell).getText().contains(">" + marker + "<"))
				count++;
		return count;
	}

	/** The score window's panel: 0 for player 1, 1 for player 2, 2 for tie games. */
	static JPanel scorePanel(int index) {
		return (JPanel) OuterFrame.getScoreDialog().getContentPane().getComponent(index);
	}

	static String scoreTitle(int index) {
		return ((TitledBorder) scorePanel(index).getBorder()).getTitle();
	}

	/** A figure of a score panel: row 0 is boards won (tie games on the tie panel), row 1 games won. */
	static String scoreFigure(int index, int row) {
		return ((JLabel) scorePanel(index).getComponent(2 * row + 1)).getText();
	}

	/** Clicks a menu item of the game window by its text. */
	static void menu(OuterFrame frame, String text) {
		JMenuBar bar = frame.getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			for (Component item : bar.getMenu(i).getMenuComponents())
				if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
					click((JMenuItem) item);
					return;
				}
		throw new AssertionError("no menu item " + text);
	}

	/** Waits for the dialog with this title and clicks its button with this text. */
	static void answer(String title, String buttonText) {
		click(button(window(title), buttonText));
	}

	/**
	 * Clicks later on the event thread, then waits until the event queue has run the click; a modal
	 * dialog that the click opens keeps pumping events, so this returns while the dialog is open.
	 */
	static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
		onEdt(() -> { });
	}

	static void type(JTextField field, String text) {
		onEdt(() -> field.setText(text));
	}

	static void onEdt(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (InterruptedException | InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
	}

	static Window window(String title) {
		return window(w -> w instanceof Frame && title.equals(((Frame) w).getTitle())
				|| w instanceof Dialog && title.equals(((Dialog) w).getTitle()));
	}

	static Window window(Predicate<Window> wanted) {
		Window[] found = new Window[1];
		waitUntil(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && wanted.test(w))
					found[0] = w;
			return found[0] != null;
		});
		return found[0];
	}

	static AbstractButton button(Container root, String text) {
		return find(root, AbstractButton.class, b -> text.equals(b.getText()));
	}

	/** The first component of this type below root that the test accepts. */
	static <T extends Component> T find(Container root, Class<T> type, Predicate<T> wanted) {
		T found = search(root, type, wanted);
		if (found == null)
			throw new AssertionError("no such " + type.getSimpleName());
		return found;
	}

	private static <T extends Component> T search(Container root, Class<T> type, Predicate<T> wanted) {
		for (Component c : root.getComponents()) {
			if (type.isInstance(c) && wanted.test(type.cast(c)))
				return type.cast(c);
			T inner = c instanceof Container ? search((Container) c, type, wanted) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out waiting");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
