package app.elroro;

import io.ktor.utils.io.M_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Reads a chunk of a response body: exactly length bytes from a channel, suspending while it is empty. */
public final class ByteChunkReader {
    private ByteChunkReader() {
    }

    /**
     * Suspend function in continuation-passing form: returns the filled byte[], or COROUTINE_SUSPENDED. A resume
     * comes back through ByteChunkContinuation with the sign bit set in label; ch, content, offset and length then
     * hold the state. Ends of input before length bytes throw IllegalStateException.
     */
    public static Object readChunk(M_2 ch, int length, Continuation continuation) {
        ByteChunkContinuation frame;
        if (continuation instanceof ByteChunkContinuation && (((ByteChunkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ByteChunkContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ByteChunkContinuation(continuation);
        }
        Object result = frame.result;
        ResultKt.throwOnFailure(result);
        if (frame.label == 0) {
            frame.ch = ch;
            frame.content = new byte[length];
            frame.offset = 0;
            frame.length = length;
        } else {
            frame.offset += count(frame, result);
        }
        while (frame.offset < frame.length) {
            frame.label = 1;
            Object read = frame.ch.a(frame.content, frame.offset, frame.length - frame.offset, frame);
            if (read == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return read;
            }
            frame.offset += count(frame, read);
        }
        return frame.content;
    }

    private static int count(ByteChunkContinuation frame, Object read) {
        int n = ((Number) read).intValue();
        if (n < 0) {
            throw new IllegalStateException("Unexpected EOF: " + (frame.length - frame.offset) + " more bytes expected");
        }
        return n;
    }
}
