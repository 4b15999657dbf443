/*
 * Outcome of one signal: a on success with name, query and info, b on error.
 */
package d.d.a.a.a.o;

/**
 * Receives the result of one signal's generation.
 */
public interface a<T> {
    void a(String signalName, String query, T info);

    void b(String error);
}
