package no.lorlalor.ifi.pats.server;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;

import no.lorlalor.ifi.pats.Executor;
import no.lorlalor.ifi.pats.client.sms.SmsMessage;
import no.lorlalor.ifi.pats.server.world.Actor;
import no.lorlalor.ifi.pats.server.world.Place;
import no.lorlalor.ifi.pats.server.world.Population;
import no.lorlalor.ifi.pats.server.world.World;

/**
 * Det grafiske brukergrensesnittet til PATS-simulatoren.
 * Det er egne faner for verden og hendelser, og menyer
 * for aktører, hendelser og scenarioer.
 * 
 */

@SuppressWarnings("serial")
public class FakePatsGUI extends JFrame {
	/**
	 * Monitor whose waiting thread is woken when the window is disposed. It may be null, and then
	 * nothing is notified.
	 */
	private final Object notifyOnShutdown;
	
	/**
	 * May stay null. Send-now only warns in that case, and the posted tasks check for null
	 * themselves.
	 */
	private ReceiveServices recieverListener;
	
	/**
	 * Only one listener is kept; a second call replaces the first.
	 */
	public void addReceiveListener(ReceiveServices in)
	{
		recieverListener = in;
	}
	
	// worldPanel har referanse her, slik at kommandoene
	// kan ha tilgang til den
	private WorldPanel worldPanel;
	
	/**
	 * Order matters here. initialize() creates worldPanel, and initializePlaces() must fill World
	 * before its places are turned into shapes below.
	 */
	public FakePatsGUI(Object notifyMe, String[] args) {
		try {
			// If the system look and feel cannot be set, the Swing default is kept.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// ignore
		}
		
		initialize();
		
		// Tilpass vinduet pent
		setSize(new Dimension(640, 480));
		// Closing the window goes through the overridden dispose(), so the shutdown monitor is
		// notified the same way as with File > Exit.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setLocationRelativeTo(null);
		
		notifyOnShutdown = notifyMe;
		
		// Legg til steder
		initializePlaces(args);
		
		// Legg til alle plasseringene som er funnet
			Collection<Place> places = World.getPlaces();
			
			for (Place place : places) {
				worldPanel.add(worldPanel.new PlaceShape(place));
			}
		 
		
		
		
	}
	
	/**
	 * A places file is used only when "-places" is the first argument and a file name follows it.
	 * Any exception while opening or reading it falls back to the built-in places.
	 */
	private void initializePlaces(String[] args) {
		// Hvis det finnes en streng på formen -places <filename>
		// i argumentene, prøv å laste den filen.
		// Ellers initialiser med noen innebygde steder.
		if (args.length >= 2 && "-places".equals(args[0])) {
			InputStream placesStream = null;
			
			try {
				placesStream = new FileInputStream(args[1]);
				World.initializeWithPlaces(placesStream);
			} catch (Exception e) {
				System.err.println("Could not load places from file " +
						args[1] + ":");
				System.err.println("Reason: " + e.getMessage());
				System.err.println("Using default places instead.");
				World.initializeWithDefaultPlaces();
			} finally {
				// Lukk streamen om den er åpen
				if (placesStream != null) {
					try {
						placesStream.close();
						placesStream = null;
					} catch (IOException ioe) {
						System.err.println("Warning: could not close stream for reading:");
						ioe.printStackTrace(System.err);
					}
				}
			}
			
		} else {
			World.initializeWithDefaultPlaces();
		}
	}

	/**
	 * super.dispose() runs first. notify() must hold the monitor's lock, or it throws
	 * IllegalMonitorStateException. Only one waiting thread is woken.
	 */
	@Override
	public void dispose() {
		// Gjør flere prosesser klar til å terminere når vindauget
		// lukkes
		super.dispose();
		
		if (notifyOnShutdown != null) {
			synchronized (notifyOnShutdown) {
				notifyOnShutdown.notify();
			}
		}
	}
	
