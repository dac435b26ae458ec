import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Displays lines and a rectangle that represent the sensors scan. The lines frame the square currently being scanned;
 * the gray squares represent the scans that got a sensor value of -width.
 */
public class SensorDisplay extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private ArrayList<Rectangle2D.Float> empty;
	private boolean areaFound; /* is area where animal is found */
	private Color gold;
	private Color goldTrans;
	private Color gray;
	private Color grayTrans;
	private Color red;
	private Color redTrans;
	private Image background; /* background of panel */
	private int areaX; /* upper left hand corner */
	private int areaY;
	private int areaWidth; /* length of side */
	private int renderingState; /* determines how much to display of the sensor's results */

	private Object lock; /* for multi-thread locking */
	private Line2D.Float[] lines; /* four lines that outline the square being examined */
	private Rectangle2D.Float area; /* the square being examined */
	private Timer timer; /* timing for repainting the sweep of results */
	private Toolkit toolkit;

	/**
	 * Constructor with a time delay indicating the time allowed to display the results of the sensor.
	 */
	public SensorDisplay(int delay)
	{
		super();
		ResourceFinder finder = ResourceFinder.createInstance(this);
		empty = new ArrayList<Rectangle2D.Float>();
		// -1 means nothing of the current scan is drawn yet; the timer advances it one step per
		// tick.
		renderingState = -1; /* 0 draw lines, 1 more lines, 2 fill result, 4 display result */
		timer = new Timer(delay, this); /* need to delay to see the sensor rendering, 5 steps */
		lock = new Object(); /* for locking on the wait and setParams method */
		toolkit = Toolkit.getDefaultToolkit();
		gold = new Color(0xC2, 0xA1, 0x4D, 0xFF); /* gold color, opaque */
		goldTrans = new Color(0xC2, 0xA1, 0x4D, 0x99); /* gold color, 60% opaque */
		gray = new Color(0xCC, 0xCC, 0xCC, 0xFF); /* gray color, opaque */
		grayTrans = new Color(0xCC, 0xCC, 0xCC, 0x99); /* gray color, 60% opaque */
		red = new Color(0xCC, 0x00, 0x00, 0xFF); /* red color for rendering result */
		redTrans = new Color(0xCC, 0x00, 0x00, 0x99); /* red color for rendering result */
		setBackground(Color.BLACK); /* color if image not found */

		// get the background image, using no image if not found
		try
		{
			// A missing image makes findURL return null and ImageIO.read throw, leaving the black
			// background and zero indents.
			background = ImageIO.read(finder.findURL("jmu.png"));
		} catch (Exception e)
		{
			background = null;
		}
	}

	/** Action to display result the timer steps, repaints, or wakes-up and stops the thread. */
	@Override
	public void actionPerformed(ActionEvent ae)
	{
		synchronized (lock)
		{
			// Ticks move the state from -1 to 4 with a repaint each. The tick after reaching 4
			// stops the timer and releases setParams, so a scan lasts six ticks.
			if (renderingState < 4)
			{
				renderingState++; /* 0 draw lines, 1 more lines, 2 draw area, 3 no-op */
				repaint();
			} else
			{
				timer.stop();
				lock.notifyAll(); /* wake up the thread so that it can return */
			}
		}
	}

	/** Paint the display. */
	@Override
	public void paint(Graphics g)
	{
		super.paint(g); /* background colored */
		Graphics2D g2 = (Graphics2D)g; /* set up g2 first */
		int displayWidth = getWidth(); /* current size of the component */
		int displayHeight = getHeight();
		int indentX;
		int indentY;
		if (background != null)
		{
			// Centers the image and shifts all scan coordinates by the same amount. E.g. a
			// 600-pixel panel and a 512-pixel image give 44; a smaller panel gives a negative
			// indent.
			indentX = (displayWidth - background.getWidth(null)) / 2;
			indentY = (displayHeight - background.getHeight(null)) / 2;
			g2.drawImage(background, indentX, indentY, null);
		} else
		{
			indentX = 0;
			indentY = 0;
		}

		// draw the sensor's scans
		g2.setColor(gray);
		g2.setPaint(grayTrans);
		// Entries are only added after setParams creates area, so area is non-null here. It is
		// reused as scratch and reset to the current scan below.
		for (Iterator<Rectangle2D.Float> iter = empty.iterator(); iter.hasNext();)
		{
			Rectangle2D.Float r = iter.next();
			// don't draw if exactly the same as the current square being considered
			if (r.x != areaX || r.y != areaY || r.width != areaWidth || r.height != areaWidth)
			{
				area.x = r.x + indentX;
				area.y = r.y + indentY;
				area.width = r.width;
				area.height = r.height;
				g2.fill(area);
				g2.draw(area);
			}
		}

		// set the lines for the current scan: y=constant, y=constant, x=constant, x=constant
		if (lines != null)
		{
			lines[0].x1 = 0;
			lines[0].y1 = areaY + indentY;
			lines[0].x2 = displayWidth - 1;
			lines[0].y2 = areaY + indentY;
			lines[1].x1 = 0;
			lines[1].y1 = areaY + areaWidth + indentY;
			lines[1].x2 = displayWidth - 1;
			lines[1].y2 = areaY + areaWidth + indentY;
			lines[2].x1 = areaX + indentX;
			lines[2].y1 = 0;
			lines[2].x2 = areaX + indentX;
			lines[2].y2 = displayHeight - 1;
			lines[3].x1 = areaX + areaWidth + indentX;
			lines[3].y1 = 0;
			lines[3].x2 = areaX + areaWidth + indentX;
			lines[3].y2 = displayHeight - 1;
		}

		// set the area to be filled for the current scan
		if (area != null)
		{
			area.x = areaX + indentX;
			area.y = areaY + indentY;
			area.width = areaWidth;
			area.height = areaWidth;
		}

		// draw the current scan
		g2.setColor(red);
		g2.setPaint(redTrans);
		if (lines != null)
		{
			if (renderingState >= 0)
			{
				g2.draw(lines[0]);
				g2.draw(lines[1]);
			}
			if (renderingState >= 1)
			{
				g2.draw(lines[2]);
				g2.draw(lines[3]);
			}
			// State 3 leaves the fill out and state 4 restores it, so the result square blinks
			// once.
			if (renderingState == 2)
				g2.fill(area);
			if (renderingState >= 4)
				g2.fill(area);
		}
	}

	/** Set the parameters for the area to display. */
	public void setParams(int x, int y, int width, boolean found)
	{
		synchronized (lock)
		{
			if (lines == null) /* create the lines needed to frame the area */
			{
				lines = new Line2D.Float[4];
				for (int i = 0; i < lines.length; i++)
					lines[i] = new Line2D.Float();
			}
			if (area == null)
				area = new Rectangle2D.Float();
			areaX = x;
			areaY = y;
			areaWidth = width;
			areaFound = found;
			renderingState = -1; /* -1 causes the rendering to start at 0 */
			if (!found)
				empty.add(new Rectangle2D.Float(x, y, width, width));
			timer.start(); /* start the rendering */
			try
			{
				// wait releases lock so actionPerformed can advance the state; an interrupt
				// returns early while the timer keeps rendering.
				lock.wait(); /* wait for rendering to finish before returning */
			} catch (InterruptedException e)
			{
			}
		}
	}
}
