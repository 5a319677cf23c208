/*
 * Captures standard output while running code, then checks that TestDebugger's main prints exactly
 * two failure reports and that passing Debug checks print nothing.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DebugTest
{
	private static final String run( Runnable job )
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut( new PrintStream( buffer, true ) );
		try {
			job.run();
		} finally {
			// Restoring in finally keeps System.out intact even if the job throws.
			System.setOut( out );
		}
		return buffer.toString();
	}

	@Test
	public void programPrintsBothFailedAssertions()
	{
		// Expected lines end with the platform separator, so the comparison holds on any OS.
		String n = System.lineSeparator();
		assertEquals( "assertion failed in: TestDebugger.<init>(TestDebugger.java:6)" + n
				+ "assertion failed:  1 isn't 2!" + n
				+ "in: TestDebugger.<init>(TestDebugger.java:7)" + n,
				run( () -> TestDebugger.main( new String[0] ) ) );
	}

	@Test
	public void heldAssertionsPrintNothing()
	{
		assertEquals( "", run( () -> {
			Debug.assert_(true);
			Debug.assert__2(true, "held");
		} ) );
	}
}
