/**
 * Assertion helpers that, on a false condition, print a message plus the calling frame taken from
 * a stack trace, and set a shared failure flag that is never reset. Each assertion then checks
 * fatality, which exits with status 1 only when the fatal constant is on and some assertion has
 * failed; with that constant false, nothing exits.
 */
public class Debug
{	
	private static final boolean FATAL_ERROR_LEVEL_SET = false;
	
	private static final boolean DEBUG_MODE = true;
	
	private static final int STACK_LEVEL = 2;
	
	private static boolean failed = false;
	
	public static final void assert_(boolean cond)
	{
		if(!(cond))
			printError( "assertion failed in: " + getCaller(STACK_LEVEL) );
		checkFatality();
	}
	
	public static final void assert__2(boolean cond, String mes)
	{
		if(!(cond)) {
			printError( "assertion failed: " + mes );
			printError( "in: " + getCaller(STACK_LEVEL) );
		}
		checkFatality();
	}
	
	
	///// private helper functions
	private static final void checkFatality()
	{	
		if(FATAL_ERROR_LEVEL_SET && failed)
			System.exit(1);
	}
	
	// Picks the calling frame out of a printed stack trace by counting whitespace-separated tokens
	private static final String getCaller(int n)
	{
		if(n < 1)
			return "Debugger";
		
		// With n = 2 this is 7: the trace starts with one exception-name token, then each frame
		// adds "at" and a method token, so token 7 is the assertion's caller.
		int searchIndex = n*2 + 1 + 2;
	    java.io.CharArrayWriter buffer = new java.io.CharArrayWriter();
	    new Throwable().printStackTrace(new java.io.PrintWriter( buffer ));
	    java.util.StringTokenizer st = new java.util.StringTokenizer( buffer.toString() );
	    String caller = "";
	    try {
		    for (int i=0; i<searchIndex; i++)
		    {
		    	caller = st.nextToken();
		    }
	    } catch (java.util.NoSuchElementException e) {
	    	// A trace with too few tokens yields "unknown".
	    	caller = "unknown";
	    }
	    
	    return caller;
	}
	
	private static final void printError( String message )
	{
		failed = true;
		System.out.println( message );
	}
}
