// Stand-in for an obfuscated copy of kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (only compiled: its forwarder app.push2.PushManager has no caller).
package G7;

public interface p_2 {
    void L(N7.f_2 name, Object value);

    void U(N7.f_2 name, S7.f_2 value);

    q_2 c0(N7.f_2 name);

    p_2 x(N7.b_2 classId, N7.f_2 name);

    void y0(N7.f_2 name, N7.b_2 enumClassId, N7.f_2 enumEntryName);

    void f();
}