	private void initialize() {
		// create components
		JMenu fileMenu = new JMenu("File", false);
		JMenuItem exitMenuItem = new JMenuItem("Exit");
		exitMenuItem.addActionListener(new ExitCommand());
		fileMenu.add(exitMenuItem);

		
		JMenu actorsMenu = new JMenu("Actors", true);
		JMenuItem newActorMenuItem = new JMenuItem("New actor");
		newActorMenuItem.addActionListener(new QueryNewActorCommand());
		actorsMenu.add(newActorMenuItem);
		
		JMenuItem removeAllActorsMenuItem = new JMenuItem("Remove all actors");
		removeAllActorsMenuItem.addActionListener(new RemoveAllActorsCommand());
		actorsMenu.add(removeAllActorsMenuItem);
		
		JMenu eventsMenu = new JMenu("Events", true);
		JMenuItem sendAllQueuedMenuItem = new JMenuItem("Send queued messages now");
		sendAllQueuedMenuItem.addActionListener(new SendAllQueuedMessagesCommand());
		eventsMenu.add(sendAllQueuedMenuItem);
		
		JMenuItem sendAllQueuedSeparatelyMenuItem = new JMenuItem("Send queued messages individually");
		sendAllQueuedSeparatelyMenuItem.addActionListener(
				new SendAllQueuedMessagesIndividuallyCommand());
		eventsMenu.add(sendAllQueuedSeparatelyMenuItem);
		
		
		eventsMenu.addSeparator();
		
		JMenuItem clearEventsMenuItem =  new JMenuItem("Clear events");
		clearEventsMenuItem.addActionListener(new ClearEventsCommand());
		eventsMenu.add(clearEventsMenuItem);
		
		JMenu loadScenarioMenu = new JMenu("Scenarios", true);
		// Kept in a field so RecordScenarioCommand can rebuild this menu after saving.
		scenarioMenu = loadScenarioMenu;
		
		JMenuItem recordScenarioMenuItem = new JMenuItem("Record scenario");
		recordScenarioMenuItem.addActionListener(new RecordScenarioCommand());
		loadScenarioMenu.add(recordScenarioMenuItem);
		
		// Legg til menyelementer for .scenario-filer
		updateScenarioMenu(loadScenarioMenu);
		
		// create menu bar
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(fileMenu);		
		menuBar.add(actorsMenu);
		menuBar.add(eventsMenu);
		menuBar.add(loadScenarioMenu);
		
		setJMenuBar(menuBar);
		
		// the event table
		final JTable changeEventTable = new JTable();
		changeEventTable.setModel(new EventTableModel());
		changeEventTable.setColumnModel(new EventColumnModel());
		changeEventTable.setTableHeader(new EventTableHeader(changeEventTable.getColumnModel()));
		changeEventTable.setRowHeight(24);
		
		// put it in a scroll pane to get horizontal scrolling
		final JScrollPane tablePane = new JScrollPane(changeEventTable);
		tablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		tablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		tablePanel.add(tablePane, BorderLayout.CENTER);
		
		// Lag world-panelet
		worldPanel = new WorldPanel(new ReceiveSmsMessageCommand());
		
		JTabbedPane tempTabbedPane = new JTabbedPane();
		tempTabbedPane.addTab("World", null, worldPanel);
		tempTabbedPane.addTab("Events", null, tablePanel);
		
		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add( tempTabbedPane, BorderLayout.CENTER );
		setTitle("Fake PATS Central");
		// The constructor calls setSize afterwards, so 640x480 replaces the packed size.
		pack();
	}
	private JMenu scenarioMenu; // instansvariabel for tilgang
	
