/**
 * Fails both assertion kinds on purpose in the constructor, which main runs.
 */
class TestDebugger
{	
	TestDebugger()
	{
		Debug.assert_(false);
		Debug.assert__2(false, " 1 isn't 2!");
	}
	
	public static void main(String args[])
	{
		new TestDebugger();
	}
}
