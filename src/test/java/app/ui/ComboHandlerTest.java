/*
 * Tests ComboHandler, whose constructor overloads set it up for unrelated jobs. These jobs are
 * timed subtitle events from lists or arrays, node serialization through head and tail, product
 * wrapping, reflective extractor creation, track output lookup, moving entries from a list to a
 * map, a cached read-only map, a single shared instance, permission request start, more-item
 * clicks and copying selected media into the copy work folder as an Observable source. Several
 * tests reach into the public first and second fields to set up or read state.
 */
package app.ui;

import static org.junit.Assert.*;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import extract.ExtensionLoader;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PermissionRequest;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import delegate.DelegateFactory;

import extract.Extractor;
import extract.FallbackTrackOutput;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nodes.Node;
import nodes.OutputSettings;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import producer.KeyedProduct;
import producer.ProductKey;
import producer.ProductOptions;

import queue.TrackQueue;

import result.Product;

import serialize.SerializationException;

import stark.common.basic.utils.WorkPathUtil;

import timed.TimedItem;

import wrap.WrappedProduct;

@RunWith(RobolectricTestRunner.class)
public class ComboHandlerTest {
    /**
     * Gives each test fresh source files, removed after it finishes.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void mountStorage() {
        // The work folders live in external storage, which Robolectric starts unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Has only a one-String constructor, so an ExtensionLoader succeeds only if its parameter type
     * matches that.
     */
    public static class TestExtractor implements Extractor {
        final String arg;

        public TestExtractor(String arg) {
            this.arg = arg;
        }
    }

    @Test
    public void subtitleEventsFromLists() {
        // Event times 10, 20, 20 and 30, with 20 repeated, carry items a, b, c and d.
        ArrayList<List<String>> items = new ArrayList<>(Arrays.asList(singletonList("a"),
                singletonList("b"), singletonList("c"), singletonList("d")));
        ComboHandler h = new ComboHandler(7, items, new ArrayList<>(Arrays.asList(10L, 20L, 20L, 30L)));
        // The next event is the first one whose time is strictly greater than the given time. Both
        // 20 and 25 give index 3 (time 30), and 40 lies past the last event, giving -1.
        assertEquals(3, h.getNextEventIndex(20));
        assertEquals(3, h.getNextEventIndex(25));
        assertEquals(-1, h.getNextEventIndex(40));
        assertEquals(20, h.getEventTime(1));
        // Index 4 is outside 0 to 3 and throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> h.getEventTime(4));
        assertEquals(4, h.getEventCount());
        // Time 5 comes before the first event and yields no items. At exactly 20 the test expects
        // b, the first of the two events at 20, but at 25 it expects c.
        assertEquals(emptyList(), h.getItems(5));
        assertEquals(singletonList("b"), h.getItems(20));
        assertEquals(singletonList("c"), h.getItems(25));
    }

    @Test
    public void subtitleEventsFromArrays() {
        TimedItem a = new TimedItem("a");
        TimedItem b = new TimedItem("b");
        // Times 0, 100 and 200, with TimedItem.EMPTY as the middle event.
        ComboHandler h = new ComboHandler(8, new TimedItem[]{a, TimedItem.EMPTY, b}, new long[]{0, 100, 200});
        // 50 falls in event 0, giving a. 150 falls in the EMPTY event, giving an empty list. 250
        // falls after the last event, giving b.
        assertEquals(singletonList(a), h.getItems(50));
        assertEquals(emptyList(), h.getItems(150));
        assertEquals(singletonList(b), h.getItems(250));
        // With the strictly-greater rule, 100 gives 2, and 200, the last time, gives -1.
        assertEquals(2, h.getNextEventIndex(100));
        assertEquals(-1, h.getNextEventIndex(200));
        assertEquals(200, h.getEventTime(2));
        assertThrows(IllegalArgumentException.class, () -> h.getEventTime(3));
        assertEquals(3, h.getEventCount());
    }

    /** Writes "<name depth>" as its head and "</name depth>" as its tail; failing throws instead. */
    private static Node node(String name, boolean failing) {
        return new Node() {
            @Override
            public String nodeName() {
                return name;
            }

            @Override
            public void appendHead(Appendable accum, int depth, OutputSettings out) throws IOException {
                write(accum, "<" + name + depth + ">");
            }

            @Override
            public void appendTail(Appendable accum, int depth, OutputSettings out) throws IOException {
                write(accum, "</" + name + depth + ">");
            }

            private void write(Appendable accum, String s) throws IOException {
                // A failing node throws with the text it would have written, so tests can check
                // which call failed.
                if (failing) {
                    throw new IOException(s);
                }
                accum.append(s);
            }
        };
    }

