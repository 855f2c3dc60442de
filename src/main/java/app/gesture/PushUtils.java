/*
 * Gathers static helpers for the push client: size estimates and host fallback for resolving a
 * server address, binder calls to a device-identifier service, text file read, write, create and
 * copy, zip and gzip packing, Thrift value skipping, and stats events sent through
 * StatsManager.recorder. recordStart and recordEnd share the StatsTimers.timers table keyed by
 * stats key, so a start must come before its matching end. Many helpers log or swallow I/O
 * failures and return null, false or the input unchanged instead of throwing, while copyFile, skip
 * and the two binder calls do throw.
 */
package app.gesture;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import errors.ErrorCodes;
import logging.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class PushUtils {

    public static long lastSyncTime = 0;

    /**
     * Estimates bytes exchanged for a request: type 1 counts the URL and the UTF-8 response bytes,
     * type 2 also counts doubled host and path lengths, any other type yields -1. For type 1 with
     * a 40-character URL and a 1000-byte response, (1000 + 243) / 1448 is 0 by integer division,
     * giving 1080 + 40 + 1000 = 2120; the first term adds 132 for every whole 1448 in the response
     * length plus 243.
     */
    public static int estimatePacketSize(RequestInfo requestInfo, String url, ArrayList<HostEntry> hostEntries, String response) {
        int responseLength = 0;
        if (requestInfo.type == 1) {
            int urlLength = url.length();
            // A null or empty response, or an encoding failure, counts as zero bytes.
            if (!TextUtils.isEmpty(response)) {
                try {
                    responseLength = response.getBytes("UTF-8").length;
                } catch (UnsupportedEncodingException unused) {
                }
            }
            return ((responseLength + 243) / 1448) * 132 + 1080 + urlLength + responseLength;
        } else if (requestInfo.type != 2) {
            return -1;
        } else {
            int hostLength = 0;
            // hostEntries is iterated only for type 2; resolveServerUrl passes null together with
            // type 1.
            Iterator<HostEntry> it = hostEntries.iterator();
            while (it.hasNext()) {
                HostEntry next = it.next();
                if (!TextUtils.isEmpty(next.host)) {
                    hostLength += next.host.length();
                }
                String path = next.path;
                if (!TextUtils.isEmpty(path)) {
                    hostLength += path.length();
                }
            }
            // With hosts and paths totalling 50 characters the doubled length is 100, (100 + 200)
            // / 1448 is 0, and the result is 1011 + 100 + URL length + response bytes.
            int doubledHostLength = hostLength * 2;
            int urlLength = url.length();
            if (!TextUtils.isEmpty(response)) {
                try {
                    responseLength = response.getBytes("UTF-8").length;
                } catch (UnsupportedEncodingException unused) {
                }
            }
            return ((doubledHostLength + 200) / 1448) * 132 + 1011 + doubledHostLength + urlLength + responseLength;
        }
    }

    // Tries each resolved host in turn and returns the first non-empty response.
    public static String resolveServerUrl(Context context) {
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.type = 1;
        // When IdSupport reports no support, no request is made and null is returned.
        if (!IdSupport.isSupported()) {
            return null;
        }
        String url = "https://resolver.msg.xiaomi.net/psc/?t=a";
        try {
            new ArrayList<>();
            HostResolver hostResolver = HostResolver.getInstance();
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("the url is empty");
            }
            // Candidates come from resolving the URL's host name; the URL itself is appended when
            // absent, so it is tried after the resolved entries.
            ServerResolveResult result = hostResolver.resolve(new URL(url).getHost(), true);
            ArrayList<String> hosts = result.getHosts(url);
            if (!hosts.contains(url)) {
                hosts.add(url);
            }
            Iterator<String> it = hosts.iterator();
            String response = null;
            while (it.hasNext()) {
                String next = it.next();
                long startTime = System.currentTimeMillis();
                try {
                    response = RequestInfo.execute(context, next, null);
                    // Each attempt is reported to the resolver with its elapsed milliseconds and
                    // estimated size: status 0 on a non-empty reply, -1 on an empty reply or an
                    // IOException, the latter with the exception attached.
                    if (!TextUtils.isEmpty(response)) {
                        long cost = System.currentTimeMillis() - startTime;
                        long size = estimatePacketSize(requestInfo, next, null, response);
                        try {
                            result.recordResult(new URL(next).getHost(), 0, cost, size, null);
                        } catch (MalformedURLException unused) {
                        }
                        return response;
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    long size = estimatePacketSize(requestInfo, next, null, response);
                    try {
                        result.recordResult(new URL(next).getHost(), -1, cost, size, null);
                    } catch (MalformedURLException unused) {
                    }
                } catch (IOException e) {
                    long cost = System.currentTimeMillis() - startTime;
                    long size = estimatePacketSize(requestInfo, next, null, response);
                    try {
                        result.recordResult(new URL(next).getHost(), -1, cost, size, e);
                    } catch (MalformedURLException unused) {
                    }
                    e.printStackTrace();
                }
            }
            // Reached only when no candidate gave a non-empty reply, so the result is null or an
            // empty reply from an earlier attempt.
            return response;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends transaction code 1 with the interface token and returns the reply's string;
     * readException rethrows any exception the remote side wrote first, and both parcels are
     * recycled in the finally block.
     */
    public static String getOpenDeviceId(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Reads the whole file as text with the platform default charset in 2048-char chunks; returns
     * null after logging the path if opening or reading fails.
     */
    public static String readFile(File file) {
        StringWriter stringWriter = new StringWriter();
        Reader reader = null;
        try {
            reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)));
            char[] buffer = new char[2048];
            while (true) {
                int read = reader.read(buffer);
                if (read == -1) {
                    return stringWriter.toString();
                }
                stringWriter.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Logger.info("read file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
            return null;
        } finally {
            // Closing the reader also closes the wrapped file stream; closing a StringWriter has
            // no effect.
            closeQuietly(reader);
            closeQuietly(stringWriter);
        }
    }

    /**
     * Stores the current time as the start for key, replacing any unfinished start for the same
     * key; keys at or above 16777215 are only warned about and not timed.
     */
    public static synchronized void recordStart(int key) {
        synchronized (PushUtils.class) {
            if (key >= 16777215) {
                Logger.warn("stats key should less than 16777215");
                return;
            }
            StatsTimers.timers.put(key, System.currentTimeMillis());
        }
    }

    /**
     * Cost is the time since the matching recordStart; with no stored start no event is recorded
     * and a warning is logged.
     */
    public static synchronized void recordEnd(int key, int netType, String detail) {
        synchronized (PushUtils.class) {
            long currentTimeMillis = System.currentTimeMillis();
            Hashtable<Integer, Long> hashtable = StatsTimers.timers;
            if (hashtable.containsKey(key)) {
                StatsRecorder recorder = StatsManager.recorder;
                StatsEvent createEvent = recorder.createEvent();
                createEvent.setKey(key);
                // A start stored at 1000 ms and an end at 1350 ms give a cost of 350; the long
                // difference is cast to int.
                createEvent.cost = (int) (currentTimeMillis - hashtable.get(key).longValue());
                // Flag 2 is set wherever this class fills in cost: here, in recordEvent and in
                // recordError.
                createEvent.flags.set(2, true);
                createEvent.detail = detail;
                // A netType of -1 or lower leaves the event's network type unset.
                if (netType > -1) {
                    createEvent.setNetType(netType);
                }
                recorder.record(createEvent);
                // Removing the key means a second recordEnd without a new recordStart only logs a
                // warning.
                hashtable.remove(key);
            } else {
                Logger.warn("stats key not found");
            }
        }
    }

    /**
     * Starts skipDepth with a budget of Integer.MAX_VALUE nesting levels.
     */
    public static void skip(TProtocol protocol, byte type) throws TProtocolException {
        skipDepth(protocol, type, Integer.MAX_VALUE);
    }

    /**
     * Reads and discards one value of the given Thrift type id, recursing into structs, maps, sets
     * and lists with one level less of budget each time; a budget of zero or less throws
     * TProtocolException. With maxDepth 1, list elements are skipped with budget 0, so a non-empty
     * list throws at its first element.
     */
    public static void skipDepth(TProtocol protocol, byte type, int maxDepth) throws TProtocolException {
        if (maxDepth > 0) {
            int index = 0;
            switch (type) {
                case 2:
                    protocol.readBool();
                    return;
                case 3:
                    protocol.readByte();
                    return;
                case 4:
                    // Type 4 is a double read as its 64-bit pattern; the converted value is
                    // discarded.
                    Double.longBitsToDouble(protocol.readI64());
                    return;
                case 6:
                    protocol.readI16();
                    return;
                case 8:
                    protocol.readI32();
                    return;
                case 10:
                    protocol.readI64();
                    return;
                case 11:
                    protocol.readString();
                    return;
                // A struct is skipped field by field until the type-0 stop marker.
                case 12:
                    while (true) {
                        TField readFieldBegin = protocol.readFieldBegin();
                        if (readFieldBegin.type == 0) {
                            return;
                        } else {
                            skipDepth(protocol, readFieldBegin.type, maxDepth - 1);
                        }
                    }
                case 13:
                    TMap readMapBegin = protocol.readMapBegin();
                    // Each map entry skips a key and then a value, both one level deeper.
                    while (index < readMapBegin.size) {
                        int nextDepth = maxDepth - 1;
                        skipDepth(protocol, readMapBegin.keyType, nextDepth);
                        skipDepth(protocol, readMapBegin.valueType, nextDepth);
                        index++;
                    }
                    return;
                case 14:
                    TypedValue2 readSetBegin = protocol.readSetBegin();
                    while (index < readSetBegin.value) {
                        skipDepth(protocol, readSetBegin.type, maxDepth - 1);
                        index++;
                    }
                    return;
                case 15:
                    TypedValue2 readListBegin = protocol.readListBegin();
                    while (index < readListBegin.value) {
                        skipDepth(protocol, readListBegin.type, maxDepth - 1);
                        index++;
                    }
                    return;
                // Unknown type ids consume nothing from the protocol.
                default:
                    return;
            }
        } else {
            throw new TProtocolException("Maximum skip depth exceeded");
        }
    }

    /**
     * Sends transaction code 2 with the same interface token as getOpenDeviceId; the reply's int
     * is read and discarded after readException has rethrown any remote failure.
     */
    public static void setTrackingLimit(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(2, data, reply, 0);
            reply.readException();
            reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Builds an inactive binding job for client, registers it on the client, and only then stamps
     * its time from the service.
     */
    public static void scheduleJob(XMPushService service, com.xiaomi.push.service.Q client) {
        ServiceJob serviceJob = new ServiceJob();
        serviceJob.active = false;
        serviceJob.service = service;
        serviceJob.type = com.xiaomi.push.service.S_2.binding;
        serviceJob.job = client;
        client.o.add(serviceJob);
        serviceJob.time = service.a_16();
    }

    /**
     * Null is ignored and any exception from close is swallowed, so this can run in finally blocks
     * without replacing an earlier error.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Creates parent directories when the file is missing, then overwrites the file with content
     * in the default charset; failures are logged, not thrown.
     */
    public static void writeFile(File file, String content) {
        if (!file.exists()) {
            StringBuilder sb = new StringBuilder();
            sb.append("mkdir ");
            sb.append(file.getAbsolutePath());
            Logger.info(sb.toString());
            file.getParentFile().mkdirs();
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            bufferedWriter.write(content);
        } catch (IOException e) {
            Logger.info("write file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(bufferedWriter);
        }
    }

    public static void recordEvent(String detail, int key, int cost, int netType) {
        StatsRecorder recorder = StatsManager.recorder;
        StatsEvent createEvent = recorder.createEvent();
        createEvent.type = 0;
        createEvent.flags.set(0, true);
        createEvent.setKey(key);
        createEvent.cost = cost;
        createEvent.flags.set(2, true);
        createEvent.detail = detail;
        createEvent.setNetType(netType);
        recorder.record(createEvent);
    }

    public static void recordError(String detail, int cost, IOException exception) {
        StatsRecorder recorder = StatsManager.recorder;
        StatsEvent createEvent = recorder.createEvent();
        if (!(StatsRecorder.currentNetwork() == null || StatsRecorder.currentNetwork().info == null)) {
            createEvent.setNetType(IdSupport.isConnected(StatsRecorder.currentNetwork().info) ? 1 : 0);
        }
        if (cost > 0) {
            createEvent.setKey(10000);
            createEvent.detail = detail;
            createEvent.cost = cost;
            createEvent.flags.set(2, true);
            recorder.record(createEvent);
            return;
        }
        try {
            ErrorInfo errorInfo = ConnectionStatsStore.errorInfoOf(exception);
            createEvent.setKey(ErrorCodes.toErrorCode(errorInfo.code));
            createEvent.errorMsg = errorInfo.message;
            createEvent.detail = detail;
            recorder.record(createEvent);
        } catch (NullPointerException unused) {
        }
    }

    public static void recordException(String detail, Exception exception) {
        try {
            ErrorInfo errorInfo = ConnectionStatsStore.exceptionInfoOf(exception);
            StatsRecorder recorder = StatsManager.recorder;
            StatsEvent createEvent = recorder.createEvent();
            createEvent.setKey(ErrorCodes.toErrorCode(errorInfo.code));
            createEvent.errorMsg = errorInfo.message;
            createEvent.detail = detail;
            if (!(StatsRecorder.currentNetwork() == null || StatsRecorder.currentNetwork().info == null)) {
                createEvent.setNetType(IdSupport.isConnected(StatsRecorder.currentNetwork().info) ? 1 : 0);
            }
            recorder.record(createEvent);
        } catch (NullPointerException unused) {
        }
    }

    /**
     * Writes file into the zip under entryName, recursing into directories with the directory's
     * name as a path prefix; zipOutputStream stays open for the caller.
     */
    public static void addToZip(ZipOutputStream zipOutputStream, File file, String entryName) {
        if (entryName == null) {
            entryName = "";
        }
        FileInputStream fileInputStream = null;
        try {
            if (file.isDirectory()) {
                // Log files are left to the filtered loop below, so each file is added once.
                File[] listFiles = file.listFiles(child -> !new LogFileFilter(0).accept(child));
                // A directory gets its own entry, ending in the separator, before its children.
                zipOutputStream.putNextEntry(new ZipEntry(entryName + File.separator));
                StringBuilder sb = new StringBuilder();
                // An empty name gives children no prefix, so they land at the top level of the
                // archive.
                sb.append(!TextUtils.isEmpty(entryName) ? entryName + File.separator : "");
                String prefix = sb.toString();
                int i = 0;
                while (i < listFiles.length) {
                    addToZip(zipOutputStream, listFiles[i], prefix + listFiles[i].getName());
                    i++;
                }
                // Files the LogFileFilter accepts are added after all other children.
                File[] filteredFiles = file.listFiles(new LogFileFilter(0));
                if (filteredFiles != null) {
                    for (File child : filteredFiles) {
                        addToZip(zipOutputStream, child, prefix + child.getName());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(entryName)) {
                    zipOutputStream.putNextEntry(new ZipEntry(entryName));
                } else {
                    // A plain file with no name is stored as the current time in milliseconds plus
                    // .txt.
                    zipOutputStream.putNextEntry(new ZipEntry(String.valueOf(new Date().getTime()) + ".txt"));
                }
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    zipOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            Logger.warn("zipFiction failed with exception:" + e.toString());
        } finally {
            closeQuietly(fileInputStream);
        }
    }

    /**
     * Returns true when the file already exists or was created; false for a directory, for a
     * parent that cannot be made, or on any Throwable.
     */
    public static boolean createFile(File file) {
        try {
            if (file.isDirectory()) {
                return false;
            }
            if (file.exists()) {
                return true;
            }
            File parentFile = file.getParentFile();
            // createNewFile returns false if the file appeared between the checks above and this
            // call.
            if (parentFile.exists() || parentFile.mkdirs()) {
                return file.createNewFile();
            }
            return false;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    // Data framed with CompressedBlock.magic carries a header; type 2 means a gzip payload.
    public static byte[] decompress(byte[] data) {
        byte[] magic = CompressedBlock.magic;
        // Input shorter than the 4-byte magic, or not starting with it, is returned as is.
        if (data.length < 4) {
            return data;
        }
        for (int i = 0; i < 4; i++) {
            if (magic[i] != data[i]) {
                return data;
            }
        }
        boolean hasHeader = true;
        for (int i = 0; i < 4; i++) {
            if (magic[i] != data[i]) {
                hasHeader = false;
                break;
            }
        }
        CompressedBlock block;
        if (hasHeader) {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
            // The header holds a 4-byte magic, a 2-byte short, a 1-byte type, a 4-byte size and a
            // 4-byte payload length, 15 bytes in all.
            if (buffer.remaining() < 15) {
                return data;
            }
            // The magic and the short are read only to move past them.
            buffer.getInt();
            buffer.getShort();
            byte headerType = buffer.get();
            int headerSize = buffer.getInt();
            int payloadLength = buffer.getInt();
            // A negative length, or one beyond the remaining bytes, returns the input unchanged
            // instead of letting ByteBuffer.get underflow.
            if (payloadLength < 0 || payloadLength > buffer.remaining()) {
                return data;
            }
            byte[] payload = new byte[payloadLength];
            buffer.get(payload);
            block = new CompressedBlock(headerType, headerSize, payload);
        } else {
            block = new CompressedBlock((byte) 0, data.length, data);
        }
        // From here data is the payload alone, so any type but 2 returns the payload with its
        // header stripped.
        data = block.data;
        byte type = block.type;
        if (type != 0 && type == 2) {
            // The header size sets the length of the output array, so inflated bytes past it are
            // dropped; a size of zero or less returns the still-compressed payload.
            int size = block.size;
            if (size <= 0) {
                return data;
            }
            GZIPInputStream stream = null;
            byte[] inflated;
            try {
                // size also serves as the GZIPInputStream buffer size.
                stream = new GZIPInputStream(new ByteArrayInputStream(data), size);
                inflated = new byte[size];
                // read may return fewer bytes than asked, so it is repeated until size or the end.
                for (int off = 0, n; off < size && (n = stream.read(inflated, off, size - off)) > 0; off += n) {
                }
            } catch (IOException e) {
                // A gzip error returns the compressed payload, not the original framed input.
                return data;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException unused) {
                    }
                }
            }
            data = inflated;
        }
        return data;
    }

    /**
     * Gzips data in memory; on any exception the input array is returned unchanged.
     */
    public static byte[] compress(byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(data);
            // finish writes the gzip trailer before the bytes are collected; closing the in-memory
            // stream afterwards has no effect.
            gzipOutputStream.finish();
            gzipOutputStream.close();
            byte[] compressed = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            data = compressed;
        } catch (Exception unused) {
        }
        return data;
    }

    /**
     * Copies source to target in 1 KB chunks and does nothing when both have the same absolute
     * path, since opening the target for output would truncate the source before it is read.
     */
    public static void copyFile(File source, File target) throws IOException {
        if (!source.getAbsolutePath().equals(target.getAbsolutePath())) {
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                fileInputStream = new FileInputStream(source);
                fileOutputStream = new FileOutputStream(target);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable throwable) {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                throw throwable;
            }
            fileInputStream.close();
            fileOutputStream.close();
        }
    }
}
