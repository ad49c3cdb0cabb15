package app.core;

import java.util.HashMap;

/** The cookies of a session, by name. */
public class Cookies extends HashMap<String, String> {
}
