/*
 * Robolectric tests that build CallbackDispatcher from different constructor arguments and check
 * each role that results. These roles are a relay of download callbacks, a progress-time recorder,
 * a route remover, a listener and fetch-session factory, a SQLite statement binder and a Flowable
 * source. The job's callback is a dynamic proxy that records each call as its method name plus its
 * argument list. This lets the relay tests compare the recorded strings with ALL_CALLS in order.
 */
package app.data.provider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import breakpoint.BreakpointData;
import breakpoint.BreakpointStore;

import cause.EndReason;
import cause.ResumeReason;

import download.DownloadCallback;
import download.DownloadJob;

import fetch.FetchSession;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.SocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import produce.ValueProducer;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * Expected records in the order callAll makes the calls. Arguments print through
     * Arrays.asList, with job and info printing their overridden toString values.
     */
    private static final List<String> ALL_CALLS = Arrays.asList("taskStart[job]",
            "connectTrialStart[job, {h=v}]", "connectTrialEnd[job, 200, {h=v}]",
            "downloadFromBeginning[job, info, INFO_DIRTY]", "downloadFromBreakpoint[job, info]",
            "connectStart[job, 1, {h=v}]", "connectEnd[job, 2, 206, {h=v}]", "fetchStart[job, 3, 100]",
            "fetchProgress[job, 4, 10]", "fetchEnd[job, 5, 110]",
            "taskEnd[job, ERROR, java.io.IOException: io]");

    private final List<String> calls = new ArrayList<>();
    /**
     * Every method invoked on the proxy appends its record and returns null.
     */
    private final DownloadJob job = new DownloadJob(1, (DownloadCallback) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{DownloadCallback.class}, (p, m, args) -> {
                calls.add(m.getName() + Arrays.asList(args));
                return null;
            })) {
        @Override
        public String toString() {
            return "job";
        }
    };

    /**
     * Calls each relayed method once, in ALL_CALLS order, with fixed arguments.
     */
    private void callAll(CallbackDispatcher d) {
        Map<String, String> headers = Collections.singletonMap("h", "v");
        BreakpointData info = new BreakpointData() {
            @Override
            public String toString() {
                return "info";
            }
        };
        d.taskStart(job);
        d.connectTrialStart(job, headers);
        d.connectTrialEnd(job, 200, headers);
        d.downloadFromBeginning(job, info, ResumeReason.INFO_DIRTY);
        d.downloadFromBreakpoint(job, info);
        d.connectStart(job, 1, headers);
        d.connectEnd(job, 2, 206, headers);
        d.fetchStart(job, 3, 100);
        d.fetchProgress(job, 4, 10);
        d.fetchEnd(job, 5, 110);
        d.taskEnd(job, EndReason.ERROR, new IOException("io"));
    }

    @Test
    public void callbacksOnTheUiThreadArePostedToTheHandler() {
        // With callbackOnUiThread set, calls are only posted, so nothing is recorded until the
        // main looper runs its queue. After that all calls arrive in their original order.
        job.callbackOnUiThread = true;
        callAll(new CallbackDispatcher(new Handler(Looper.getMainLooper())));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ALL_CALLS, calls);
    }

    @Test
    public void otherCallbacksAreCalledAtOnce() {
        // With a null handler and the flag left unset, each call reaches the proxy at once.
        callAll(new CallbackDispatcher((Object) null));
        assertEquals(ALL_CALLS, calls);
    }

    @Test
    public void fetchProgressStoresTheTimeOnlyWithAMinimumInterval() {
        // Moves the clock forward 500 ms so that uptime is not 0 and a stored time can be told
        // apart from the default 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CallbackDispatcher d = new CallbackDispatcher((Object) null);
        // With minProgressInterval at its default, fetchProgress leaves lastProgressTime at 0.
        d.fetchProgress(job, 0, 1);
        assertEquals(0, job.lastProgressTime.get());
        job.minProgressInterval = 100;
        // Once an interval of 100 is set, the current uptime is stored.
        d.fetchProgress(job, 0, 1);
        assertEquals(SystemClock.uptimeMillis(), job.lastProgressTime.get());
    }

    @Test
    public void connectedForgetsTheRoute() {
        // The address only serves to make two routes that differ by port, 80 and 81.
        Address address = new Address("h", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.of(null));
        Route route = new Route(address, java.net.Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 80));
        Route other = new Route(address, java.net.Proxy.NO_PROXY, InetSocketAddress.createUnresolved("h", 81));
        // Built from the int 3, the dispatcher's target is a set of routes, which the test fills
        // directly.
        CallbackDispatcher d = new CallbackDispatcher(3);
        Set<Route> failed = (Set<Route>) d.target;
        failed.addAll(Arrays.asList(route, other));
        // connected removes just that route, so only the port 81 route remains. A null route
        // throws NullPointerException.
        d.connected(route);
        assertEquals(Collections.singleton(other), failed);
        assertThrows(NullPointerException.class, () -> d.connected(null));
    }

    @Test
    public void createAndNewFetchTaskHandOutWhatTheyWereGiven() {
        CallbackDispatcher d = new CallbackDispatcher(EventListener.NONE);
        // create returns the listener given to the constructor, here with a null argument.
        assertSame(EventListener.NONE, d.create(null));
        BreakpointData info = new BreakpointData();
        BreakpointStore store = new BreakpointStore() {
        };
        // newFetchTask places its three arguments into the session unchanged.
        FetchSession session = d.newFetchTask(job, info, store);
        assertSame(job, session.task);
        assertSame(info, session.info);
        assertSame(store, session.store);
    }

    @Test
    public void bindsValuesToTheStatement() {
        // SQLiteDatabase.create(null) opens an in-memory database that is closed when the try
        // block ends.
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE t (a INTEGER, b TEXT)");
            try (SQLiteStatement statement = db.compileStatement("INSERT INTO t VALUES (?, ?)")) {
                CallbackDispatcher d = new CallbackDispatcher(statement);
                // Parameter indices are 1-based: 7 goes to column a and "x" goes to column b.
                d.bindLong(1, 7);
                d.bindString(2, "x");
                statement.executeInsert();
            }
            try (Cursor c = db.rawQuery("SELECT a, b FROM t", null)) {
                assertTrue(c.moveToFirst());
                assertEquals(7, c.getLong(0));
                assertEquals("x", c.getString(1));
            }
        }
    }

    private static TestSubscriber<Object> subscribe(ValueProducer producer) {
        // The dispatcher acts as the subscribe logic of the Flowable, and test() subscribes at
        // once.
        Flowable<Object> flowable = Flowable.create(new CallbackDispatcher(producer), BackpressureStrategy.BUFFER);
        return flowable.test();
    }

    @Test
    public void subscribeEmitsTheProducedValueOrRethrowsNamingTheProducer() {
        // A producer that returns 42 yields one value and then completes.
        subscribe(() -> 42).assertResult(42);

        IOException failure = new IOException("boom");
        ValueProducer producer = () -> {
            throw failure;
        };
        // A checked exception from the producer comes out as a RuntimeException whose cause is
        // that exception and whose message names the producer.
        subscribe(producer).assertNoValues().assertError(e -> e instanceof RuntimeException
                && e.getCause() == failure && e.getMessage().equals("Producer " + producer + " threw an exception."));
    }
}
