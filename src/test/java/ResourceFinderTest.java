import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.InputStream;

import org.junit.Test;

/**
 * Tests the {@code ResourceFinder} on the list files under src/test/resources.
 */
public class ResourceFinderTest
{
	/** Resources are found beside the given object's class and from the root; a missing one gives null. */
	@Test
	public void testFind() throws Exception
	{
		ResourceFinder finder = ResourceFinder.createInstance(this);
		assertNotNull(finder.findURL("names.txt"));
		assertNotNull(ResourceFinder.createInstance().findURL("/names.txt"));
		InputStream is = finder.findInputStream("/names.txt");
		assertNotNull(is);
		is.close();
		assertNull(finder.findURL("missing.txt"));
		assertNull(finder.findInputStream("missing.txt"));
	}

	/** A list gives its lines in order, a missing list null and an empty one no names. */
	@Test
	public void testLoadResourceNames()
	{
		ResourceFinder finder = ResourceFinder.createInstance(this);
		assertArrayEquals(new String[] { "Remy", "Nemo", "Huey" }, finder.loadResourceNames("names.txt"));
		assertNull(finder.loadResourceNames("missing.txt"));
		assertEquals(0, finder.loadResourceNames("empty.txt").length);
	}
}
