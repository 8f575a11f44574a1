/*
 * Builds a white Swing panel, laid out left to right, holding one small tile per added actor, each
 * showing the actor's phone number centred along its bottom edge. A click on any tile is forwarded
 * to the single action listener given at construction, with the clicked Actor as the event source,
 * so one listener serves every tile.
 */
package no.lorlalor.ifi.pats.server;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import no.lorlalor.ifi.pats.server.world.Actor;

/**
 * The actors panel in the PATS server.
 * 
 */
public class ActorPanel extends JPanel {

    private static final long serialVersionUID = 4000860346761658381L;

    private final ActionListener actorClickAction;

    public ActorPanel(ActionListener actorClickAction) {
        super();

        // Set layout, background and such:
        setLayout(new FlowLayout());
        setBackground(Color.WHITE);

        this.actorClickAction = actorClickAction;
    }

    public void addActor(final Actor actor) {
        JPanel actorPanel = new JPanel();
        actorPanel.setLayout(new BorderLayout());
        JLabel phoneLabel = new JLabel(actor.getPhone());
        phoneLabel.setHorizontalAlignment(SwingConstants.CENTER);
        actorPanel.add(phoneLabel, BorderLayout.SOUTH);

        actorPanel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The event id is 0 and the command is null, so listeners have to use getSource()
                // to find which actor was clicked.
                actorClickAction.actionPerformed(new ActionEvent(actor, 0, null));
            }
        });

        add(actorPanel);
    }

}