    @Test
    public void headAndTailSerializeTheNodes() {
        StringBuilder sb = new StringBuilder();
        OutputSettings settings = new OutputSettings();
        // The charset is set before the handler is built, and the constructor sets up the encoder
        // from it.
        settings.charset = StandardCharsets.US_ASCII;
        ComboHandler h = new ComboHandler(sb, settings);
        assertEquals(StandardCharsets.US_ASCII, settings.encoder.get().charset());
        Node p = node("p", false);
        Node text = node("#text", false);
        // Nested calls in document order. The #text node's tail adds nothing, which gives
        // "<p0><#text1></p0>".
        h.head(p, 0);
        h.head(text, 1);
        h.tail(text, 1);
        h.tail(p, 0);
        assertEquals("<p0><#text1></p0>", sb.toString());

        // head turns the IOException into a SerializationException that carries it as the cause.
        SerializationException e = assertThrows(SerializationException.class, () -> h.head(node("x", true), 0));
        assertEquals("<x0>", e.getCause().getMessage());
        assertThrows(SerializationException.class, () -> h.tail(node("x", true), 0));
        // The tail of a #text node does not reach the node's own append, so even a failing one
        // throws nothing.
        h.tail(node("#text", true), 0);
    }

    @Test
    public void createWrapsTheProducts() {
        Product made = new Product() {
        };
        ComboHandler h = new ComboHandler((DelegateFactory) () -> made);
        // createDefault wraps the factory's product. create(key, options) wraps a KeyedProduct
        // that holds both arguments.
        assertSame(made, ((WrappedProduct) h.createDefault()).product);
        ProductKey key = new ProductKey();
        ProductOptions options = new ProductOptions();
        KeyedProduct keyed = (KeyedProduct) ((WrappedProduct) h.create(key, options)).product;
        assertSame(key, keyed.key);
        assertSame(options, keyed.options);
    }

    @Test
    public void createExtractorRemembersAMissingExtension() {
        // A loader with a class name and a String constructor parameter, which matches
        // TestExtractor.
        ExtensionLoader present = new ExtensionLoader(TestExtractor.class.getName(), String.class);
        assertEquals("x", ((TestExtractor) new ComboHandler(present).createExtractor("x")).arg);
        // An Integer parameter type matches no constructor of TestExtractor, and this surfaces as
        // a RuntimeException.
        assertThrows(RuntimeException.class,
                () -> new ComboHandler(new ExtensionLoader(TestExtractor.class.getName(), Integer.class)).createExtractor(1));

        // An unknown class name makes createExtractor return null. Afterwards the result stays
        // null even once first points at a working loader.
        ComboHandler h = new ComboHandler(new ExtensionLoader("no.such.Extractor"));
        assertNull(h.createExtractor());
        h.first = present;
        assertNull(h.createExtractor("x"));
    }

    @Test
    public void getTrackOutputFallsBackForAnUnknownType() {
        TrackQueue video = new TrackQueue();
        // Types 1 and 2 map by index to the two queues. Type 3 is not listed and yields a
        // FallbackTrackOutput.
        ComboHandler h = new ComboHandler(5, new int[]{1, 2}, new TrackQueue[]{new TrackQueue(), video});
        assertSame(video, h.getTrackOutput(2));
        assertTrue(h.getTrackOutput(3) instanceof FallbackTrackOutput);
    }

    @Test
    public void putEntryMovesTheKeyFromTheListToTheMap() {
        // This constructor gives a map in first and a list in second.
        ComboHandler h = new ComboHandler(13);
        ((List<String>) h.second).addAll(Arrays.asList("k", "other"));
        // The value comes before the key. The key leaves the list and enters the map with that
        // value, and a null value throws NullPointerException.
        h.putEntry("v", "k");
        assertEquals(Collections.singletonMap("k", "v"), h.first);
        assertEquals(singletonList("other"), h.second);
        assertThrows(NullPointerException.class, () -> h.putEntry(null, "x"));
    }

    @Test
    public void getUnmodifiableMapIsACopyMadeOnce() {
        ComboHandler h = new ComboHandler(1);
        // first is a HashMap. getUnmodifiableMap copies it on the first call and returns that same
        // copy afterwards, so the later put of b does not appear and clear is refused.
        Map<String, Object> map = (HashMap<String, Object>) h.first;
        map.put("a", 1);
        Map<?, ?> copy = h.getUnmodifiableMap();
        map.put("b", 2);
        assertSame(copy, h.getUnmodifiableMap());
        assertEquals(Collections.singletonMap("a", 1), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.clear());
    }

