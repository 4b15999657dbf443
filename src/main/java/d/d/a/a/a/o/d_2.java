/*
 * Connects o.a to the caller's two callbacks: a success passes only its name and query to f and
 * drops info, and a failure passes its message to listener a.
 */
package d.d.a.a.a.o;

/**
 * Hands a generated signal to the handler with its name and query, and an error to the listener.
 */
public class d_2<T> implements a<T> {
    private d.d.a.a.a.a listener;
    private f handler;

    public d_2(d.d.a.a.a.a listener, f handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void a(String signalName, String query, T info) {
        handler.a(signalName, query);
    }

    @Override
    public void b(String error) {
        listener.a(error);
    }
}
