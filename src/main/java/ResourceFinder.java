import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

/**
 * A class for obtaining the InputStream or URL for a resource identified by a file name. The {@code getClass} method
 * is used to find the resource and this method uses the full qualified name of the class in JAR files.
 */
public class ResourceFinder
{
	private Class cls; /* used to find resource */

	/** Not accessible constructor */
	private ResourceFinder()
	{
		super();
		// Relative resource names are looked up in this class's package; a name starting with a
		// slash is looked up from the root.
		cls = this.getClass();
	}

	/** Not accessible constructor */
	private ResourceFinder(Object o)
	{
		super();
		// The given object's class decides where relative names are looked up; a null object
		// throws here.
		cls = o.getClass();
	}

	/** Creates the intance. */
	public static ResourceFinder createInstance()
	{
		return new ResourceFinder();
	}

	/** Creates the intance. */
	public static ResourceFinder createInstance(Object o)
	{
		return new ResourceFinder(o);
	}

	/** Finds the InputStream for the named resource. */
	public InputStream findInputStream(String name)
	{
		return cls.getResourceAsStream(name);
	}

	/** Finds the URL for the named resource. */
	public URL findURL(String name)
	{
		return cls.getResource(name);
	}

	/** Loads resource names from a file. */
	public String[] loadResourceNames(String listName)
	{
		// Stays null when the list is not found or reading fails; an empty list file gives a
		// zero-length array.
		String[] names = null;
		InputStream is = findInputStream(listName);
		if (is != null)
		{
			try (BufferedReader in = new BufferedReader(new InputStreamReader(is)))
			{
				ArrayList<String> buffer = new ArrayList<String>();
				String line;
				while ((line = in.readLine()) != null)
					buffer.add(line);
				names = new String[buffer.size()];
				buffer.toArray(names);
			} catch (IOException e)
			{
			}
		}
		return names;
	}
}
