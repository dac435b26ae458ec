import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A class that simulates the animal sensing device. The {@code checkSystem} method checks that the sensor system is
 * properly functioning. The {@code scan} method reads the sensor system.
 * 
 * A challenging part of this class creating the graphical user interface (GUI) to display the process of finding the
 * animal and to display the final state. This has been separated into the {@code Sensor} class, the {@code SensorDisplay}
 * class and the {@code ResourceFinder} class. The {@code Sensor} class has the overall control of the GUI and
 * contains the {@code scan} method that scans the area and returns the sensor results (the length of a side if
 * the animal is in the area and minus the length of a side otherwise). {@code SensorDisplay} is a graphical panel for
 * displaying the progress of finding the animal. The {@code ResourceFinder} class is used to find resources in the file
 * systems or in JAR files when obtaining resources such as the background picture for the display.
 */
public class Sensor extends JFrame
{
	private static final long serialVersionUID = 1L;

	private boolean visual;
	private Color gold;
	private Font tty;
	private int count; /* scan count */
	private JLabel widthLabel;
	private JLabel xLabel;
	private JLabel yLabel;
	private Point target;
	private SensorDisplay display;

	/**
	 * Parallel to names: names[i] is located at points[i], so both arrays must keep the same
	 * length and order.
	 */
	private Point[] points = new Point[] { new Point(378, 349), new Point(147, 315), new Point(95, 375),
			new Point(242, 493), new Point(379, 389), new Point(168, 250), new Point(130, 220), new Point(160, 200),
			new Point(0, 0), new Point(0, 511), new Point(511, 0), new Point(511, 511) }; /* pixel coordinates */
	private String[] names = new String[] { "Bernstein", "DukeDog", "Huey", "Hedwig", "Flipper", "Remy", "QuadCat",
			"Nemo", "UL", "LL", "UR", "LR" };

	private static final int MAX_COUNT = 50; /* power constraint target */

	/**
	 * Instantiates a sensor with a name of an animal to scan for and whether to display the system that scans for the
	 * animal (0 or less for no display and any positive value is used to calculate the approximate time the scan will
	 * take).
	 */
	public Sensor(String animal, int scanTime)
	{
		super("AnimalTracz - Scanning for " + animal);
		// Default for unknown names lies outside every listed point (all within 0..511), so only a
		// scan reaching past 511 can find it.
		target = new Point(512, 512);
		for (int i = 0; i < names.length; i++)
			if (animal.equalsIgnoreCase(names[i]))
			{
				target = points[i];
				break;
			}
		count = 0;
		visual = false;
		if (scanTime > 0)
			createGUI(scanTime);
	}

	/**
	 * Checks that the system meets the power requirement. Returns a message. If more than the target number of scans are
	 * done, a failure message is returned.
	 */
	public String checkSystem()
	{
		String result = "System Check:\n";

		// Exactly MAX_COUNT scans still pass; the 51st scan makes the check fail.
		if (count <= MAX_COUNT)
			result += "Power constraint satisfied\n";
		else
			result += "Power constraint violated\n";

		return result;
	}

	/**
	 * Creates the GUI for the scan where the time entered is transformed into a delay.
	 */
	private void createGUI(int scanTime)
	{
		visual = true;
		// Each scan waits several timer ticks. E.g. scanTime 100 gives 25 ms per tick, and any
		// scanTime under 40 is raised to the 10 ms floor.
		int delay = scanTime/4;
		if (delay < 10)
			delay = 10;
		
		JPanel contentPane = (JPanel)getContentPane();
		contentPane.setLayout(new BorderLayout());

		display = new SensorDisplay(delay);
		contentPane.add(display, BorderLayout.CENTER);

		JPanel south = new JPanel();
		south.setLayout(new FlowLayout(FlowLayout.RIGHT));
		south.setBackground(Color.BLACK);
		south.setForeground(Color.WHITE);

		gold = new Color(0xC2, 0xA1, 0x4D, 0xFF); /* gold color for display baramaters */
		tty = new Font("Monospaced", Font.PLAIN, 20);
		
		widthLabel = new JLabel("    ", SwingConstants.LEFT);
		widthLabel.setForeground(gold);
		widthLabel.setFont(tty);
		xLabel = new JLabel("    ", SwingConstants.LEFT);
		xLabel.setForeground(gold);
		xLabel.setFont(tty);
		yLabel = new JLabel("    ", SwingConstants.LEFT);
		yLabel.setForeground(gold);
		yLabel.setFont(tty);

		JLabel temp = new JLabel("x:", SwingConstants.RIGHT);
		temp.setFont(tty);
		temp.setForeground(gold);
		south.add(temp);
		south.add(xLabel);
		south.add(new JLabel("    "));
		temp = new JLabel("y:", SwingConstants.RIGHT);
		temp.setFont(tty);
		temp.setForeground(gold);
		south.add(temp);
		south.add(yLabel);
		south.add(new JLabel("    "));
		temp = new JLabel("width:", SwingConstants.RIGHT);
		temp.setFont(tty);
		temp.setForeground(gold);
		south.add(temp);
		south.add(widthLabel);

		contentPane.add(south, BorderLayout.SOUTH);

		contentPane.setDoubleBuffered(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ResourceFinder finder = ResourceFinder.createInstance(this);
		ImageIcon icon = new ImageIcon(finder.findURL("iconAnimalTracz.png"));
		Image image = icon.getImage();
		if (image != null)
			setIconImage(image); /* this image becomes the icon for this screen */
		setSize(600, 600);
		setVisible(true);
	}

	/**
	 * Scan a square area specified by the upper left hand corner (x, y) and the length of each side. Returns the
	 * length if the animal is found in the area and minus the length otherwise. If the display is visible, the
	 * parameters are displayed at the bottom and the scan is displayed on the central panel.
	 */
	public int scan(int x, int y, int width)
	{
		// Counted whether or not the display is shown, so every call uses up the power budget.
		count++;

		int result;
		// Half-open square: x and y are inclusive, x + width and y + width exclusive. E.g. scan(0,
		// 0, 512) covers every listed point, while a width of 0 never matches and returns 0.
		if (target.x >= x && target.x < (x + width) && target.y >= y && target.y < (y + width))
			result = width;
		else
			result = -width;

		if (visual)
		{
			// Four-digit padding matches the four-space placeholders, so the labels keep their
			// width.
			xLabel.setText(String.format("%4d", x));
			yLabel.setText(String.format("%4d", y));
			widthLabel.setText(String.format("%4d", width));
			// Blocks until the animation finishes. The Swing timer ticks on the event dispatch
			// thread, so calling scan on that thread would hang.
			display.setParams(x, y, width, result > 0);
		}

		return result;
	}
}
