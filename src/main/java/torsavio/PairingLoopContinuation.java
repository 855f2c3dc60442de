/*
 * Saves the pair code, address, activator and step of a suspended pairing call, and resumes it by
 * calling back into handleActivationPair.
 */
package torsavio;

import async.Completion;
import resume.SuspendFrame;

// Holds the suspended state of AdbActivator.handleActivationPair.
public final class PairingLoopContinuation extends SuspendFrame {
    public Object result;
    public final AdbActivator owner;
    public int phase;
    public int label;
    public AdbActivator manager;
    public String pairCode;
    public String address;

    public PairingLoopContinuation(AdbActivator owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before re-entry so the resumed call can read it from this
        // frame.
        this.result = obj;
        // Setting the sign bit flags the frame before it is handed back; label 1 becomes 1 |
        // 0x80000000, that is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleActivationPair(null, null, 0, this);
    }
}
