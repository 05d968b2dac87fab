/*
 * Checks that a FilteredException made in another class keeps its message and a stack trace as
 * deep as a plain Throwable made at the same point, with the creating class's frame on top.
 */
package util.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FilteredExceptionTest {

    @Test
    public void keepsEveryFrameOfOtherClasses() {
        FilteredException e = new FilteredException("bad");
        assertEquals("bad", e.getMessage());
        StackTraceElement[] trace = e.getStackTrace();
        assertEquals(new Throwable().getStackTrace().length, trace.length);
        assertEquals(FilteredExceptionTest.class.getName(), trace[0].getClassName());
    }
}
