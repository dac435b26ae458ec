import static org.junit.Assert.assertEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * Tests the drawing of the {@code SensorDisplay}.
 */
public class SensorDisplayTest
{
	/** Asserts that each channel of the pixel is the colour laid 60% opaque over the one below, within rounding. */
	private static void assertOver(int color, int below, int pixel)
	{
		for (int shift = 0; shift <= 16; shift += 8)
			assertEquals((color >> shift & 0xFF) * 0.6 + (below >> shift & 0xFF) * 0.4, pixel >> shift & 0xFF, 1.0);
	}

	/**
	 * Two empty scans, set off the Swing thread as Sensor sets them, show the centred background, the earlier scan as
	 * a gray square and the current one as a red square alone, framed by its lines.
	 */
	@Test
	public void testPaint() throws Exception
	{
		SensorDisplay display = new SensorDisplay(1);
		display.setSize(600, 600); /* puts the 512-pixel background 44 pixels in */
		display.setParams(0, 0, 256, false);
		display.setParams(256, 256, 256, false);
		BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		display.paint(g);
		g.dispose();

		int background = ImageIO.read(getClass().getResource("jmu.png")).getRGB(0, 0) & 0xFFFFFF;
		assertEquals(0, image.getRGB(43, 350) & 0xFFFFFF);
		assertEquals(background, image.getRGB(44, 350) & 0xFFFFFF);
		assertEquals(0, image.getRGB(350, 43) & 0xFFFFFF);
		assertEquals(background, image.getRGB(350, 44) & 0xFFFFFF);
		assertOver(0xCCCCCC, background, image.getRGB(100, 100));
		assertOver(0xCC0000, background, image.getRGB(400, 400));
		assertOver(0xCC0000, 0, image.getRGB(10, 556));
		assertOver(0xCC0000, 0, image.getRGB(556, 10));
	}
}
