/*
 * Bundles several helpers that share four loosely typed fields. On the RTSP path, buildRequest
 * numbers each request from port and adds auth and caller headers. handleResponse then registers
 * that request under its CSeq in the client's pendingRequests, sends it and keeps it in value, and
 * retryRequest rebuilds the kept request and sends it again. For transport streams,
 * searchForTimestamp scans a peeked window in the holder buffer for PCR times, and onSeekFinished
 * empties that buffer. Other paths build a ping URL, split text into lines, look up SparseArray
 * entries through a moving cursor, fetch a resource URL and format an HTTP status line.
 */
package rtsp;

import extract.ExtensionLoader;
import extract.ExtractorInput;
import extract.ParsableByteArray;
import extract.ParserException;
import extract.TimestampAdjuster;
import extract.TimestampSearchResult;
import extract.TimestampSeeker;
import extract.TsUtil;

import android.net.Uri;
import android.util.SparseArray;

import collect.ImmutableSet;
import collect.UnmodifiableIterator;

import app.data.provider.CallbackDispatcher;
import app.data.provider.StkResFileGetter;

import stark.common.basic.retrofit.IReqRetCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import stark.common.bean.StkResBean;

/**
 * One class serves several unrelated roles, chosen by kind at construction. holder, port and value
 * mean different things per kind: for kind 2, port is the ping port; for kind 1, port is the
 * request counter; for kind 8, port is passed to TsUtil.readPcrFromPacket; for kind 9, port is a
 * lookup cursor.
 */
public final class RtspHandler implements IReqRetCallback, TimestampSeeker {
    public final Object holder;
    public int kind;
    public int port;
    public Object value;

    /**
     * The caller chooses kind, and with it what value, port and holder mean. toString uses kind 7,
     * reading value as an okhttp3 Protocol, port as the status code and holder as the message.
     */
    public RtspHandler(Object obj, String str, int i, int kind) {
        this.kind = kind;
        this.value = obj;
        this.port = i;
        this.holder = str;
    }

    public RtspHandler(split.LineBreakStrategy splitter) {
        this.kind = 5;
        this.holder = splitter;
        this.value = split.CharMatcher.NONE;
        this.port = Integer.MAX_VALUE;
    }

    /**
     * A port of -1 marks the cursor as not yet placed; getValueAt moves it to 0 on first use.
     */
    public RtspHandler(ExtensionLoader state) {
        this.kind = 9;
        this.value = new SparseArray();
        this.holder = state;
        this.port = -1;
    }

    /**
     * buildPingUrl joins holder and port, so port 8080 gives the loopback host followed by
     * :8080/ping.
     */
    public RtspHandler(int i) {
        this.kind = 2;
        this.value = Executors.newSingleThreadExecutor();
        this.holder = "127.0.0.1";
        this.port = i;
    }

    /**
     * port starts at 0 and counts the requests made by buildRequest. value stays null until
     * handleResponse stores a request, and retryRequest needs that request.
     */
    public RtspHandler(RtspClient client) {
        this.kind = 0;
        this.holder = client;
    }

    public RtspHandler() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    public RtspHandler(CopyOnWriteArrayList copyOnWriteArrayList, int i, player.MediaPeriodId mediaPeriodId) {
        this.kind = 4;
        this.holder = copyOnWriteArrayList;
        this.port = i;
        this.value = mediaPeriodId;
    }

    /**
     * holder is the scan buffer that searchForTimestamp reuses and onSeekFinished empties; port
     * holds pcrPid.
     */
    public RtspHandler(int pcrPid, TimestampAdjuster timestampAdjuster) {
        this.kind = 8;
        this.port = pcrPid;
        this.value = timestampAdjuster;
        this.holder = new ParsableByteArray(2, false);
    }

