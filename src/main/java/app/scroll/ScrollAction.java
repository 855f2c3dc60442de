package app.scroll;

import app.model.MenuState;

/** The scroll launch's coroutine body: its body is not in the tree, so it ends at once. */
public final class ScrollAction implements X6.n {
    public final float value;
    public final ScrollSpec spec;
    public final MenuState menuState;

    public ScrollAction(float value, ScrollSpec spec, MenuState menuState, kotlin.coroutines.Continuation<?> completion) {
        this.value = value;
        this.spec = spec;
        this.menuState = menuState;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        return K6.C_2.a;
    }
}