    @Test
    public void getInstanceIsOneObject() {
        assertSame(ComboHandler.getInstance(), ComboHandler.getInstance());
    }

    @Test
    public void startFinishesOrGoesOnWithTheRequest() {
        // The activity is only created, not set up, which is enough for a permission request and a
        // finish check.
        UtilsTransActivity activity = Robolectric.buildActivity(UtilsTransActivity.class).get();
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        // true requests the permissions and leaves the activity open. false with a null request
        // finishes it.
        new ComboHandler(0, activity, new PermissionRequest(permissions)).start(true);
        assertFalse(activity.isFinishing());
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        new ComboHandler(0, activity, null).start(false);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onItemClickRunsTheTappedEntry() {
        // A set-up activity is needed so that an intent can be started from it.
        MoreInfoActivity activity = Robolectric.buildActivity(MoreInfoActivity.class).setup().get();
        MoreItemAdapter adapter = new MoreItemAdapter();
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(new MoreItem(new Intent("A")),
                new MoreItem(new Intent("B")))));
        // Position 1 starts the second entry's intent, whose action is B.
        new ComboHandler(0, adapter, activity).onItemClick(adapter, null, 1);
        assertEquals("B", shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Keeps the path of the copy it is given. */
    private static class Media extends SelectMediaEntity {
        String copy;

        Media(String name, File source, long size) {
            // The source file's URI string serves as the path, and size is the expected byte
            // count.
            super(Uri.fromFile(source).toString(), null, name, size, 0);
        }

        @Override
        public void setAndroidQPath(String path) {
            // Stores the path that the copy step reports instead of passing it on.
            copy = path;
        }
    }

    private Object copy(List<Media> list) {
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        // blockingFirst returns the first value emitted, which is the boolean result of the whole
        // copy.
        return Observable.create(new ComboHandler(0, list, activity)).blockingFirst();
    }

    @Test
    public void subscribeCopiesTheSelectedMedia() throws IOException {
        File source = tmp.newFile();
        FileIOUtils.writeFileFromString(source, "abc");
        // kept.mp3 already holds 3 bytes, which matches the expected size, so it is reused without
        // copying.
        String kept = WorkPathUtil.generateFilePathByNameInCopyDir("kept.mp3", false);
        FileIOUtils.writeFileFromString(kept, "old");
        // stale.mp3 holds 2 bytes, which differs from the expected 3, so it is overwritten with
        // the source.
        String stale = WorkPathUtil.generateFilePathByNameInCopyDir("stale.mp3", false);
        FileIOUtils.writeFileFromString(stale, "ab");
        List<Media> list = Arrays.asList(new Media("new.mp3", source, 3), new Media("kept.mp3", source, 3),
                new Media("stale.mp3", source, 3));
        // All three copies succeed, and each entry records its path in the copy folder. An empty
        // list also gives true.
        assertEquals(true, copy(list));
        String copied = WorkPathUtil.generateFilePathByNameInCopyDir("new.mp3", false);
        assertEquals(copied, list.get(0).copy);
        assertEquals("abc", FileIOUtils.readFile2String(copied));
        assertEquals(kept, list.get(1).copy);
        assertEquals("old", FileIOUtils.readFile2String(kept));
        assertEquals(stale, list.get(2).copy);
        assertEquals("abc", FileIOUtils.readFile2String(stale));
        assertEquals(true, copy(new ArrayList<>()));
    }

    @Test
    public void subscribeStopsAtTheFirstFailedCopy() throws IOException {
        File source = tmp.newFile();
        FileIOUtils.writeFileFromString(source, "abc");
        File missing = new File(tmp.getRoot(), "none");
        List<Media> list = Arrays.asList(new Media("missing.mp3", missing, 3), new Media("ok.mp3", source, 3));
        // The missing source fails first, so the result is false and the second entry is never
        // copied.
        assertEquals(false, copy(list));
        assertNull(list.get(1).copy);

        // A stale file of the wrong size cannot be replaced from a missing source, which gives
        // false.
        FileIOUtils.writeFileFromString(WorkPathUtil.generateFilePathByNameInCopyDir("stale.mp3", false), "ab");
        assertEquals(false, copy(singletonList(new Media("stale.mp3", missing, 3))));
    }
}
