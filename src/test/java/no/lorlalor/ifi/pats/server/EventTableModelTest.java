/*
 * Checks that EventTableModel shows EventRegistry's events as rows and tells its listeners of
 * added and cleared rows. EventRegistry is static and shared, so each test clears it before it
 * builds its model.
 */
package no.lorlalor.ifi.pats.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import org.junit.Test;

/** The Events tab's rows and columns, and how the table learns of new and cleared events. */
public class EventTableModelTest {

	@Test
	public void eachEventIsARowWithItsIconFromToAndDetails() {
		EventRegistry.clear();
		EventTableModel model = new EventTableModel();
		EventRegistry.addEvent(new Event(Event.EventType.SMS_SEND, "2034", "555", "hello"));
		EventRegistry.addEvent(new Event(Event.EventType.DYN_RESPONSE, null, null, "DisID: SN$1"));

		assertEquals(2, model.getRowCount());
		assertEquals(4, model.getColumnCount());
		assertSame(Images.SMS_SENT_IMAGE, model.getValueAt(0, 0));
		assertEquals("2034", model.getValueAt(0, 1));
		assertEquals("555", model.getValueAt(0, 2));
		assertEquals("hello", model.getValueAt(0, 3));
		assertSame(Images.DYN_RESPONSE_IMAGE, model.getValueAt(1, 0));
		assertEquals(null, model.getValueAt(1, 1));
		// A column past the fourth gives an empty string.
		assertEquals("", model.getValueAt(1, 4));
	}

	@Test
	public void theTableHearsOfEachAddedRowAndOfTheClearedOnes() throws Exception {
		EventRegistry.clear();
		EventTableModel model = new EventTableModel();
		List<String> heard = new ArrayList<String>();
		model.addTableModelListener(e -> heard.add(e.getType() + ":" + e.getFirstRow() + "-" + e.getLastRow()));

		EventRegistry.addEvent(new Event(Event.EventType.SMS_RECEIVE, "555", "2034", "a"));
		EventRegistry.addEvent(new Event(Event.EventType.SMS_RECEIVE, "555", "2034", "b"));
		EventRegistry.clear();
		// Clearing an empty registry fires nothing, so three notifications are expected, not four.
		EventRegistry.clear();
		// Runs an empty task on the event thread and waits for it, so notifications already posted
		// there have reached heard.
		SwingUtilities.invokeAndWait(() -> { });

		// Each insert names its one new row; the delete spans rows 0 to 1, the two cleared rows.
		assertEquals(List.of(TableModelEvent.INSERT + ":0-0", TableModelEvent.INSERT + ":1-1", TableModelEvent.DELETE + ":0-1"), heard);
	}
}
