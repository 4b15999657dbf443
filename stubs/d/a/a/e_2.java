package d.a.a;

import java.util.LinkedHashMap;

/**
 * Stand-in for the minified JSON library's object: a map of names to values, kept in the order
 * they are put.
 */
public class e_2 extends LinkedHashMap<String, Object> {
}
