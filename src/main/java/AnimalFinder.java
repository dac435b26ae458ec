/**
 * Starts the program: finds the named animal with the {@code Sensor} by narrowing the whole area down quadrant by
 * quadrant, then prints where the animal is and the sensor's system check.
 */
public class AnimalFinder
{
	/**
	 * Takes the animal's name and an optional scan time (0 or less, the default, shows no window). The scans run on
	 * the calling thread, never on the Swing event thread, since each scan waits for its animation.
	 */
	public static void main(String[] args)
	{
		if (args.length == 0)
		{
			System.out.println("Usage: java -jar animal-finder.jar ANIMAL [SCAN_TIME]");
			return;
		}
		Sensor sensor = new Sensor(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0);
		int x = 0;
		int y = 0;
		int width = 512;
		if (sensor.scan(x, y, width) < 0)
			System.out.println(args[0] + " is not in the area");
		else
		{
			// Three scans a level at most: when the first three quadrants miss, the animal is in the fourth.
			while (width > 1)
			{
				width /= 2;
				if (sensor.scan(x, y, width) > 0)
					continue;
				if (sensor.scan(x + width, y, width) > 0)
					x += width;
				else if (sensor.scan(x, y + width, width) > 0)
					y += width;
				else
				{
					x += width;
					y += width;
				}
			}
			System.out.println(args[0] + " found at (" + x + ", " + y + ")");
		}
		System.out.print(sensor.checkSystem());
	}
}