	/**
	 * Can be called again at any time. Items without a LoadScenarioCommand, such as "Record
	 * scenario", are kept. Separators and scenario items are rebuilt from the *.scenario files in
	 * the working directory.
	 */
	private void updateScenarioMenu(JMenu loadScenarioMenu) {
		// Fjern alt under Scenario-menyen...
		int[] slettIndekser = new int[loadScenarioMenu.getItemCount()];
		int brukt = 0;
		for (int i = 0; i < loadScenarioMenu.getMenuComponentCount(); i++) {
			Component item = loadScenarioMenu.getMenuComponent(i); 
			
			boolean del = false;
			
			if (item instanceof JPopupMenu.Separator) {
				del = true;
			} else if (item instanceof JMenuItem) {
				// Slett bare elementer med ActionListener av type LoadScenarioCommand
				for (ActionListener listener : ((JMenuItem) item).getActionListeners()) {
					if (listener instanceof LoadScenarioCommand) {
						del = true;
						break;
					}
				}
			}
			
			if (del) {
				slettIndekser[brukt++] = i;
			}
		}
		
		// Removes from the highest index down, so each removal leaves the indices still to be
		// removed unchanged. Removing index 1 first would turn the old index 3 into 2.
		for (int i = brukt - 1; i >= 0; i--) {
			loadScenarioMenu.remove(slettIndekser[i]);
		}
		
		File currentDir = new File(".");
		File[] scenarioFiles = currentDir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".scenario");
			}
		});
		
		// The separator is added only when at least one scenario file exists.
		if (scenarioFiles.length > 0) {
			loadScenarioMenu.addSeparator();
		}
		
		// Opprett elementer for alle slike filer
		for (File file : scenarioFiles) {
			JMenuItem itemForFile = new JMenuItem();
			// Drops the last ".scenario" only: "rush.scenario" shows as "rush", and
			// "a.scenario.scenario" as "a.scenario".
			itemForFile.setText(file.getName().substring(0, file.getName().lastIndexOf(".scenario")));
			itemForFile.addActionListener(new LoadScenarioCommand(file));
			
			loadScenarioMenu.add(itemForFile);
		}
	}
	
	
	/**
	 * Kommando for å laste inn et scenario fra fil.
	 */
	class LoadScenarioCommand implements ActionListener {
		private final File scenarioFile;
		
		public LoadScenarioCommand(File scenarioFile) {
			this.scenarioFile = scenarioFile;
		}
		
		/**
		 * A read error is shown in a dialog. The file is closed in every case, also when its
		 * stream header cannot be read, and errors while closing are ignored.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			ObjectInputStream in = null;
			FileInputStream file = null;
			
			try {
				in = new ObjectInputStream(file = new FileInputStream(scenarioFile));
				Population.load(in);
			} catch (IOException x) {
				JOptionPane.showMessageDialog(FakePatsGUI.this,
						x.getMessage(), "Load error",
						JOptionPane.ERROR_MESSAGE);
			} finally {
				if (file != null) {
					try {
						file.close();
					} catch (IOException x) {
						// ignore
					}
				}
			}
		}
	}
	
	/**
	 * Dette kommandoet tar eksisterende aktører
	 * og lagrer dem til et navngitt scenario.
	 */
	
	class RecordScenarioCommand implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// A cancelled or blank name does nothing. The file is written to the working directory
			// as name + ".scenario", replacing any file with that name.
			String name = JOptionPane.showInputDialog(
					FakePatsGUI.this, "Name", "Record scenario",
					JOptionPane.QUESTION_MESSAGE);
			
			if (name != null && name.trim().length() > 0) {
				ObjectOutputStream out = null;
				FileOutputStream file = null;
				try {
					out = new ObjectOutputStream(file = new FileOutputStream(
							name + ".scenario"));
					Population.save(out);
					// Flushed here, so a failure to write the actors is shown as a save error.
					out.flush();
					// The menu is rebuilt only after a successful save.
					updateScenarioMenu(scenarioMenu);
				} catch (IOException x) {
					JOptionPane.showMessageDialog(FakePatsGUI.this,
							x.getMessage(), "Save error",
							JOptionPane.ERROR_MESSAGE);
				} finally {
					// The file is closed also when the stream header could not be written.
					if (file != null) {
						try {
							file.close();
						} catch (IOException x) {
							// ingenting å gjøre uansett
						}
					}
				}
			}
		}

	}
	
	/**
	 * Dette kommandoet sender køede meldinger fra hver aktør
	 * som en egen oppgave.
	 */
	class SendAllQueuedMessagesIndividuallyCommand implements ActionListener {

		/**
		 * Posts one task per actor that has messages. The listener is read now, so a listener set
		 * later is not used by these tasks.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// Send ReceiveSmsMessageTask for alle aktører med meldinger
			Collection<Actor> actors = Population.getActors();
			
			for (Actor actor : actors) {
				if (actor.hasMessages()) {
					Executor.postTask(new ReceiveSmsMessageTask(
							actor,
							recieverListener));
				}
			}
		}
		
	}
	
	/**
	 * Dette kommandoet sender køede meldinger fra alle aktører,
	 * sekvensielt i én oppgave.
	 */
	
	class SendAllQueuedMessagesCommand implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			Executor.postTask(new ReceiveAllMessagesTask(
					recieverListener));
		}
		
	}

		
	class RemoveAllActorsCommand implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent arg0) {
			Population.clear();
		}		
	}
	
	class QueryNewActorCommand implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			String phone = JOptionPane.showInputDialog(
					FakePatsGUI.this, "Phone number", "Create actor",
					JOptionPane.QUESTION_MESSAGE);
			
			// Blank input is ignored; the number is passed on untrimmed.
			if (phone != null && phone.trim().length() > 0) {
				Population.createActor(phone);
			}
		}
	}
	
	
	class ClearEventsCommand implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			EventRegistry.clear();
		}
		
	}
	
	// Kommandoet for å lukke vinduet
	class ExitCommand implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			FakePatsGUI.this.dispose();
		}		
	}
	
	
	// Hjelpeklasse for å samle tekst fra brukeren om hva den skal sende en aktør
	
	private static class SendSmsMessagePanel extends JPanel {
		private final JTextField messageField;
		
		public SendSmsMessagePanel() {
			// Two rows: the label above the text field.
			setLayout(new GridLayout(2, 1));
			
			// Forklaringsteksten
			add(new JLabel("Message"), BorderLayout.NORTH);
			
			messageField = new JTextField();
			add(messageField);
		}
		
		public String getMessage() {
			return messageField.getText();
		}
	}
	
	class ReceiveSmsMessageCommand implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Spør brukeren om en melding, og send den.
			// Hvis brukeren avbryter, blir det ingen ting.
			Actor actor = (Actor) e.getSource();
			SendSmsMessagePanel messagePanel = new SendSmsMessagePanel();
			int option = JOptionPane.showOptionDialog(FakePatsGUI.this,
					messagePanel, "Send SMS message from " + actor.getPhone(),
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,
					new Object[] {"Send now", "Enqueue", "Cancel" },
					"Send now");
			// The option is the index into the button array: 0 Send now, 1 Enqueue, 2 Cancel. A
			// closed dialog gives -1, and then nothing happens.
			if (option == 0) {
				// Send now, send med en gang
				SmsMessage smsMessage = new SmsMessage(messagePanel.getMessage(),
						"2034", actor.getPhone());
				// Without a listener the message is dropped with only a warning.
				if(recieverListener != null)
					recieverListener.receiveSmsMessage(smsMessage);
				else
					System.out.println("Warning: no gateway");
			} else if (option == 1) {
				// Send enqueue, legg inn i queue
				actor.enqueueMessage(messagePanel.getMessage());
			}
		}
	}
}
