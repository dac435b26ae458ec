import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tests the start: {@code AnimalFinder} finds a listed animal within the power budget and reports an unlisted one as not
 * in the area.
 */
public class AnimalFinderTest
{
	/** Runs the start on the given arguments and returns what it printed. */
	private static String run(String... args)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try
		{
			AnimalFinder.main(args);
		} finally
		{
			System.setOut(out);
		}
		return buffer.toString();
	}

	/** Bernstein, at (378, 349), takes each of the four quadrants on the way down; Nobody is not listed. */
	@Test
	public void testMain()
	{
		String found = run("Bernstein");
		assertTrue(found, found.contains("Bernstein found at (378, 349)"));
		assertTrue(found, found.contains("Power constraint satisfied"));
		String missing = run("Nobody");
		assertTrue(missing, missing.contains("Nobody is not in the area"));
	}
}
