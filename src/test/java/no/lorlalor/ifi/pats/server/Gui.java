package no.lorlalor.ifi.pats.server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the central and its window the way a user does: from main, menus and dialogs. */
class Gui {

	/** Starts FakePatsCentral.main with these arguments and returns its window once shown. */
	static FakePatsGUI startCentral(String... args) throws Exception {
		Thread central = new Thread(() -> FakePatsCentral.main(args), "central main");
		central.setDaemon(true);
		central.start();
		return waitFor(() -> {
			for (Frame frame : Frame.getFrames()) {
				if (frame instanceof FakePatsGUI && frame.isShowing()) return (FakePatsGUI) frame;
			}
			return null;
		});
	}

	/** Polls until the call gives a value that is neither null nor false, for at most 20 s. */
	static <T> T waitFor(Callable<T> call) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T value = call.call();
			if (value != null && !Boolean.FALSE.equals(value)) return value;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	static <T> T onEdt(Callable<T> call) throws Exception {
		Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = call.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		@SuppressWarnings("unchecked") T value = (T) result[0];
		return value;
	}

	/**
	 * Chooses the menu item as a user does. A dialog that it opens blocks the click, so the click
	 * is posted to the event thread and this returns at once.
	 */
	static void clickMenu(FakePatsGUI gui, String menu, String item) throws Exception {
		JMenuItem menuItem = onEdt(() -> {
			for (int i = 0; i < gui.getJMenuBar().getMenuCount(); i++) {
				JMenu m = gui.getJMenuBar().getMenu(i);
				if (!m.getText().equals(menu)) continue;
				for (int j = 0; j < m.getItemCount(); j++) {
					if (m.getItem(j) != null && m.getItem(j).getText().equals(item)) return m.getItem(j);
				}
			}
			return null;
		});
		if (menuItem == null) throw new AssertionError("no menu item " + menu + " > " + item);
		SwingUtilities.invokeLater(menuItem::doClick);
	}

	/** Waits for a dialog with this title, types text (if not null) and presses the button. */
	static void answerDialog(String title, String text, String button) throws Exception {
		JDialog dialog = waitFor(() -> onEdt(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle())) {
					return (JDialog) window;
				}
			}
			return null;
		}));
		onEdt(() -> {
			if (text != null) {
				((JTextField) find(dialog, c -> c instanceof JTextField)).setText(text);
			}
			((AbstractButton) find(dialog, c -> c instanceof AbstractButton && button.equals(((AbstractButton) c).getText()))).doClick();
			return null;
		});
		waitFor(() -> !dialog.isShowing());
	}

	static Component find(Container container, Predicate<Component> test) {
		for (Component c : container.getComponents()) {
			if (test.test(c)) return c;
			if (c instanceof Container) {
				Component found = find((Container) c, test);
				if (found != null) return found;
			}
		}
		return null;
	}
}
