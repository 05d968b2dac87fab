package util.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FilteredExceptionTest {

    @Test
    public void traceStartsAtTheCallerOfTheCheck() {
        FilteredException e = assertThrows(FilteredException.class,
                () -> ArgumentChecks.checkArgument(false, "bad"));
        assertEquals("bad", e.getMessage());
        StackTraceElement[] trace = e.getStackTrace();
        assertEquals(FilteredExceptionTest.class.getName(), trace[0].getClassName());
        for (StackTraceElement frame : trace) {
            assertNotEquals(ArgumentChecks.class.getName(), frame.getClassName());
        }
    }
}