    /**
     * Searches one window of transport stream packets for the timestamp nearest targetTime,
     * starting at input.position.
     */
    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTime) {
        // Every returned position is absolute: offsets inside the window are added to this
        // starting position.
        long inputPosition = input.position;
        // The window is at most 112800 bytes, which is 600 packets of 188 bytes. It is less when
        // fewer bytes remain before input.length.
        int bytesToSearch = (int) Math.min(112800L, input.length - inputPosition);
        ParsableByteArray buffer = (ParsableByteArray) this.holder;
        buffer.reset(bytesToSearch);
        input.peekFully((byte[]) buffer.data, 0, bytesToSearch, false);
        int limit = buffer.limit;
        long lastPacketEnd = -1;
        long lastPcrPosition = -1;
        long lastPcrTime = -9223372036854775807L;
        // Each pass needs a full packet's worth of bytes, but the sync scan below can still push
        // the packet end past limit, which ends the loop.
        while (buffer.bytesLeft() >= 188) {
            byte[] data = (byte[]) buffer.data;
            int start = buffer.position;
            // 71 (0x47) is the transport stream sync byte
            while (start < limit && data[start] != 71) {
                start++;
            }
            int end = start + 188;
            if (end > limit) {
                break;
            }
            long pcr = TsUtil.readPcrFromPacket(buffer, start, this.port);
            if (pcr != -9223372036854775807L) {
                long time = ((TimestampAdjuster) this.value).adjustTsTimestamp(pcr);
                // The first PCR later than targetTime ends the search. If no earlier PCR was seen
                // in this window, the result carries that time and the window start; otherwise it
                // points at the packet holding the previous PCR.
                if (time > targetTime) {
                    if (lastPcrTime == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, time, inputPosition);
                    }
                    return new TimestampSearchResult(0, -9223372036854775807L, inputPosition + lastPcrPosition);
                }
                lastPcrTime = time;
                // A PCR at or before the target but within 100000 of it is close enough. With
                // targetTime 5000000, a PCR of 4950000 gives 5050000, which is above the target,
                // so that packet's start is returned.
                if (100000L + lastPcrTime > targetTime) {
                    return new TimestampSearchResult(0, -9223372036854775807L, inputPosition + start);
                }
                lastPcrPosition = start;
            }
            buffer.setPosition(end);
            lastPacketEnd = end;
        }
        // The window ended with every PCR at or before the target and none within 100000, so the
        // result reports the last time and the end of the last full packet.
        if (lastPcrTime != -9223372036854775807L) {
            return new TimestampSearchResult(-2, lastPcrTime, inputPosition + lastPacketEnd);
        }
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Returns the value whose key is the largest one not above i, moving the cursor in port back
     * and then forward from where the last call left it. With keys 0, 10 and 20 and the cursor at
     * 2, i = 5 walks back to index 0; a following i = 15 then walks forward to index 1. An i below
     * the first key returns the first entry, and the array must not be empty.
     */
    public Object getValueAt(int i) {
        SparseArray sparseArray;
        if (this.port == -1) {
            this.port = 0;
        }
        while (true) {
            int index = this.port;
            sparseArray = (SparseArray) this.value;
            if (index <= 0 || i >= sparseArray.keyAt(index)) {
                break;
            }
            this.port--;
        }
        while (this.port < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.port + 1)) {
            this.port++;
        }
        return sparseArray.valueAt(this.port);
    }

    /**
     * Writes a bare HTTP 200 status line, a blank line and the body ping ok to the socket's
     * stream.
     */
    public static void writePingResponse(Socket socket) throws IOException {
        OutputStream outputStream = socket.getOutputStream();
        outputStream.write("HTTP/1.1 200 OK\n\n".getBytes());
        outputStream.write("ping ok".getBytes());
    }

    public String buildPingUrl() {
        return "http://" + ((String) this.holder) + ":" + this.port + "/ping";
    }

    public RtspRequest buildRequest(int method, String sessionId, Map map, Uri uri) {
        RtspClient client = (RtspClient) this.holder;
        // The headers builder gets the current port, and port then grows by one, so each built
        // request gets the next number; retryRequest relies on this for a fresh value.
        RtspHeadersBuilder builder = new RtspHeadersBuilder(client.userAgent, sessionId, this.port++);
        if (client.authInfo != null) {
            media.MediaChecks.checkNotNull(client.credentials);
            try {
                builder.add("Authorization", client.authInfo.getAuthorizationHeaderValue(client.credentials, uri, method));
            } catch (ParserException e) {
                RtspClient.reportError(client, new RtspPlaybackException(e));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.add((String) entry.getKey(), (String) entry.getValue());
        }
        return new RtspRequest(uri, method, new RtspHeaders(builder), "");
    }

    public void retryRequest() {
        media.MediaChecks.checkNotNull((RtspRequest) this.value);
        collect.ImmutableListMultimap headers = ((RtspRequest) this.value).headers.namesAndValues;
        HashMap hashMap = new HashMap();
        UnmodifiableIterator keyIterator = ((ImmutableSet) headers.map.keySet()).unmodifiableIterator();
        while (true) {
            collect.UnmodifiableListIterator keys = (collect.UnmodifiableListIterator) keyIterator;
            if (!keys.hasNext()) {
                break;
            }
            String str = (String) keys.next();
            // These four headers are not copied over. buildRequest supplies a fresh sequence
            // number and, when client.authInfo is set, a fresh Authorization.
            if (!str.equals("CSeq") && !str.equals("User-Agent") && !str.equals("Session") && !str.equals("Authorization")) {
                // Only the last value of each copied header is kept.
                hashMap.put(str, (String) collect.Iterables.getLast(headers.get(str)));
            }
        }
        RtspRequest lastRequest = (RtspRequest) this.value;
        // Rebuilds the request with the client's current sessionId, not the one sent before, and
        // sends it through handleResponse.
        handleResponse(buildRequest(lastRequest.method, ((RtspClient) this.holder).sessionId, hashMap, lastRequest.uri));
    }

    public void handleResponse(RtspRequest request) {
        String str = request.headers.value("CSeq");
        // A request without CSeq fails here with a NullPointerException, and a non-numeric CSeq
        // fails in parseInt.
        str.getClass();
        int parseInt = Integer.parseInt(str);
        RtspClient client = (RtspClient) this.holder;
        // Each CSeq may have only one pending request, so a duplicate fails checkState before
        // anything is sent. The request is then kept in value as the one retryRequest replays.
        media.MediaChecks.checkState(client.pendingRequests.get(parseInt) == null);
        client.pendingRequests.append(parseInt, request);
        client.messageChannel.send(RtspMessageUtil.serializeRequest(request));
        this.value = request;
    }

    public List splitLines(CharSequence charSequence) {
        // Null input throws here. The result is an unmodifiable list of the pieces
        // SplittingIterator yields, and this handler is passed to that iterator.
        charSequence.getClass();
        split.LineBreakStrategy splitter = (split.LineBreakStrategy) this.holder;
        splitter.getClass();
        split.SplittingIterator iterator = new split.SplittingIterator(splitter, this, charSequence);
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public void onSeekFinished() {
        byte[] bytes = media.MediaUtils.EMPTY_BYTE_ARRAY;
        ParsableByteArray buffer = (ParsableByteArray) this.holder;
        buffer.getClass();
        // Leaves the buffer with zero bytes; the next searchForTimestamp resets it to its window
        // size before peeking.
        buffer.reset(bytes, bytes.length);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        // A null or empty list goes to the CallbackAdapter in value with null data, which that
        // adapter treats as an empty path and reports as failure.
        if (list == null || list.size() == 0) {
            ((CallbackAdapter) this.value).onResult(success, msg, null);
            return;
        }
        StkResFileGetter.sortByIdDesc(list);
        // After the sort, port picks the entry, so port must be below the list size. Its URL is
        // fetched with an asynchronous GET whose outcome goes to a CallbackDispatcher holding this
        // handler.
        String url = ((StkResBean) list.get(this.port)).getUrl();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        client.newCall(requestBuilder.build()).enqueue(new CallbackDispatcher(this));
    }

    public RtspHandler(int i, RtspHeaders headers, String str) {
        this.kind = 1;
        this.port = i;
        this.value = headers;
        this.holder = str;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                StringBuilder sb = new StringBuilder();
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1; for example, HTTP_1_1 with
                // port 200 and holder OK gives HTTP/1.1 200 OK.
                sb.append((okhttp3.Protocol) this.value == okhttp3.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                sb.append(' ');
                sb.append(this.port);
                sb.append(' ');
                sb.append((String) this.holder);
                String statusLine = sb.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusLine, "StringBuilder().apply(builderAction).toString()");
                return statusLine;
            default:
                return super.toString();
        }
    }
}
