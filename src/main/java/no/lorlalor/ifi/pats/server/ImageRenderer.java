package no.lorlalor.ifi.pats.server;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer for the event table's image column. It shows the icon that EventTableModel gives
 * for the event type, and nothing for any other value.
 */
@SuppressWarnings("serial")
class ImageRenderer extends DefaultTableCellRenderer {

	public ImageRenderer() {
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	protected void setValue(Object value) {
		setIcon(value instanceof Icon ? (Icon) value : null);
	}
}
