/*
 * Disposal handle pairing a lifecycle owner with one observer. All six switch branches make the
 * same owner.h().W0(observer) call, so the kind value never changes what dispose does.
 */
package app.agent.env;

public final class LifecycleDisposable implements W.G_2 {
    public final int kind;
    public final androidx.lifecycle.v_2 owner;
    public final androidx.lifecycle.t_2 observer;

    public LifecycleDisposable(androidx.lifecycle.v_2 owner, androidx.lifecycle.t_2 observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0 -> owner.h().W0(observer);
            case 1 -> owner.h().W0(observer);
            case 2 -> owner.h().W0(observer);
            case 3 -> owner.h().W0(observer);
            case 4 -> owner.h().W0(observer);
            default -> owner.h().W0(observer);
        }
    }
}
