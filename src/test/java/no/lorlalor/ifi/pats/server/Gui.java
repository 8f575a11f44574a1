package no.lorlalor.ifi.pats.server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the central and its window the way a user does: from main, menus and dialogs. */
public class Gui {

	/**
	 * Starts FakePatsCentral.main with these arguments and returns its window once shown. The window
	 * is looked up on the event thread, which builds and shows it.
	 */
	public static FakePatsGUI startCentral(String... args) throws Exception {
		Thread central = new Thread(() -> FakePatsCentral.main(args), "central main");
		central.setDaemon(true);
		central.start();
		return waitFor(() -> onEdt(() -> {
			for (Frame frame : Frame.getFrames()) {
				if (frame instanceof FakePatsGUI && frame.isShowing()) return (FakePatsGUI) frame;
			}
			return null;
		}));
	}

	/** Polls until the call gives a value that is neither null nor false, for at most 20 s. */
	public static <T> T waitFor(Callable<T> call) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			T value = call.call();
			if (value != null && !Boolean.FALSE.equals(value)) return value;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	public static <T> T onEdt(Callable<T> call) throws Exception {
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
	public static void clickMenu(FakePatsGUI gui, String menu, String item) throws Exception {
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
	public static void answerDialog(String title, String text, String button) throws Exception {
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
		// The command that opened the dialog goes on from there; this waits for it to end.
		onEdt(() -> null);
	}

	public static Component find(Container container, Predicate<Component> test) {
		for (Component c : container.getComponents()) {
			if (test.test(c)) return c;
			if (c instanceof Container) {
				Component found = find((Container) c, test);
				if (found != null) return found;
			}
		}
		return null;
	}

	public static WorldPanel worldPanel(FakePatsGUI gui) {
		return (WorldPanel) find(gui.getContentPane(), c -> c instanceof WorldPanel);
	}

	/** Sends a mouse event of this id at p to the map, on the event thread. */
	public static void mouse(WorldPanel panel, int id, Point p) throws Exception {
		SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(),
				id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
	}

	/** Moves the pointer onto p from the map's corner, as a user's pointer comes from elsewhere. */
	public static void hover(WorldPanel panel, Point p) throws Exception {
		mouse(panel, MouseEvent.MOUSE_MOVED, new Point(0, 0));
		mouse(panel, MouseEvent.MOUSE_MOVED, p);
	}

	/** Clicks the map at p as a user does: the pointer moves there first. The click may open a dialog. */
	public static void click(WorldPanel panel, Point p) throws Exception {
		hover(panel, p);
		SwingUtilities.invokeLater(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
	}

	/** Drags from one point of the map to another, as a user does. */
	public static void drag(WorldPanel panel, Point from, Point to) throws Exception {
		hover(panel, from);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, from);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, to);
	}

	/** The map as it is painted on the screen. */
	public static BufferedImage paint(WorldPanel panel) throws Exception {
		return onEdt(() -> {
			BufferedImage painted = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			panel.paint(painted.getGraphics());
			return painted;
		});
	}

	/** How many pixels of the painted map are dark, as the actors and the labels are. */
	public static int darkPixels(WorldPanel panel) throws Exception {
		BufferedImage image = paint(panel);
		int count = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				int rgb = image.getRGB(x, y);
				if ((rgb >> 16 & 0xff) < 0x80 && (rgb >> 8 & 0xff) < 0x80 && (rgb & 0xff) < 0x80) count++;
			}
		}
		return count;
	}
}
