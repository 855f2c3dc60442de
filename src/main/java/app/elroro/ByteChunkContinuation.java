/*
 * Keeps ch, the byte array, offset, length, label and the resumed result across suspensions of
 * ByteChunkReader.readChunk, and on resume calls it again with null, 0 and this object.
 */
package app.elroro;

import io.ktor.utils.io.M_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteChunkContinuation extends ContinuationImpl {
    public M_2 ch;
    public byte[] content;
    public int label;
    public int offset;
    public int length;
    public Object result;

    public ByteChunkContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the step number in the lower bits stays intact.
        this.label |= Integer.MIN_VALUE;
        return ByteChunkReader.readChunk(null, 0, this);
    }
}
