import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * Tests the {@code Sensor}: its scans, its power check and its scan window.
 */
public class SensorTest
{
	/** The square is half-open, a width of 0 gives 0, names ignore case and an unlisted name lies at (512, 512). */
	@Test
	public void testScan()
	{
		Sensor sensor = new Sensor("Remy", 0); /* Remy is at (168, 250) */
		assertEquals(1, sensor.scan(168, 250, 1));
		assertEquals(-1, sensor.scan(167, 249, 1));
		assertEquals(-8, sensor.scan(160, 250, 8));
		assertEquals(-8, sensor.scan(168, 242, 8));
		assertEquals(0, sensor.scan(168, 250, 0));
		assertEquals(2, new Sensor("rEMY", 0).scan(167, 249, 2));
		Sensor unlisted = new Sensor("Nobody", 0);
		assertEquals(-512, unlisted.scan(0, 0, 512));
		assertEquals(2, unlisted.scan(511, 511, 2));
	}

	/** Exactly 50 scans, found or not, keep the power constraint; the 51st violates it. */
	@Test
	public void testCheckSystem()
	{
		Sensor sensor = new Sensor("Remy", 0);
		for (int i = 0; i < 50; i++)
			sensor.scan(0, 0, i % 2 == 0 ? 512 : 1);
		assertEquals("System Check:\nPower constraint satisfied\n", sensor.checkSystem());
		sensor.scan(0, 0, 512);
		assertEquals("System Check:\nPower constraint violated\n", sensor.checkSystem());
	}

	/** A positive scan time opens the window, whose labels show each scan's figures once it returns. */
	@Test
	public void testScanWindow()
	{
		Sensor sensor = new Sensor("Remy", 40);
		try
		{
			assertTrue(sensor.isShowing());
			assertTrue(sensor.getTitle().contains("Remy"));
			assertEquals(32, sensor.getIconImage().getWidth(null)); /* iconAnimalTracz.png */
			assertEquals(1, sensor.scan(168, 250, 1));
			Container south = (Container)((BorderLayout)sensor.getContentPane().getLayout())
					.getLayoutComponent(BorderLayout.SOUTH);
			List<String> texts = new ArrayList<String>();
			for (Component c : south.getComponents())
				texts.add(((JLabel)c).getText());
			assertEquals(Arrays.asList("x:", " 168", "    ", "y:", " 250", "    ", "width:", "   1"), texts);
		} finally
		{
			sensor.dispose();
		}
	}
}
