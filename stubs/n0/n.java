// Stand-in for an obfuscated copy of Compose's FocusRequester: b() requests focus for the element it is attached to.
package n0;

public final class n {
    /** Set by the host while the element that carries this requester is shown. */
    public Runnable requestFocus;

    public void b() {
        if (requestFocus == null) {
            throw new IllegalStateException("FocusRequester is not initialized");
        }
        requestFocus.run();
    }
}
