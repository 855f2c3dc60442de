/*
 * Keeps the pair code, address, step and resume result of a suspended handlePushRelayMsg call and
 * re-enters that static method with itself as the frame.
 */
package torsavio;

import async.Completion;
import resume.SuspendFrame;

// Holds the suspended state of AdbActivator.handlePushRelayMsg.
public final class PairingStepContinuation extends SuspendFrame {
    public Object value;
    public String pairCode;
    public String address;
    public Object result;
    public int label;
    public final AdbActivator manager;

    public PairingStepContinuation(AdbActivator manager, Completion completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gains its sign bit before re-entry, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return AdbActivator.handlePushRelayMsg(manager, null, null, this);
    }
}
