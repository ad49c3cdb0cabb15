package app.core;

/** The settings a session is made with. */
public class Settings {
    /**
     * Each Settings starts with its own provider holding an empty Cookies map.
     */
    public CookiesProvider cookiesProvider = new CookiesProvider();

    /** Holds the cookies that new sessions take. */
    public static class CookiesProvider {
        public Cookies cookies = new Cookies();
    }
}
